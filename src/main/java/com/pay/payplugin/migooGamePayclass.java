/*
 * Lazily created singleton binding CarrierPayclass to MigooBilling.SDK; initMigooGamePay sets the
 * inherited activity and inits the SDK with it, so payCode and moreGame then bill in that
 * activity.
 */
package com.pay.payplugin;

import android.app.Activity;

import billing.MigooBilling;

/** The China Mobile (MIGOO) pay channel. */
public class migooGamePayclass extends CarrierPayclass {
	private static migooGamePayclass instance;

	private migooGamePayclass() {
		super(MigooBilling.SDK);
	}

	public static migooGamePayclass getInstance() {
		if (instance == null) {
			instance = new migooGamePayclass();
		}
		return instance;
	}

	public void initMigooGamePay(Activity activity) {
		this.activity = activity;
		MigooBilling.SDK.init(activity);
	}
}
