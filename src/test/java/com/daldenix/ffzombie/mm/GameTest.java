/*
 * Base for Robolectric tests that start HelloCpp on a chosen SIM operator code and record what the
 * app sends out. Shadows replace TelephonyManager's getSimOperator, the Umeng analytics calls and
 * PaymentPlugIn's two native callbacks; each shadow appends a string to the static umeng or game
 * list, which clear empties before every test. start sets SimCard.operator before building the
 * activity, so the SIM is already in place when the activity's setup reads it.
 */
package com.daldenix.ffzombie.mm;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.pay.payplugin.PaymentPlugIn;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Runs the app in Robolectric as Android does, on a SIM that the test picks before the app starts.
 * What reaches Umeng and the native game is kept in umeng and game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { GameTest.SimCard.class, GameTest.Umeng.class, GameTest.UmengGame.class, GameTest.Game.class })
@LazyApplication(LazyLoad.ON)
public abstract class GameTest {
	// Static so the shadows' static methods can reach them; entries are appended in call order, so
	// tests compare whole lists.
	static final List<String> umeng = new ArrayList<String>();
	static final List<String> game = new ArrayList<String>();

	/** The SIM's operator code (MCC+MNC); "" is no SIM. */
	@Implements(TelephonyManager.class)
	public static class SimCard extends ShadowTelephonyManager {
		/**
		 * Defaults to the sim system property, so a run can pick the operator from the command
		 * line; start overwrites it.
		 */
		static String operator = System.getProperty("sim", "");

		@Implementation
		protected String getSimOperator() {
			// SIMCardInfo switches on this value; any code outside its case lists maps to
			// PAYTYPE_NOCARD.
			return operator;
		}
	}

	@Implements(MobclickAgent.class)
	public static class Umeng {
		@Implementation
		protected static void onPause(Context context) {
			umeng.add("onPause");
		}

		@Implementation
		protected static void onResume(Context context) {
			umeng.add("onResume");
		}

		@Implementation
		protected static void onEvent(Context context, String eventId) {
			umeng.add("onEvent " + eventId);
		}
	}

	@Implements(UMGameAgent.class)
	public static class UmengGame {
		@Implementation
		protected static void init(Context context) {
			umeng.add("init");
		}

		@Implementation
		protected static void startLevel(String level) {
			umeng.add("startLevel " + level);
		}

		@Implementation
		protected static void failLevel(String level) {
			umeng.add("failLevel " + level);
		}

		@Implementation
		protected static void finishLevel(String level) {
			umeng.add("finishLevel " + level);
		}

		@Implementation
		protected static void pay(double money, String item, int number, double price, int source) {
			// Doubles print with a decimal point, so pay(6, "gem", 2, 3, 5) records "pay 6.0 gem 2
			// 3.0 5".
			umeng.add("pay " + money + " " + item + " " + number + " " + price + " " + source);
		}

		@Implementation
		protected static void buy(String item, int number, double price) {
			umeng.add("buy " + item + " " + number + " " + price);
		}

		@Implementation
		protected static void use(String item, int number, double price) {
			umeng.add("use " + item + " " + number + " " + price);
		}

		@Implementation
		protected static void bonus(String item, int number, double price, int trigger) {
			umeng.add("bonus " + item + " " + number + " " + price + " " + trigger);
		}
	}

	/** PaymentPlugIn's two native methods, as the game receives them. */
	@Implements(PaymentPlugIn.class)
	public static class Game {
		@Implementation
		protected static void cocosPaySuccess(String productId, boolean succeeded) {
			// Records the product with paid or unpaid, for example "gem unpaid" when the SDK's
			// paid flag is false.
			game.add(productId + (succeeded ? " paid" : " unpaid"));
		}

		@Implementation
		protected static void cocosExitGame() {
			game.add("exit");
		}
	}

	@Before
	public void clear() {
		// The lists are static and shared by every test class, so without this one test's records
		// would leak into the next.
		umeng.clear();
		game.clear();
	}

	/** Starts HelloCpp on the SIM, and the app first if it has not started. */
	static HelloCpp start(String sim) {
		SimCard.operator = sim;
		// setup drives the activity through create, start and resume, so a started activity has
		// already sent init and onResume to Umeng.
		return Robolectric.buildActivity(HelloCpp.class).setup().get();
	}
}
