// Stand-in for the Mogo ad SDK's offer wall: the points balance is kept in memory, and the wall is a toast.
package com.adsmogo.offers;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MogoOffer {
	private static int points = 0;
	private static String title = "";
	private static boolean scoreVisible = true;
	private static final List<MogoOfferPointCallBack> callBacks = new ArrayList<MogoOfferPointCallBack>();

	public static void init(Context context, String key) {
	}

	public static void setOfferListTitle(String text) {
		title = text;
	}

	public static void setOfferEntranceMsg(String text) {
	}

	public static void setMogoOfferScoreVisible(boolean isVisible) {
		scoreVisible = isVisible;
	}

	public static void addPointCallBack(MogoOfferPointCallBack callBack) {
		callBacks.add(callBack);
	}

	public static void RefreshPoints(Context context) {
		for (MogoOfferPointCallBack callBack : callBacks) {
			callBack.updatePoint(points);
		}
	}

	public static boolean spendPoints(Context context, int tips) {
		if (tips > points) {
			return false;
		}
		points -= tips;
		RefreshPoints(context);
		return true;
	}

	public static void addPoints(Context context, int tips) {
		points += tips;
		RefreshPoints(context);
	}

	public static int getPoints(Context context) {
		return points;
	}

	public static void showOffer(Context context) {
		Toast.makeText(context, scoreVisible ? title + " " + points : title, Toast.LENGTH_SHORT).show();
	}

	public static void clear(Context context) {
		callBacks.clear();
	}
}
