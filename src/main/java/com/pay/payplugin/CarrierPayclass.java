package com.pay.payplugin;

import android.app.Activity;

import billing.BillingSDK;

/** What the three carrier pay channels share: the activity they bill in and their carrier's SDK. */
abstract class CarrierPayclass {
	protected Activity activity;
	private final BillingSDK sdk;

	CarrierPayclass(BillingSDK sdk) {
		this.sdk = sdk;
	}

	/** Hands the SDK's answer for the product to the game. */
	static BillingSDK.Callback answerTo(final String productname) {
		return new BillingSDK.Callback() {
			@Override
			public void onResult(boolean paid) {
				PaymentPlugIn.cocosPaySuccess(productname, paid);
			}
		};
	}

	public void payCode(String productname) {
		sdk.pay(activity, productname, answerTo(productname));
	}

	public void moreGame() {
		sdk.moreGames(activity);
	}
}
