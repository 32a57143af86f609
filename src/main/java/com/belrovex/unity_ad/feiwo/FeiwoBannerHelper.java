/*
 * Adds a Feiwo banner to a layout the caller passes in, once the AdBanner and RecevieAdListener
 * classes both resolve by name. The banner is built at a fixed 480 by 75 size and given the app
 * key. It gets a listener that only logs success or failure, then joins the parent at full width
 * with wrapped height.
 */
package com.belrovex.unity_ad.feiwo;

import android.view.ViewGroup;

import com.belrovex.unity_ad.Utils;
import com.belrovex.unity_ad.XLog;
import com.feiwo.banner.AdBanner;
import com.feiwo.banner.RecevieAdListener;

public class FeiwoBannerHelper {
	private static final String FEIWO_BANNER_LISTENER_CLASS_NAME = "com.feiwo.banner.RecevieAdListener";
	private static final String FEIWO_BANNER_CLASS_NAME = "com.feiwo.banner.AdBanner";
	/**
	 * This size goes to the AdBanner constructor, while the layout params used when adding the
	 * view are MATCH_PARENT by WRAP_CONTENT.
	 */
	private static final int FEIWO_BANNER_DEFAULT_HEIGHT = 75;
	private static final int FEIWO_BANNER_DEFAULT_WIDTH = 480;
	
	public static boolean isOk() {
		if (null != Utils.getClassByName(FEIWO_BANNER_CLASS_NAME) && null != Utils.getClassByName(FEIWO_BANNER_LISTENER_CLASS_NAME)) {
			return true;
		} else {
			XLog.v("unity_ad", "not OK");
			return false;
		}
	}

	public static void setDebug(boolean doDebug) {

	}
	
	public static boolean injectBanner(String feiwoID, final ViewGroup parentLayout) {
		if(!isOk()) {
			return false;
		}
		
		AdBanner adBanner = new AdBanner(parentLayout.getContext(), FEIWO_BANNER_DEFAULT_WIDTH, FEIWO_BANNER_DEFAULT_HEIGHT);
		adBanner.setAppKey(feiwoID);
		adBanner.setRecevieAdListener(new RecevieAdListener() {

			@Override
			public void onSucessedRecevieAd(AdBanner adView) {
				XLog.d("unity_ad", "");
			}

			@Override
			public void onFailedToRecevieAd(AdBanner adView) {
				XLog.d("unity_ad", "");
			}
		});
		ViewGroup.LayoutParams bannerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// True is returned once the view is added; the result of the ad request comes later
		// through the listener and does not change the return value.
		parentLayout.addView(adBanner, bannerLayoutParams);
		
		return true;
	}
	
}
