/*
 * Loads a Mobile7 banner into a layout the caller passes in after the shared Mobile7 init has run,
 * returning true only when that layout is a LinearLayout.
 */
package com.belrovex.unity_ad.mobile7;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.android.vip.feng.ui.DevInstance;

import com.belrovex.unity_ad.XLog;

public class Mobile7BannerHelper {
	private static final int MOBILE7_BANNER_DEFAULT_INTERVAL_SEC = 15; 
	
	public static boolean injectBanner(String id, String channel, ViewGroup parentLayout) {
		boolean ret = false;
		
		if (Mobile7Share.isOk()) {
			// Init runs before the layout type is checked, so the SDK is initialised even when
			// false is returned.
			Mobile7Share.init(id, channel, parentLayout.getContext().getApplicationContext());
			
			DevInstance instance = DevInstance.getInstance();
			// the SDK can only attach the banner to a LinearLayout
			if (parentLayout instanceof LinearLayout) {
				instance.loadInterDev(MOBILE7_BANNER_DEFAULT_INTERVAL_SEC, 2, (LinearLayout) parentLayout);
				ret = true;
			}
			else {
				XLog.e("unity_ad", "error viewgroup, should be LinearLayout");
			}
		}
		
		return ret;
	}
}
