/*
 * Wraps one AdsMogo interstitial and decides whether a call may show it. The constructor creates
 * the interstitial and attaches the inner listener. The listener only logs SDK events and hands
 * back the stored intervals and view. showFullAd checks three gates in order: the isValid switch,
 * the SDK's start flag, and the time since the last successful show. Both lastSuccShowTime and
 * isValid are static, so all instances share one throttle.
 */
package com.belrovex.jianshen;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.adsmogo.interstitial.AdsMogoInterstitial;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;

public class MogoFullAdHelper {

	private final String ADS_MOGO_TAG = "adsmogo";

	/**
	 * Millisecond time of the last show from any instance; starting at 0 lets the first call pass
	 * the interval check.
	 */
	public static long lastSuccShowTime=0;
	/**
	 * When false, showFullAd on every instance returns false before asking the SDK anything.
	 */
	public static boolean isValid = true;

	private int succAdIntervalSec;
	private int failAdIntervalSec;

	private AdsMogoInterstitial adsmogoFull = null;
	private View view;

	public boolean showFullAd(){
		if (!isValid) {
			Log.v(ADS_MOGO_TAG, "isValid: "+isValid);
			return false;
		}
		if(!adsmogoFull.getInterstitialAdStart()){
			Log.v(ADS_MOGO_TAG, "全屏广告尚未准备完毕！");
			return false;
		}
		long currentTimeMillis = System.currentTimeMillis();
		// Seconds become milliseconds: with succAdIntervalSec 30, a last show at 100000 and now
		// 120000, 20000 < 30000 refuses the call.
		if(Math.abs(currentTimeMillis-lastSuccShowTime) < succAdIntervalSec*1000){
			Log.v(ADS_MOGO_TAG, "not enough for global time, currentTimeMillis: "+currentTimeMillis+", lastSuccShowTime: "+lastSuccShowTime);
			return false;
		}
		Log.v(ADS_MOGO_TAG, "showFullAd Loading");
		adsmogoFull.showInterstitialAD();
		// Set only after a show is requested, so refused calls never delay the next allowed show.
		lastSuccShowTime=currentTimeMillis;
		return true;
	}

	public MogoFullAdHelper(String mogoID, Activity activity, View view, int succAdIntervalSec, int failAdIntervalSec){
		//创建广告实层对象，初始化插屏广告
		adsmogoFull = new AdsMogoInterstitial(activity, mogoID, true);
		//添加接口，接受交互广告交互的状态变化
		adsmogoFull.setAdsMogoInterstitialListener(new CustomAdsMogoInterstitialListener());
		this.view = view;
		this.succAdIntervalSec = succAdIntervalSec;
		this.failAdIntervalSec = failAdIntervalSec;
	}

	public class CustomAdsMogoInterstitialListener implements AdsMogoInterstitialListener{

		@Override
		public void onInterstitialStartReady(String adName) {
			Log.v(ADS_MOGO_TAG, "=====onInterstitialStartReady=====:"+adName);
		}

		@Override
		public void onInterstitialReadyed(String adName) {
			Log.v(ADS_MOGO_TAG, "=====onInterstitialReadyed=====:"+adName);
		}

		@Override
		public int onInterstitialSucceed(String adName) {
			Log.v(ADS_MOGO_TAG, "=====onInterstitialSucceed=====:"+adName);
			return succAdIntervalSec;
		}

		@Override
		public int onInterstitialFailed() {
			Log.v(ADS_MOGO_TAG, "=====onInterstitialFailed=====");
			return failAdIntervalSec;
		}

		@Override
		public void onInterstitialClickAd(String adName) {
			Log.v(ADS_MOGO_TAG, "=====onInterstitialClickAd=====:"+adName);
		}

		@Override
		public void onInterstitialRealClickAd(String adName) {
			Log.v(ADS_MOGO_TAG, "=====onInterstitialRealClickAd=====:"+adName);
		}

		@Override
		public boolean onInterstitialCloseAd() {
			Log.v(ADS_MOGO_TAG, "=====onInterstitialCloseAd=====");
			return false;
		}

		@Override
		public View onInterstitialGetView() {
			Log.v(ADS_MOGO_TAG, "=====onInterstitialGetView=====");
			// Returns the view given to the constructor whenever the SDK asks for one.
			return view;
		}
	}
}
