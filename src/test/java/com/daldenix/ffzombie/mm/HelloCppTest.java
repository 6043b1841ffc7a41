/*
 * Checks what HelloCpp and PaymentPlugIn set up on each SIM type, how operator codes map to pay
 * types, the secret derived from the signing certificate, and how analytics calls, pause and
 * resume and the wait dialog behave. Each test starts the activity through GameTest and compares
 * the recorded Umeng calls or SDK state.
 */
package com.daldenix.ffzombie.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import android.app.ProgressDialog;
import android.content.pm.Signature;
import android.view.WindowManager;

import billing.EgameBilling;
import billing.MigooBilling;
import billing.UnicomBilling;
import cn.uc.paysdk.SDKCore;

import com.pay.payplugin.PaymentPlugIn;
import com.pay.payplugin.Paytype;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

public class HelloCppTest extends GameTest {
	/** What every start on a SIM of this type sets up. */
	private static void assertStarted(HelloCpp activity, Paytype type, int payType) {
		// Every start registers the Application with the UC SDK and inits it with the activity,
		// whichever carrier was found.
		assertSame(activity.getApplication(), SDKCore.environment);
		assertSame(activity, SDKCore.SDK.context);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(type, PaymentPlugIn.type);
		// getPayType is a separate code from the enum's getValue: EGAME gives 0 here though its
		// value is 3.
		assertEquals(payType, PaymentPlugIn.getPayType());
		assertEquals(type.getValue(), PaymentPlugIn.getSIMInfo());
		assertEquals("1.0", PaymentPlugIn.getPayPlugInVersion());
		// Exactly init then onResume: the start must send no pause and no event.
		assertEquals(Arrays.asList("init", "onResume"), umeng);
	}

	@Test
	public void startsOnChinaMobile() throws Exception {
		HelloCpp activity = start("46000");
		// On the MIGOO SIM the start loads libmegjb.so, which then shows up in this process's
		// memory map.
		assertTrue(new String(Files.readAllBytes(Paths.get("/proc/self/maps"))).contains("/libmegjb.so"));
		assertSame(activity, MigooBilling.SDK.context);
		assertStarted(activity, Paytype.PAYTYPE_MIGOO, 1);
	}

	@Test
	public void startsOnChinaUnicom() {
		HelloCpp activity = start("46001");
		// The Unicom SDK is inited with the Application, not the activity.
		assertSame(activity.getApplication(), UnicomBilling.SDK.context);
		assertStarted(activity, Paytype.PAYTYPE_UNIONCOM, 2);
	}

	@Test
	public void startsOnChinaTelecom() {
		HelloCpp activity = start("46003");
		assertSame(activity, EgameBilling.SDK.context);
		// A start on another carrier must not init the Unicom SDK with this app.
		assertNotSame(activity.getApplication(), UnicomBilling.SDK.context);
		assertStarted(activity, Paytype.PAYTYPE_EGAME, 0);
	}

	@Test
	public void startsWithNoSimAndTellsEachCarrierByItsOperatorCode() {
		HelloCpp activity = start("");
		assertNotSame(activity.getApplication(), UnicomBilling.SDK.context);
		assertStarted(activity, Paytype.PAYTYPE_NOCARD, 5);

		// Each string holds the codes for the type at the same index; the last lists unknown
		// codes, including a bare 460, which must all fall to NOCARD.
		String[] codes = { "46000 46002 46004 46007 46008", "46001 46006 46009", "46003 46005 46011", "46010 46012 31026 460" };
		Paytype[] types = { Paytype.PAYTYPE_MIGOO, Paytype.PAYTYPE_UNIONCOM, Paytype.PAYTYPE_EGAME, Paytype.PAYTYPE_NOCARD };
		for (int i = 0; i < codes.length; i++) {
			for (String code : codes[i].split(" ")) {
				SimCard.operator = code;
				// Re-running initPayPlugIn on the same activity re-reads the SIM, so one start
				// covers every code; the code itself is the assertion message.
				PaymentPlugIn.initPayPlugIn(activity);
				assertEquals(code, types[i], PaymentPlugIn.type);
			}
		}
	}

	@Test
	public void secretIsTheMd5OfTheSigningCertificate() {
		HelloCpp activity = start("");
		// Replaces the signatures of package com.xd.js.uc before GetSecret reads them; the
		// expected value is the 32-digit lower-case MD5 hex of that certificate.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.xd.js.uc").signatures = new Signature[] { new Signature("00d5") };
		assertEquals("000d1deb34e05cf3fbc52c08d48b2f4d", HelloCpp.GetSecret());
	}

	@Test
	public void sessionPausesAndResumes() {
		// Built directly rather than through start, so the SIM is whatever SimCard.operator still
		// holds.
		ActivityController<HelloCpp> controller = Robolectric.buildActivity(HelloCpp.class).setup();
		// Drops setup's init and onResume so only the pause and resume below are compared.
		umeng.clear();
		controller.pause().resume();
		assertEquals(Arrays.asList("onPause", "onResume"), umeng);
	}

	@Test
	public void levelsAndEventsReachUmeng() {
		start("");
		umeng.clear();
		HelloCpp.UmStarLevel("1");
		HelloCpp.UmFailLevel("1");
		HelloCpp.UmFinishLevel("2");
		HelloCpp.UmEvent("boss");
		assertEquals(Arrays.asList("startLevel 1", "failLevel 1", "finishLevel 2", "onEvent boss"), umeng);
	}

	@Test
	public void purchasesReachUmengWithThePayTypesChannel() {
		start("");
		umeng.clear();
		// Prices are passed as ints and arrive as doubles; UmBonus sends a trigger of 1.
		HelloCpp.UmBuy("gem", 2, 3);
		HelloCpp.UmUse("gem", 1, 3);
		HelloCpp.UmBonus("gem", 1, 3);
		assertEquals(Arrays.asList("buy gem 2 3.0", "use gem 1 3.0", "bonus gem 1 3.0 1"), umeng);

		// each type's getPayType code, and its channel in UmPay
		Paytype[] types = { Paytype.PAYTYPE_EGAME, Paytype.PAYTYPE_MIGOO, Paytype.PAYTYPE_UNIONCOM, Paytype.PAYTYPE_ALIPAY, Paytype.PAYTYPE_BANKUNION, Paytype.PAYTYPE_NOCARD };
		// UmPay derives its source argument from PaymentPlugIn.type; types other than the three
		// carriers all send 0.
		int[] channels = { 7, 5, 6, 0, 0, 0 };
		for (int i = 0; i < types.length; i++) {
			PaymentPlugIn.type = types[i];
			umeng.clear();
			HelloCpp.UmPay(6, "gem", 2, 3);
			assertEquals(Arrays.asList("pay 6.0 gem 2 3.0 " + channels[i]), umeng);
			// The array order matches getPayType, so EGAME gives 0 and NOCARD gives 5.
			assertEquals(i, PaymentPlugIn.getPayType());
		}
	}

	@Test
	public void dismissHidesTheWaitDialogOnlyWhenOneShows() {
		HelloCpp activity = start("");
		// A null dialog must be skipped without throwing.
		HelloCpp.mProgressDialog = null;
		activity.dismissProgressDialog();
		HelloCpp.mProgressDialog = new ProgressDialog(activity);
		HelloCpp.mProgressDialog.show();
		// Now a showing dialog, which dismiss must hide.
		activity.dismissProgressDialog();
		assertFalse(HelloCpp.mProgressDialog.isShowing());
	}
}
