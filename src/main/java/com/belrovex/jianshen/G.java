/*
 * Builds one static ad configuration when G is first loaded; only the Mogo key and a 30-second
 * full-ad interval are set, so every other network's ids stay null.
 */
package com.belrovex.jianshen;

import com.belrovex.unity_ad.ADConf;

/**
 * The app's globals.
 */
public class G {

	/**
	 * The ad configuration read by both screens. Replace the Mogo key with your own.
	 */
	public static ADConf adConf = new ADConf();

	static {
		adConf.mogoID = "your-mogo-key";
		adConf.fullAdIntervalSec = 30;
	}
}
