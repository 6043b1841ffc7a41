/*
 * Lazily created singleton binding CarrierPayclass to EgameBilling.SDK; initEGamePay sets the
 * inherited activity and inits the SDK with it, so payCode and moreGame then bill in that
 * activity.
 */
package com.pay.payplugin;

import android.app.Activity;

import billing.EgameBilling;

/** The China Telecom (EGAME) pay channel. */
public class eGamePayclass extends CarrierPayclass {
	private static eGamePayclass instance;

	private eGamePayclass() {
		super(EgameBilling.SDK);
	}

	public static eGamePayclass getInstance() {
		if (instance == null) {
			instance = new eGamePayclass();
		}
		return instance;
	}

	public void initEGamePay(Activity activity) {
		this.activity = activity;
		EgameBilling.SDK.init(activity);
	}
}
