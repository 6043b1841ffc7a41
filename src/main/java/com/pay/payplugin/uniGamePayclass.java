/*
 * Lazily created singleton binding CarrierPayclass to UnicomBilling.SDK. Unlike the other two
 * carrier channels, init takes the Application and leaves the activity unset; setActicity supplies
 * the activity that payCode and moreGame pass to the SDK.
 */
package com.pay.payplugin;

import android.app.Activity;
import android.app.Application;

import billing.UnicomBilling;

/** The China Unicom (UNIONCOM) pay channel. */
public class uniGamePayclass extends CarrierPayclass {
	private static uniGamePayclass instance;

	private uniGamePayclass() {
		super(UnicomBilling.SDK);
	}

	public static uniGamePayclass getInstance() {
		if (instance == null) {
			instance = new uniGamePayclass();
		}
		return instance;
	}

	public void initUniGamePay(Application application) {
		UnicomBilling.SDK.init(application);
	}

	public void setActicity(Activity activity) {
		this.activity = activity;
	}
}
