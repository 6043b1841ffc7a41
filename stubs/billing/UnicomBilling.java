/*
 * Stand-in for China Unicom's game billing SDK (UNIONCOM), which can't be had here: see BillingSDK.
 */
package billing;

public class UnicomBilling extends BillingSDK {
	public static final UnicomBilling SDK = new UnicomBilling();
}
