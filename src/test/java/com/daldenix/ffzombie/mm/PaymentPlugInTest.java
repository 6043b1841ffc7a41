/*
 * Checks that payment answers, more-games requests and the exit reach the game or the right SDK.
 * GameTest's game list records each callback, and each billing SDK's moreGamesShown records the
 * activities it served.
 */
package com.daldenix.ffzombie.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import billing.BillingSDK;
import billing.EgameBilling;
import billing.MigooBilling;
import billing.UnicomBilling;
import cn.uc.paysdk.SDKCore;

import com.pay.payplugin.PaymentPlugIn;

import org.junit.Test;

public class PaymentPlugInTest extends GameTest {
	@Test
	public void purchaseAnswerReachesTheGame() {
		start("46000");
		PaymentPlugIn.purchaseProduct("gem");
		// Although the SIM is MIGOO, the answer follows SDKCore's paid flag, so purchases go
		// through the UC SDK; finally resets the shared flag for later tests.
		SDKCore.SDK.paid = true;
		try {
			PaymentPlugIn.purchaseProduct("coin");
		} finally {
			SDKCore.SDK.paid = false;
		}
		assertEquals(Arrays.asList("gem unpaid", "coin paid"), game);
	}

	@Test
	public void moreGameReachesTheCurrentCarriersSdkOnly() {
		String[] sims = { "46000", "46001", "46003" };
		BillingSDK[] sdks = { MigooBilling.SDK, UnicomBilling.SDK, EgameBilling.SDK };
		// Each start builds a new activity, so contains tells which SDK served this run; with no
		// SIM no carrier SDK gets the request.
		HelloCpp activity = start("");
		PaymentPlugIn.moreGame();
		for (BillingSDK sdk : sdks) {
			assertFalse(sdk.moreGamesShown.contains(activity));
		}
		for (int i = 0; i < sims.length; i++) {
			activity = start(sims[i]);
			PaymentPlugIn.moreGame();
			for (int j = 0; j < sdks.length; j++) {
				assertEquals(i == j, sdks[j].moreGamesShown.contains(activity));
			}
		}
	}

	@Test
	public void exitReachesTheGame() {
		start("");
		PaymentPlugIn.exitGame();
		assertEquals(Arrays.asList("exit"), game);
	}
}
