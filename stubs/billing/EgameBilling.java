/*
 * Stand-in for China Telecom's game billing SDK (EGAME), which can't be had here: see BillingSDK.
 */
package billing;

public class EgameBilling extends BillingSDK {
	public static final EgameBilling SDK = new EgameBilling();
}
