/*
 * Six payment types, each holding a fixed integer, 0 to 5 in declaration order.
 */
package com.pay.payplugin;

public enum Paytype {
	PAYTYPE_NOCARD(0), PAYTYPE_MIGOO(1), PAYTYPE_UNIONCOM(2), PAYTYPE_EGAME(3), PAYTYPE_ALIPAY(4), PAYTYPE_BANKUNION(5);

	private final int value;

	Paytype(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
