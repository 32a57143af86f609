/*
 * A one-method contract that lets each ad network's full-screen helper be called the same way.
 */
package com.belrovex.unity_ad;

public interface IFullHelper {
	/**
	 * Returns true when an ad was shown.
	 */
	boolean showFullAd();
}
