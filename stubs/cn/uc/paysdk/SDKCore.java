/*
 * Stand-in for the UC pay SDK, which can't be had here: see BillingSDK. It has no exit dialog:
 * the exit is confirmed at once.
 */
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;

import billing.BillingSDK;

public class SDKCore extends BillingSDK {
	public static final SDKCore SDK = new SDKCore();
	/** What registerEnvironment was given. */
	public static Application environment;

	public static void registerEnvironment(Application application) {
		environment = application;
	}

	public void exitSDK(Activity activity, Callback confirmed) {
		System.out.println("SDKCore: exit confirmed");
		confirmed.onResult(true);
	}
}
