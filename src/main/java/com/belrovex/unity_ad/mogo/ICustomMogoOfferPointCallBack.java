/*
 * A single-method interface, so callers can pass a lambda that takes the point balance as a long.
 */
package com.belrovex.unity_ad.mogo;

/**
 * Told the offer wall's points balance whenever it changes or is refreshed.
 */
public interface ICustomMogoOfferPointCallBack {
	void updatePoint(long point);
}
