/*
 * At process start, picks carrier-specific payment setup from the SIM provider type, then
 * registers the payment SDK environment whatever the carrier.
 */
package com.daldenix.ffzombie.mm;

import android.app.Application;

import cn.uc.paysdk.SDKCore;

import com.pay.payplugin.Paytype;
import com.pay.payplugin.SIMCardInfo;
import com.pay.payplugin.uniGamePayclass;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		SIMCardInfo siminfo = new SIMCardInfo(getApplicationContext());
		Paytype val = siminfo.getProvidersID();

		// Unmatched providers skip carrier setup but still reach registration below.
		if (val == Paytype.PAYTYPE_MIGOO) {
			System.loadLibrary("megjb");
		} else if (val == Paytype.PAYTYPE_UNIONCOM) {
			uniGamePayclass.getInstance().initUniGamePay(this);
		} else if (val == Paytype.PAYTYPE_EGAME) {

		}
		
		// SDK初始化
		SDKCore.registerEnvironment(this);
	}

}
