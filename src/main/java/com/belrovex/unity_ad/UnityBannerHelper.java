/*
 * Picks one banner network from the ad configuration and inserts its banner into the given layout.
 * Networks are tried in a fixed order: Mogo, Baidu, Feiwo, then Mobile7. The first one whose IDs
 * are non-empty and whose helper reports isOk wins; its debug flag is set before injection and its
 * result is returned. If none qualifies, nothing is injected and false is returned.
 */
package com.belrovex.unity_ad;

import android.view.ViewGroup;

import com.belrovex.unity_ad.baidu.BaiduBannerHelper;
import com.belrovex.unity_ad.feiwo.FeiwoBannerHelper;
import com.belrovex.unity_ad.mobile7.Mobile7BannerHelper;
import com.belrovex.unity_ad.mobile7.Mobile7Share;
import com.belrovex.unity_ad.mogo.MogoBannerHelper;

public class UnityBannerHelper {
	public static boolean injectBanner(ADConf adConf, ViewGroup parentLayout){
		if(adConf.mogoID != null && !adConf.mogoID.isEmpty() && MogoBannerHelper.isOk()){
			// show mogo banner
			XLog.v("unity_ad", "select mogo");
			MogoBannerHelper.setDebug(adConf.debug);
			return MogoBannerHelper.injectBanner(adConf.mogoID, parentLayout);
		}else if(adConf.baiduID != null && !adConf.baiduID.isEmpty()
				&& adConf.baiduSec != null && !adConf.baiduSec.isEmpty()
				&& BaiduBannerHelper.isOk()){
			// show baidu banner
			XLog.v("unity_ad", "select baidu");
			// Reached only when both the Baidu ID and secret are non-empty.
			BaiduBannerHelper.setDebug(adConf.debug);
			return BaiduBannerHelper.injectBanner(adConf.baiduID, adConf.baiduSec, parentLayout);
		}else if(adConf.feiwoID != null && !adConf.feiwoID.isEmpty() && FeiwoBannerHelper.isOk()){
			// show feiwo banner
			XLog.v("unity_ad", "select feiwo");
			FeiwoBannerHelper.setDebug(adConf.debug);
			return FeiwoBannerHelper.injectBanner(adConf.feiwoID, parentLayout);
		}else if(adConf.mobile7ID != null && !adConf.mobile7ID.isEmpty() && Mobile7Share.isOk()){
			//show mobile7 banner
			XLog.v("unity_ad", "select mobile7");
			// Mobile7 is gated and configured through Mobile7Share rather than its banner helper.
			Mobile7Share.setDebug(adConf.debug);
			return Mobile7BannerHelper.injectBanner(adConf.mobile7ID, adConf.mobile7Channel, parentLayout);
		}else{
			XLog.v("unity_ad", "not find banner");
			return false;
		}
	}
}
