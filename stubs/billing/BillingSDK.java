/*
 * Base of the billing stand-ins in stubs/: the UC pay SDK and the carriers' billing SDKs are billing
 * services that can't be had here. No one is billed: every payment answers unpaid unless a test's own
 * call sets paid. A more-games request is printed and kept.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;

public class BillingSDK {
	public interface Callback {
		void onResult(boolean ok);
	}

	/** What init set the SDK up with. */
	public Context context;
	/** The answer to every payment; only a test sets it. */
	public boolean paid;
	public final List<Activity> moreGamesShown = new ArrayList<Activity>();

	public void init(Context context) {
		this.context = context;
	}

	public void pay(Activity activity, String product, Callback callback) {
		System.out.println(getClass().getSimpleName() + ": pay for " + product + ", paid " + paid);
		callback.onResult(paid);
	}

	public void moreGames(Activity activity) {
		System.out.println(getClass().getSimpleName() + ": more games");
		moreGamesShown.add(activity);
	}
}
