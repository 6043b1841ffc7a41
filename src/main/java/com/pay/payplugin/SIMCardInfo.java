package com.pay.payplugin;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SIMCardInfo {
	private TelephonyManager telephonyManager;

	public SIMCardInfo(Context context) {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/** The carrier of the SIM by its operator code (MCC+MNC); no SIM or another operator: PAYTYPE_NOCARD. */
	public Paytype getProvidersID() {
		switch (String.valueOf(telephonyManager.getSimOperator())) {
		case "46000": case "46002": case "46004": case "46007": case "46008":
			return Paytype.PAYTYPE_MIGOO;
		case "46001": case "46006": case "46009":
			return Paytype.PAYTYPE_UNIONCOM;
		case "46003": case "46005": case "46011":
			return Paytype.PAYTYPE_EGAME;
		default:
			return Paytype.PAYTYPE_NOCARD;
		}
	}
}
