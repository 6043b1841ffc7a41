/*
 * Routes in-game purchases and related actions to payment helpers picked from the device SIM's
 * provider. initPayPlugIn must run first: it stores the activity, reads the provider from
 * SIMCardInfo, initialises the matching carrier helper and records it in the shared static type.
 * It also initialises aliclass in every case. Later calls such as moreGame and the SMS choice in
 * showMultiDia dispatch on type, while purchaseProduct and exitGame go straight to aliclass.
 */
package com.pay.payplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PaymentPlugIn {
	/**
	 * Stays PAYTYPE_NOCARD until initPayPlugIn replaces it; every dispatching method reads it.
	 */
	public static Paytype type = Paytype.PAYTYPE_NOCARD;
	/**
	 * showMultiDia dereferences this, so it must be called after initPayPlugIn.
	 */
	static Activity currentactivity = null;
	static AlertDialog dialog=null;

	public static String getPayPlugInVersion() {
		return "1.0";
	}

	/**
	 * Maps type to fixed codes 0–4, for example PAYTYPE_ALIPAY gives 3; any other type, including
	 * the initial PAYTYPE_NOCARD, gives 5.
	 */
	public static int getPayType() {
		if (type == Paytype.PAYTYPE_EGAME) {
			return 0;
		} else if (type == Paytype.PAYTYPE_MIGOO) {
			return 1;
		} else if (type == Paytype.PAYTYPE_UNIONCOM) {
			return 2;
		} else if (type == Paytype.PAYTYPE_ALIPAY) {
			return 3;
		} else if (type == Paytype.PAYTYPE_BANKUNION) {
			return 4;
		}
		return 5;
	}

	public static int getSIMInfo() {
		// Returns the enum's own value, not the getPayType code.
		return type.getValue();
	}

	public static void initPayPlugIn(Activity activity) {
		currentactivity = activity;
		SIMCardInfo simCardInfo = new SIMCardInfo(activity.getApplicationContext());
		String providers = "NOT-DEFINE";
		// For any other provider no carrier helper is initialised and providers stays
		// "NOT-DEFINE", but type still takes payType.
		Paytype payType = simCardInfo.getProvidersID();
		if (payType == Paytype.PAYTYPE_MIGOO) {
			providers = "中国移动";
			// 移动初始化
			migooGamePayclass.getInstance().initMigooGamePay(activity);
		} else if (payType == Paytype.PAYTYPE_UNIONCOM) {
			providers = "中国联通";
			// 联通初始化
			uniGamePayclass.getInstance().setActicity(activity);
		} else if (payType== Paytype.PAYTYPE_EGAME) {
			providers = "中国电信";
			// 电信初始化
			eGamePayclass.getInstance().initEGamePay(activity);
		}
		
		
		type = payType;
		System.out.println(providers);
		
		// 支付宝（所有省份）初始化
		aliclass.getInstance().initAliPay(activity);
	}
	
	
	private static void showMultiDia(final String  productname){
		// Android requires dialogs to be built and shown on the UI thread, so the work is posted
		// there.
		currentactivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AlertDialog.Builder multiDia=new AlertDialog.Builder(currentactivity);
				multiDia.setTitle("选择支付方式");
				multiDia.setPositiveButton("UC支付", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						try {
							aliclass.getInstance().pay(productname);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if(arg0!=null)
							arg0.dismiss();
					}
				});
				multiDia.setNeutralButton("短信支付", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// If type matches none of the three carriers nothing is charged, yet the
						// dialog still closes.
						if (Paytype.PAYTYPE_EGAME == type) {
							eGamePayclass.getInstance().payCode(productname);
						} else if (Paytype.PAYTYPE_MIGOO == type) {
							migooGamePayclass.getInstance().payCode(productname);
						} else if (Paytype.PAYTYPE_UNIONCOM == type) {
							uniGamePayclass.getInstance().payCode(productname);
						}
						if(arg0!=null)
							arg0.dismiss();
					}
				});
				multiDia.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface arg0) {
						// Clears the stored dialog before reporting the purchase to native code as
						// not succeeded.
						dialog=null;
						cocosPaySuccess(productname, false);
					}
				});
				dialog=multiDia.create();
				dialog.show();
			}
		});
		
		
	}
	
	public static void purchaseProduct(String productname) {
		System.out.println("--=========java end :payCode---:-" + productname + "::::" + type);
		try {
			 // Exceptions from pay are printed and swallowed, so the caller sees no error.
			 aliclass.getInstance().pay(productname);
			 } catch(Exception e) {
			 e.printStackTrace();
			 }
	}

	public static void moreGame() {
		// Does nothing when type is not one of the three carriers.
		if (Paytype.PAYTYPE_EGAME == type) {
			eGamePayclass.getInstance().moreGame();
		} else if (Paytype.PAYTYPE_MIGOO == type) {
			migooGamePayclass.getInstance().moreGame();
		} else if (Paytype.PAYTYPE_UNIONCOM == type) {
			uniGamePayclass.getInstance().moreGame();
		}
	}

	public static void exitGame() {
		aliclass.getInstance().exit();
	}
	
	/**
	 * Implemented natively; calling it before its library is loaded throws UnsatisfiedLinkError.
	 */
	public static native void cocosPaySuccess(String productId, boolean succeeded);

	public static native void cocosExitGame();
}
