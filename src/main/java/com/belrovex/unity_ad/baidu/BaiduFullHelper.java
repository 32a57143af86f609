/*
 * Shows Baidu interstitial ads with a throttle shared by every instance. The constructor registers
 * the credentials, creates one InterstitialAd and starts loading it. showFullAd shows it only when
 * the global switch is on, enough time has passed since the last successful show, and the ad is
 * ready. The last-show time and the interval are static, so the interval given to the most
 * recently constructed helper applies to all instances.
 */
package com.belrovex.unity_ad.baidu;

import android.app.Activity;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.belrovex.unity_ad.IFullHelper;
import com.belrovex.unity_ad.Utils;
import com.belrovex.unity_ad.XLog;

public class BaiduFullHelper implements IFullHelper {
	private static final String BAIDU_FULL_LISTENER_CLASS_NAME = "com.baidu.mobads.InterstitialAdListener";
	private static final String BAIDU_FULL_CLASS_NAME = "com.baidu.mobads.InterstitialAd";

	/**
	 * Wall-clock milliseconds of the last successful show; the starting value of 0 lets the first
	 * call pass the interval check.
	 */
	public static long shareLastSuccShowTime = 0;
	public static boolean isValid = true;

	private static int succAdIntervalSec;
	private Activity activity;
	private InterstitialAd interAd;

	public static boolean isOk() {
		if (null != Utils.getClassByName(BAIDU_FULL_CLASS_NAME)
				&& null != Utils.getClassByName(BAIDU_FULL_LISTENER_CLASS_NAME)) {
			return true;
		} else {
			XLog.v("unity_ad", "not OK");
			return false;
		}
	}

	public static void setDebug(boolean doDebug) {

	}

	/**
	 * When the SDK classes are missing this returns before activity and interAd are set.
	 */
	public BaiduFullHelper(String baiduID, String baiduSec, Activity activity, int succAdIntervalSec) {
		if (!isOk()) {
			return;
		}

		this.activity = activity;
		BaiduFullHelper.succAdIntervalSec = succAdIntervalSec;

		InterstitialAd.setAppSid(activity, baiduID);
		InterstitialAd.setAppSec(activity, baiduSec);

		interAd = new InterstitialAd(activity);

		interAd.setListener(new InterstitialAdListener() {

			@Override
			public void onAdClick(InterstitialAd ad) {
				XLog.v("unity_ad", ad.toString());
			}

			@Override
			public void onAdDismissed() {
				XLog.v("unity_ad", "");
				// Each dismissal starts a new load, so a later showFullAd can find an ad ready.
				interAd.loadAd();
			}

			@Override
			public void onAdFailed(String reason) {
				XLog.v("unity_ad", reason);
			}

			@Override
			public void onAdPresent() {
				XLog.v("unity_ad", "");
			}

			@Override
			public void onAdReady() {
				XLog.v("unity_ad", "");
			}
		});

		interAd.loadAd();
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

		long now = System.currentTimeMillis();
		// Example: with a 30-second interval and a show 10 seconds ago, 10000 < 30000, so nothing
		// is shown and false is returned. Math.abs also blocks a show when the clock has moved
		// back by less than the interval.
		if (Math.abs(now - shareLastSuccShowTime) < succAdIntervalSec * 1000) {
			XLog.v("unity_ad", "not enough for global time, currentTimeMillis: " + now + ", shareLastSuccShowTime: " + shareLastSuccShowTime);
		} else if (interAd.isAdReady()) {
			interAd.showAd(activity);
			shareLastSuccShowTime = now;
			return true;
		} else {
			// If the interval has passed but no ad is ready, a load is started and false is
			// returned; the caller has to try again later.
			interAd.loadAd();
		}
		return false;
	}
}
