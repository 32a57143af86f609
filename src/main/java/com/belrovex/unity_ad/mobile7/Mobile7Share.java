/*
 * Holds the one-time setup of the Mobile7 DevInstance singleton that both Mobile7 helpers use.
 * isOk checks that DevInstance resolves by name. init calls initialize with the id, channel and
 * context, installs a logging listener and fixed display settings, then sets isInited so repeat
 * calls return true at once. setDebug toggles the SDK test mode and does not check isInited.
 */
package com.belrovex.unity_ad.mobile7;

import android.content.Context;

import cn.android.vip.feng.ui.DevInstance;
import cn.android.vip.feng.ui.info.DevOnlyInfo;
import cn.android.vip.feng.ui.utils.DevListener;

import com.belrovex.unity_ad.Utils;
import com.belrovex.unity_ad.XLog;

import java.util.List;

public class Mobile7Share {
	private static final String MOBILE7_CLASS_NAME = "cn.android.vip.feng.ui.DevInstance";
	private static boolean isInited = false;
	
	public static boolean getIsInited() {
		return isInited;
	}
	
	public static boolean isOk() {
		if ( null != Utils.getClassByName(MOBILE7_CLASS_NAME) ) {
			return true;
		}
		else {
			XLog.v("unity_ad", "not OK");
			return false;
		}
	}
	
	public static void setDebug(boolean isDebug) {
		if (isOk()) {
			DevInstance instance = DevInstance.getInstance();
			instance.setTestMode(isDebug);
		}
	}
	
	public static boolean init(String id, String channel, Context appContext) {
		if (isOk()) {
			// Later calls return true without initialising again, even with a different id or
			// channel, so only the first values take effect.
			if (isInited) {
				return true;
			}
			
			DevInstance instance = DevInstance.getInstance();
			instance.initialize(appContext, id, channel);
			
			instance.setOnDevListener(new DevListener() {

				@Override
				public void onDevFailed(String reason) {
					XLog.v("unity_ad", reason);
				}

				@Override
				public void onDevSucceed(int result) {
					XLog.v("unity_ad", String.valueOf(result));
				}

				@Override
				public void onDumutipleInfo(List infos) {
					XLog.v("unity_ad", infos.toString());
				}

				@Override
				public void onSingleInfo(DevOnlyInfo info) {
					XLog.v("unity_ad", info.toString());
				}
				
			});
			
			// These display settings are applied only on the first init, after the listener is
			// installed.
			instance.setDownProgressStyle(0);
			
			instance.setOpenIntegralWall(true);
			instance.setScoreRemind(false);
			instance.openFunsByAnyClick(false);
			instance.setSocreUnit("金币");
			
			// The flag is set only after every setup call has returned; if one throws, a later
			// call runs the whole setup again.
			isInited = true;
			XLog.v("unity_ad", "inited");
			return true;
		}
		// False is returned only when DevInstance cannot be resolved.
		return false;
	}
}
