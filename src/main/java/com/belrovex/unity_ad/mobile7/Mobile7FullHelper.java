/*
 * Shows Mobile7 pop-up ads through the DevInstance singleton, with a switch and minimum interval
 * like the other full-screen helpers but held in this class's own static fields. The constructor
 * runs the shared init and calls loadP, and each accepted show calls showPopGe and then loadP
 * again. A show counts as successful without any readiness or return-value check.
 */
package com.belrovex.unity_ad.mobile7;

import android.app.Activity;

import cn.android.vip.feng.ui.DevInstance;

import com.belrovex.unity_ad.IFullHelper;
import com.belrovex.unity_ad.XLog;

public class Mobile7FullHelper implements IFullHelper {
	
	public static long shareLastSuccShowTime = 0;
	public static boolean isValid = true;
	
	private static int succAdIntervalSec;
	private Activity activity;
	
	public Mobile7FullHelper(String id, String channel, Activity activity, int succAdIntervalSec) {
		if (!Mobile7Share.isOk()) {
			return;
		}
		
		this.activity = activity;
		Mobile7FullHelper.succAdIntervalSec = succAdIntervalSec;
		
		Mobile7Share.init(id, channel, activity.getApplicationContext());
		
		DevInstance instance = DevInstance.getInstance();
		instance.loadP();
	}
	
	@Override
	public boolean showFullAd() {
		if (!Mobile7Share.isOk()) {
			return false;
		}
		
		if (!isValid) {
			XLog.v("unity_ad", "isValid: " + isValid);
			return false;
		}
		
		long now = System.currentTimeMillis();
		// Example: with a 60-second interval and a show 61 seconds ago, 61000 is not below 60000,
		// so the pop-up is shown.
		if (Math.abs(now - shareLastSuccShowTime) < succAdIntervalSec * 1000) {
			XLog.v("unity_ad", "not enough for global time, currentTimeMillis: " + now + ", shareLastSuccShowTime: " + shareLastSuccShowTime);
		}
		else {
			DevInstance instance = DevInstance.getInstance();
			instance.showPopGe(activity);
			
			// loadP starts again straight after showPopGe, and the time is recorded whenever the
			// interval has passed.
			instance.loadP();
			shareLastSuccShowTime = now;
			return true;
		}
		
		return false;
	}
}
