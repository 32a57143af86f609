// Stand-in for the Mobile7 ad SDK: one instance; the banner is a plain label, the full-screen ad tells the listener.
package cn.android.vip.feng.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.android.vip.feng.ui.utils.DevListener;

public class DevInstance {
	private static final DevInstance instance = new DevInstance();
	private DevListener listener;
	private boolean loaded = false;

	public static DevInstance getInstance() {
		return instance;
	}

	public void setTestMode(boolean isTest) {
	}

	public void initialize(Context context, String id, String channel) {
	}

	public void setOnDevListener(DevListener listener) {
		this.listener = listener;
	}

	public void setDownProgressStyle(int style) {
	}

	public void setOpenIntegralWall(boolean isOpen) {
	}

	public void setScoreRemind(boolean isRemind) {
	}

	public void openFunsByAnyClick(boolean isOpen) {
	}

	public void setSocreUnit(String unit) {
	}

	public void loadInterDev(int intervalSec, int type, LinearLayout layout) {
		TextView banner = new TextView(layout.getContext());
		banner.setText("Mobile7 ad");
		layout.addView(banner);
	}

	public void loadP() {
		loaded = true;
	}

	public void showPopGe(Activity activity) {
		if (loaded) {
			loaded = false;
			listener.onDevSucceed(0);
		} else {
			listener.onDevFailed("not loaded");
		}
	}
}
