// Stand-in for the Mogo ad SDK's full-screen ad: ready once built, a show tells the listener.
package com.adsmogo.interstitial;

import android.app.Activity;

public class AdsMogoInterstitial {
	private final String key;
	private AdsMogoInterstitialListener listener;

	public AdsMogoInterstitial(Activity activity, String key, boolean isManualRefresh) {
		this.key = key;
	}

	public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
		this.listener = listener;
	}

	public boolean getInterstitialAdStart() {
		return true;
	}

	public void showInterstitialAD() {
		listener.onInterstitialSucceed(key);
	}
}
