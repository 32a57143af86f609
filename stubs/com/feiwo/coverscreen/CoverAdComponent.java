// Stand-in for the Feiwo ad SDK's full-screen ad: showAd answers 0 once init has run with a key, -1 before.
package com.feiwo.coverscreen;

import android.content.Context;

public class CoverAdComponent {
	private static String appKey;

	public static void init(Context context, String key) {
		appKey = key;
	}

	public static int showAd(Context context) {
		return appKey != null && !appKey.isEmpty() ? 0 : -1;
	}

	public static void destory(Context context) {
		// nothing is held for a context here
	}
}
