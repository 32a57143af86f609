/*
 * Embeds an AdsMogo banner layout into a view group the caller supplies. Before using any SDK
 * type, each public method calls isOk, which looks up the SDK's layout and listener classes by
 * name, so missing classes turn the calls into no-ops or a false result. The listener attached to
 * each banner only logs SDK events, except for the fixed values it returns.
 */
package com.belrovex.unity_ad.mogo;

import android.app.Activity;
import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.controller.listener.AdsMogoListener;
import com.adsmogo.util.L;
import com.belrovex.unity_ad.Utils;
import com.belrovex.unity_ad.XLog;

public class MogoBannerHelper {


	private static final String MOGO_BANNER_CLASS_NAME = "com.adsmogo.adview.AdsMogoLayout";
	private static final String MOGO_BANNER_LISTENER_CLASS_NAME = "com.adsmogo.controller.listener.AdsMogoListener";

	/**
	 * Returns false when either class lookup yields null, logging the failure; both lookups run
	 * again on every call, and no result is cached.
	 */
	public static boolean isOk() {
		boolean flag = true;
		if (Utils.getClassByName(MOGO_BANNER_CLASS_NAME) == null
			|| Utils.getClassByName(MOGO_BANNER_LISTENER_CLASS_NAME) == null) {
			XLog.v("unity_ad", "not OK");
			flag = false;
		}
		return flag;
	}
	
	public static void setDebug(boolean isDebug) {
		if (!isOk()) {
			return;
		}
		// This writes the SDK's shared debug flag, so it also affects the interstitial helper,
		// which sets the same field.
		L.debug = isDebug;
	}
	
	public static boolean injectBanner(String adsmogoKey, ViewGroup parentView) {
		if (!isOk()) {
			return false;
		}
		// The parent view's context must be an Activity; any other Context makes this cast throw
		// ClassCastException.
		Activity parentActivity = (Activity)parentView.getContext();
		AdsMogoLayout adsMogoLayout = new AdsMogoLayout(parentActivity, adsmogoKey);
		adsMogoLayout.setAdsMogoListener(new CustomAdsMogoListener());
		// The banner spans the parent's full width and takes only the height its content needs.
		parentView.addView(adsMogoLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		return true;
	}
	
	private static class CustomAdsMogoListener implements AdsMogoListener {

		@Override
		public Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform) {
			XLog.v("unity_ad", "");
			return null;
		}

		@Override
		public void onClickAd(String adName) {
			XLog.v("unity_ad", adName);
		}

		@Override
		public boolean onCloseAd() {
			XLog.v("unity_ad", "");
			return true;
		}

		@Override
		public void onCloseMogoDialog() {
			XLog.v("unity_ad", "");
		}

		@Override
		public void onFailedReceiveAd() {
			XLog.v("unity_ad", "");
		}

		@Override
		public void onRealClickAd() {
			XLog.v("unity_ad", "");
		}

		@Override
		public void onReceiveAd(ViewGroup adView, String adName) {
			XLog.v("unity_ad", adName);
		}

		@Override
		public void onRequestAd(String adName) {
			XLog.v("unity_ad", adName);
		}

	}
}
