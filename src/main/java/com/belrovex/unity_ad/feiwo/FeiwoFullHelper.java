/*
 * Shows Feiwo full-screen cover ads through static CoverAdComponent calls. Each show is gated by a
 * global switch, a one-time SDK init and a minimum interval shared by all instances. The
 * constructor stores the activity and interval and runs init at most once, guarded by the static
 * isInited flag. showFullAd checks these gates and counts a show as successful only when showAd
 * returns 0. finalize releases the component for the stored activity.
 */
package com.belrovex.unity_ad.feiwo;

import android.app.Activity;

import com.belrovex.unity_ad.IFullHelper;
import com.belrovex.unity_ad.Utils;
import com.belrovex.unity_ad.XLog;
import com.feiwo.coverscreen.CoverAdComponent;

public class FeiwoFullHelper implements IFullHelper {
	private static final String FEIWO_FULL_CLASS_NAME = "com.feiwo.coverscreen.CoverAdComponent";

	public static long shareLastSuccShowTime = 0;
	public static boolean isValid = true;

	private static int succAdIntervalSec;
	private Activity activity;
	/**
	 * Set once init has been called and never cleared here, so later constructors skip init and
	 * the first feiwoID stays in effect.
	 */
	private static boolean isInited = false;

	public static boolean getIsInited() {
		return isInited;
	}

	public static boolean isOk() {
		if (null != Utils.getClassByName(FEIWO_FULL_CLASS_NAME)) {
			return true;
		} else {
			XLog.v("unity_ad", "not OK");
			return false;
		}
	}

	public static void setDebug(boolean isDebug) {

	}

	public FeiwoFullHelper(String feiwoID, Activity activity, int succAdIntervalSec) {
		if (!isOk()) {
			return;
		}

		this.activity = activity;
		FeiwoFullHelper.succAdIntervalSec = succAdIntervalSec;

		if (!isInited) {
			CoverAdComponent.init(this.activity.getApplicationContext(), feiwoID);

			isInited = true;
		}
	}

	@Override
	public boolean showFullAd() {
		if (!isOk()) {
			return false;
		}
		if (!isValid) {
			XLog.v("unity_ad", "isValid: " + isValid);
			return false;
		}
		if (!isInited) {
			XLog.v("unity_ad", "isInited: " + isInited);
			return false;
		}

		long now = System.currentTimeMillis();
		// Example: with a 20-second interval and a show 5 seconds ago, 5000 < 20000, so showAd is
		// not called and false is returned.
		if (Math.abs(now - shareLastSuccShowTime) < succAdIntervalSec * 1000) {
			XLog.v("unity_ad",
					"not enough for global time, currentTimeMillis: " + now + ", shareLastSuccShowTime: "
							+ shareLastSuccShowTime);
		} else {
			int ret = CoverAdComponent.showAd(this.activity);
			XLog.v("unity_ad", "showAd ret: " + ret);
			// Only a return of 0 records the show time; any other value leaves the throttle as it
			// was, so the next call may try again at once.
			if (0 == ret) {
				shareLastSuccShowTime = now;
				return true;
			}
		}
		return false;
	}

	@Override
	protected void finalize() {
		CoverAdComponent.destory(this.activity);
		try {
			// Exceptions from super.finalize are logged rather than thrown, after destory has
			// already run.
			super.finalize();
		} catch (Throwable e) {
			XLog.e("unity_ad", e.toString());
		}
		XLog.v("unity_ad", "");
	}
}
