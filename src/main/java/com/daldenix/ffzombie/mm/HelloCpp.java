/*
 * Main game activity: loads the native game library when the class loads, keeps the screen on,
 * initializes the payment plugin and analytics agent in onCreate, and forwards pauses and resumes
 * to analytics. Static methods expose level, purchase, item and event reporting plus the
 * signing-certificate digest; those needing a context read the static activity field, so they rely
 * on onCreate having run first.
 */
package com.daldenix.ffzombie.mm;

import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.pay.payplugin.MD5Util;
import com.pay.payplugin.PaymentPlugIn;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HelloCpp extends Cocos2dxActivity{
    static public int m_iPayId;

    public String mVacCode;
    /**
     * Shared across instances and created lazily by showProgressDialog, so one dialog is reused;
     * stays null until first shown.
     */
    public static ProgressDialog mProgressDialog;
    public static HelloCpp activity;
    public String mProps;
    static{
        System.loadLibrary( "hellocpp");
    }

    KeyguardManager keyguardManager;
    boolean paused = false;
    Handler myHandler = null;

    public Handler getHandle(){
        return myHandler;
    }
    public void pay(int _id){

    }
    public void setCheckTrue(){
        this.paused = true;
    }
    @Override
    public void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }
    private void showProgressDialog(){
        
        // Settings made here apply only on first creation; later calls reuse the same dialog.
        if(HelloCpp.mProgressDialog == null){
            HelloCpp.mProgressDialog = new ProgressDialog(this);
            HelloCpp.mProgressDialog.setIndeterminate(true);
            HelloCpp.mProgressDialog.setMessage("请稍候.....");
        }
        
        // Skipping show when already visible keeps repeated calls idempotent.
        if(!HelloCpp.mProgressDialog.isShowing()){
            HelloCpp.mProgressDialog.show();
        }
    }
    
    public void dismissProgressDialog(){
        
        // A dialog never created or already hidden is left alone, so this may be called at any
        // time.
        if(HelloCpp.mProgressDialog != null){
            if(HelloCpp.mProgressDialog.isShowing()){
                HelloCpp.mProgressDialog.dismiss();
            }
        }
    }
	public void SendGameInfo(int _id){
		
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is in place before the superclass's setup runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // The static reference is stored before plugin and analytics init, so any static helper
        // reached during them already sees this activity.
        HelloCpp.activity = this;
        //支付插件，在onCreate中初始化
        PaymentPlugIn.initPayPlugIn(this);
        UMGameAgent.init(this);
    }
    
    public static void UmStarLevel(String strLevel){
    	UMGameAgent.startLevel(strLevel);
    }
    public static void UmFailLevel(String strLevel){
    	UMGameAgent.failLevel(strLevel);
    }
    public static void UmFinishLevel(String strLevel){
    	UMGameAgent.finishLevel(strLevel);
    }
    
    /**
     * Returns the MD5 digest (hex) of the first signing certificate, or an empty string if the
     * package lookup fails. Needs activity set by onCreate.
     */
    public static String GetSecret(){
		String strRst = "";
		
		try{
			PackageInfo packageInfo = HelloCpp.activity.getPackageManager().getPackageInfo(HelloCpp.activity.getPackageName(), PackageManager.GET_SIGNATURES); 
			Signature sign = packageInfo.signatures[0]; 
			strRst = MD5Util.MD5(sign.toByteArray());
		}catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		
		return strRst;
    }
    
    public static void UmPay(double nRMB, String item, int num, double price ){
    	int nType = 0;
    	// Maps the plugin's provider type to the channel number passed to analytics, e.g.
    	// PAYTYPE_UNIONCOM gives 6; any other value leaves 0.
    	switch( PaymentPlugIn.type ){
		    case PAYTYPE_EGAME:
		    	nType = 7;
		    	break;
		    case PAYTYPE_MIGOO:
		    {	
		    	nType = 5;
		    }
			break;
			case PAYTYPE_UNIONCOM:
			{	
				nType = 6;
			}
			break;
			default:
			break;
    	}
    	
    	UMGameAgent.pay(nRMB, item, num, price, nType);
    }
    
    public static void UmBuy(String item, int number, double price ){
    	UMGameAgent.buy(item, number, price);
    }
    public static void UmUse(String item, int number, double price ){
    	UMGameAgent.use(item, number, price);
    }
    public static void UmBonus(String item, int num, double price ){
    	UMGameAgent.bonus(item, num, price, 1); //支付通道:1	（充值赠送）
    }
    
    public static void UmEvent(String eventId){
    	// Unlike the other helpers this passes the activity as context, since the event call takes
    	// one.
    	MobclickAgent.onEvent(HelloCpp.activity, eventId);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        UMGameAgent.onResume(this);
    }
}
