/*
 * Stand-in for China Mobile's game billing SDK (MIGOO), which can't be had here: see BillingSDK.
 */
package billing;

public class MigooBilling extends BillingSDK {
	public static final MigooBilling SDK = new MigooBilling();
}
