/*
 * Adds a Baidu banner view to a layout the caller passes in, but only after the Baidu AdView and
 * AdViewListener classes both resolve by name, so nothing happens when that SDK is absent.
 * injectBanner registers the app id and secret on the parent's context and builds the view. It
 * then attaches a listener whose callbacks only log, and adds the view to the parent.
 */
package com.belrovex.unity_ad.baidu;

import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.belrovex.unity_ad.Utils;
import com.belrovex.unity_ad.XLog;

import org.json.JSONObject;

public class BaiduBannerHelper {
	private static final String BAIDU_BANNER_LISTENER_CLASS_NAME = "com.baidu.mobads.AdViewListener";
	private static final String BAIDU_BANNER_CLASS_NAME = "com.baidu.mobads.AdView";

	/**
	 * True only when both class lookups give a non-null result; one missing class makes
	 * injectBanner return false at once.
	 */
	public static boolean isOk() {
		if (null != Utils.getClassByName(BAIDU_BANNER_CLASS_NAME)
				&& null != Utils.getClassByName(BAIDU_BANNER_LISTENER_CLASS_NAME)) {
			return true;
		} else {
			XLog.v("unity_ad", "not OK");
			return false;
		}
	}

	public static void setDebug(boolean isDebug) {

	}

	public static boolean injectBanner(final String baiduID, final String baiduSec, final ViewGroup parentLayout) {
		if(!isOk()) {
			return false;
		}
		
		// The id and secret are registered on the same context the AdView is then built with,
		// before the view exists.
		AdView.setAppSid(parentLayout.getContext(), baiduID);
		AdView.setAppSec(parentLayout.getContext(), baiduSec);
		AdView adViewLayout = new AdView(parentLayout.getContext());

		// The banner fills the parent's width, and its height wraps its own content.
		ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		adViewLayout.setListener(new AdViewListener() {

			@Override
			public void onAdSwitch() {
				XLog.v("unity_ad", "");
			}

			@Override
			public void onAdShow(JSONObject info) {

				XLog.v("unity_ad", info.toString());
			}

			@Override
			public void onAdReady(AdView adView) {

				XLog.v("unity_ad", adView.toString());

			}

			@Override
			public void onAdFailed(String reason) {

				XLog.v("unity_ad", reason);
			}

			@Override
			public void onAdClick(JSONObject info) {

				XLog.v("unity_ad", info.toString());
			}

			@Override
			public void onVideoStart() {
				XLog.v("unity_ad", "");
			}

			@Override
			public void onVideoFinish() {
				XLog.v("unity_ad", "");
			}

			@Override
			public void onVideoClickAd() {
				XLog.v("unity_ad", "");
			}

			@Override
			public void onVideoClickClose() {
				XLog.v("unity_ad", "");
			}

			@Override
			public void onVideoClickReplay() {
				XLog.v("unity_ad", "");
			}

			@Override
			public void onVideoError() {
				XLog.v("unity_ad", "");

			}

		});

		// False is returned only when the SDK classes are missing; how the ad request turns out is
		// reported later through the listener and never affects this result.
		parentLayout.addView(adViewLayout, bannerLayoutParams);
		return true;
	}
}
