// Stand-in for the Mogo ad SDK's offer wall points callback.
package com.adsmogo.offers;

public interface MogoOfferPointCallBack {
	void updatePoint(long point);
}
