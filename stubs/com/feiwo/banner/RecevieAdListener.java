// Stand-in for the Feiwo ad SDK's banner listener.
package com.feiwo.banner;

public interface RecevieAdListener {
	void onSucessedRecevieAd(AdBanner adView);

	void onFailedToRecevieAd(AdBanner adView);
}
