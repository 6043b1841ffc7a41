/*
 * Lazily created singleton that drives the UC pay SDK: initAliPay stores the activity that pay and
 * exit later hand to SDKCore, so it is called before them.
 */
package com.pay.payplugin;

import android.app.Activity;

import billing.BillingSDK;
import cn.uc.paysdk.SDKCore;

/** The UC pay channel. */
public class aliclass {
	private static aliclass instance;
	private Activity activity;

	public static aliclass getInstance() {
		if (instance == null) {
			instance = new aliclass();
		}
		return instance;
	}

	public void initAliPay(Activity activity) {
		this.activity = activity;
		SDKCore.SDK.init(activity);
	}

	public void pay(String productname) {
		SDKCore.SDK.pay(activity, productname, CarrierPayclass.answerTo(productname));
	}

	public void exit() {
		SDKCore.SDK.exitSDK(activity, new BillingSDK.Callback() {
			@Override
			public void onResult(boolean confirmed) {
				// A declined exit leaves the game running; only a confirmed one calls
				// cocosExitGame.
				if (confirmed) {
					PaymentPlugIn.cocosExitGame();
				}
			}
		});
	}
}
