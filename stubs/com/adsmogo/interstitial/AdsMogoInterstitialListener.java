// Stand-in for the Mogo ad SDK's full-screen ad listener.
package com.adsmogo.interstitial;

import android.view.View;

public interface AdsMogoInterstitialListener {
	void onInterstitialStartReady(String adName);

	void onInterstitialReadyed(String adName);

	int onInterstitialSucceed(String adName);

	int onInterstitialFailed();

	void onInterstitialClickAd(String adName);

	void onInterstitialRealClickAd(String adName);

	boolean onInterstitialCloseAd();

	View onInterstitialGetView();
}
