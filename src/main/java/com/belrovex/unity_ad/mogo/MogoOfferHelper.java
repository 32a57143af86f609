/*
 * Forwards offer-wall and point calls to the static MogoOffer API after checking that the offer
 * class and the point-callback class can be found. When either is missing, each method returns
 * without calling the SDK: void methods do nothing, spendPoints yields false, and getPoints yields
 * -1. No state is held here.
 */
package com.belrovex.unity_ad.mogo;

import android.content.Context;

import com.adsmogo.offers.MogoOffer;
import com.adsmogo.offers.MogoOfferPointCallBack;
import com.belrovex.unity_ad.Utils;
import com.belrovex.unity_ad.XLog;

public class MogoOfferHelper {

	private static final String MOGO_OFFER_CLASS_NAME = "com.adsmogo.offers.MogoOffer";
	private static final String MOGO_OFFER_POINT_CALL_BACK_CLASS_NAME = "com.adsmogo.offers.MogoOfferPointCallBack";

	public static boolean isOk() {
		boolean flag = true;
		if (Utils.getClassByName(MOGO_OFFER_CLASS_NAME) == null
			|| Utils.getClassByName(MOGO_OFFER_POINT_CALL_BACK_CLASS_NAME) == null) {
			XLog.v("unity_ad", "not OK");
			flag = false;
		}
		return flag;
	}

	/**
	 * Does nothing and makes no class check, unlike the setDebug of the banner and interstitial
	 * helpers.
	 */
	public static void setDebug(boolean isDebug) {}

	public static void init(Context context, String adsmogoKey) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.init(context, adsmogoKey);
	}

	public static void setOfferListTitle(String text) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.setOfferListTitle(text);
	}

	public static void setOfferEntranceMsg(String text) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.setOfferEntranceMsg(text);
	}

	public static void setMogoOfferScoreVisible(boolean isVisible) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.setMogoOfferScoreVisible(isVisible);
	}

	/**
	 * Adapts the caller's callback to the SDK interface; each update is logged, then forwarded
	 * with the same point value.
	 */
	public static void addPointCallBack(final ICustomMogoOfferPointCallBack customPointCallBack) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.addPointCallBack(new MogoOfferPointCallBack() {
			@Override
			public void updatePoint(long point) {
				XLog.v("unity_ad", "updatePoint: " + point);
				customPointCallBack.updatePoint(point);
			}
		});
	}
	
	public static void RefreshPoints(Context context) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.RefreshPoints(context);
	}

	/**
	 * Also returns false without contacting the SDK when its classes are missing, so false alone
	 * does not show that the SDK refused the spend.
	 */
	public static boolean spendPoints(Context context, int tips) {
		if (!isOk()) {
			return false;
		}
		return MogoOffer.spendPoints(context, tips);
	}

	public static void addPoints(Context context, int tips) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.addPoints(context, tips);
	}

	/**
	 * -1 is returned only on the missing-class path; otherwise the SDK's own value passes through.
	 */
	public static int getPoints(Context context) {
		if (!isOk()) {
			return -1;
		}
		return MogoOffer.getPoints(context);
	}

	public static void showOffer(Context context) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.showOffer(context);
	}

	public static void clear(Context context) {
		if (!isOk()) {
			return ;
		}
		MogoOffer.clear(context);
	}
}
