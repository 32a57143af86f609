/*
 * Chooses one full-screen ad network at construction and keeps the chosen helper behind the
 * IFullHelper interface. It tries Mogo, Baidu, Feiwo, then Mobile7, with the same ID checks as the
 * banner selection. showFullAd forwards to that helper. When no network qualifies the field stays
 * null, and every showFullAd call logs and returns false, so callers need no null check.
 */
package com.belrovex.unity_ad;

import android.app.Activity;
import android.view.View;

import com.belrovex.unity_ad.baidu.BaiduFullHelper;
import com.belrovex.unity_ad.feiwo.FeiwoFullHelper;
import com.belrovex.unity_ad.mobile7.Mobile7FullHelper;
import com.belrovex.unity_ad.mobile7.Mobile7Share;
import com.belrovex.unity_ad.mogo.MogoFullHelper;

public class UnityFullHelper implements IFullHelper{

	IFullHelper fullHelper;

	public UnityFullHelper(ADConf adConf, Activity activity, View view){
		if(adConf.mogoID != null && !adConf.mogoID.isEmpty() && MogoFullHelper.isOk()){
			// show mogo full
			XLog.v("unity_ad", "select mogo");
			MogoFullHelper.setDebug(adConf.debug);
			// Mogo gets fullAdIntervalSec as its success interval and 0 as its failure interval;
			// the other networks take only fullAdIntervalSec.
			fullHelper = new MogoFullHelper(adConf.mogoID, activity, view, adConf.fullAdIntervalSec, 0);
		}else if(adConf.baiduID != null && !adConf.baiduID.isEmpty()
				&& adConf.baiduSec != null && !adConf.baiduSec.isEmpty()
				&& BaiduFullHelper.isOk()){
			// show baidu full
			XLog.v("unity_ad", "select baidu");
			BaiduFullHelper.setDebug(adConf.debug);
			fullHelper = new BaiduFullHelper(adConf.baiduID, adConf.baiduSec, activity, adConf.fullAdIntervalSec);
		}else if(adConf.feiwoID != null && !adConf.feiwoID.isEmpty() && FeiwoFullHelper.isOk()){
			// show feiwo full
			XLog.v("unity_ad", "select feiwo");
			FeiwoFullHelper.setDebug(adConf.debug);
			fullHelper = new FeiwoFullHelper(adConf.feiwoID, activity, adConf.fullAdIntervalSec);
		}else if(adConf.mobile7ID != null && !adConf.mobile7ID.isEmpty() && Mobile7Share.isOk()){
			// show mobile7 full
			XLog.v("unity_ad", "select mobile7");
			Mobile7Share.setDebug(adConf.debug);
			fullHelper = new Mobile7FullHelper(adConf.mobile7ID, adConf.mobile7Channel, activity, adConf.fullAdIntervalSec);
		}else{
			XLog.v("unity_ad", "not find full");
		}
	}

	@Override
	public boolean showFullAd() {
		if(fullHelper != null){
			return fullHelper.showFullAd();
		}else{
			XLog.v("unity_ad", "fullHelper is null");
			return false;
		}
	}
}
