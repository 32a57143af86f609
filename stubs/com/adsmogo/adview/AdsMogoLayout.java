// Stand-in for the Mogo ad SDK's banner view: it shows a plain label and asks its listener for an ad under its key.
package com.adsmogo.adview;

import android.app.Activity;
import android.widget.TextView;

import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends TextView {
	private final String key;

	public AdsMogoLayout(Activity activity, String key) {
		super(activity);
		this.key = key;
		setText("Mogo ad");
	}

	public void setAdsMogoListener(AdsMogoListener listener) {
		listener.onRequestAd(key);
	}
}
