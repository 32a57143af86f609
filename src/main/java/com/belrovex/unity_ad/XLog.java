/*
 * Passes each tag and message straight to android.util.Log at verbose, debug or error level, with
 * no filtering.
 */
package com.belrovex.unity_ad;

import android.util.Log;

public class XLog {
	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
