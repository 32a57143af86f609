// Stand-in for the Baidu ad SDK's full-screen ad: an ad loads only under an app sid, and a show uses it up.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
	private static String appSid;
	private InterstitialAdListener listener;
	private boolean ready = false;

	public InterstitialAd(Context context) {
	}

	public static void setAppSid(Context context, String sid) {
		appSid = sid;
	}

	public static void setAppSec(Context context, String sec) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		ready = appSid != null && !appSid.isEmpty();
		if (ready) {
			listener.onAdReady();
		} else {
			listener.onAdFailed("no app sid");
		}
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		ready = false;
		listener.onAdPresent();
		listener.onAdDismissed();
	}
}
