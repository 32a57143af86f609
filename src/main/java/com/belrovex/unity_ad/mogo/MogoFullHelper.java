/*
 * Wraps an AdsMogo interstitial and decides when it may be shown. The constructor creates the
 * interstitial and attaches a listener, which hands the stored success interval, failure interval
 * and view back to the SDK through its callbacks. showFullAd shows the ad only when four
 * conditions hold: the SDK classes are present, the static isValid switch is on, the SDK reports
 * the ad as started, and enough time has passed since the last show by any instance, as recorded
 * in the static shareLastSuccShowTime.
 */
package com.belrovex.unity_ad.mogo;

import android.app.Activity;
import android.view.View;

import com.adsmogo.interstitial.AdsMogoInterstitial;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;
import com.adsmogo.util.L;
import com.belrovex.unity_ad.IFullHelper;
import com.belrovex.unity_ad.Utils;
import com.belrovex.unity_ad.XLog;

public class MogoFullHelper implements IFullHelper {

	private static final String MOGO_FULL_CLASS_NAME = "com.adsmogo.interstitial.AdsMogoInterstitial";
	private static final String MOGO_FULL_LISTENER_CLASS_NAME = "com.adsmogo.interstitial.AdsMogoInterstitialListener";

	/**
	 * Shared by all instances, so one show delays the next show from any helper; the starting
	 * value of zero lets the first call pass the interval check.
	 */
	public static long shareLastSuccShowTime = 0L;
	/**
	 * A static switch: while it is false, every instance's showFullAd returns false.
	 */
	public static boolean isValid = true;

	private AdsMogoInterstitial adsmogoFull;
	private View view;
	private int succAdIntervalSec;
	private int failAdIntervalSec;

	public static boolean isOk() {
		boolean flag = true;
		if (Utils.getClassByName(MOGO_FULL_CLASS_NAME) == null
			|| Utils.getClassByName(MOGO_FULL_LISTENER_CLASS_NAME) == null) {
			XLog.v("unity_ad", "not OK");
			flag = false;
		}
		return flag;
	}

	public static void setDebug(boolean isDebug) {
		if (!isOk()) {
			return;
		}
		L.debug = isDebug;
	}

	/**
	 * When the SDK classes are missing, the constructor returns before assigning any field;
	 * showFullAd makes the same isOk check before touching the interstitial.
	 */
	public MogoFullHelper(String adsmogoKey, Activity parentActivity, View view, int succAdIntervalSec, int failAdIntervalSec) {
		if (!isOk()) {
			return;
		}
		adsmogoFull = new AdsMogoInterstitial(parentActivity, adsmogoKey, true);
		adsmogoFull.setAdsMogoInterstitialListener(new CustomAdsMogoInterstitialListener());
		this.view = view;
		this.succAdIntervalSec = succAdIntervalSec;
		this.failAdIntervalSec = failAdIntervalSec;
	}

	@Override
	public boolean showFullAd() {
		if (!isOk()) {
			return false;
		}
		if (!isValid) {
			XLog.v("unity_ad", "isValid: " + isValid);
			return false;
		}
		if (adsmogoFull.getInterstitialAdStart()) {
			long currentTimeMillis = System.currentTimeMillis();
			// Example: with succAdIntervalSec 30 and the last show 20000 ms ago, 20000 < 30000, so
			// the call is refused. Math.abs also refuses when the clock has moved back by less
			// than the interval.
			if (Math.abs(currentTimeMillis - shareLastSuccShowTime) < 1000 * succAdIntervalSec) {
				XLog.v("unity_ad", "not enough for global time, "
						+ "currentTimeMillis: " + currentTimeMillis + 
						", shareLastSuccShowTime: " + shareLastSuccShowTime);
				return false;
			}
			XLog.v("unity_ad", "showFullAd Loading");
			adsmogoFull.showInterstitialAD();
			// The stamp changes only after a show request, so refused calls never extend the wait.
			shareLastSuccShowTime = currentTimeMillis;
			return true;
		} else {
			XLog.v("unity_ad", "全屏广告尚未准备完毕！");
			return false;
		}
	}

	public class CustomAdsMogoInterstitialListener implements
			AdsMogoInterstitialListener {

		@Override
		public int onInterstitialFailed() {
			XLog.v("unity_ad", "");
			// Gives the SDK the failure interval passed to the constructor.
			return failAdIntervalSec;
		}

		@Override
		public boolean onInterstitialCloseAd() {
			XLog.v("unity_ad", "");
			return false;
		}

		@Override
		public void onInterstitialRealClickAd(String adName) {
			XLog.v("unity_ad", adName);
			
		}

		@Override
		public void onInterstitialClickAd(String adName) {
			XLog.v("unity_ad", adName);
			
		}
		@Override
		public void onInterstitialReadyed(String adName) {
			XLog.v("unity_ad", adName);
			
		}

		@Override
		public void onInterstitialStartReady(String adName) {
			XLog.v("unity_ad", adName);
			
		}

		@Override
		public int onInterstitialSucceed(String adName) {
			XLog.v("unity_ad", adName);
			// Gives the SDK the success interval, the same value showFullAd uses for its own
			// spacing check.
			return succAdIntervalSec;
		}

		@Override
		public View onInterstitialGetView() {
			XLog.v("unity_ad", "");
			return view;
		}

	}
}
