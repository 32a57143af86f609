// Stand-in for the Feiwo ad SDK's banner view: it shows a plain label in its given size.
package com.feiwo.banner;

import android.content.Context;
import android.widget.TextView;

public class AdBanner extends TextView {
	private String appKey;

	public AdBanner(Context context, int width, int height) {
		super(context);
		setText("Feiwo ad");
		setMinimumWidth(width);
		setMinimumHeight(height);
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setRecevieAdListener(RecevieAdListener listener) {
		if (appKey != null && !appKey.isEmpty()) {
			listener.onSucessedRecevieAd(this);
		} else {
			listener.onFailedToRecevieAd(this);
		}
	}
}
