/*
 * Shows one text chosen by the txt_position extra: its title comes from txt_titles and its body
 * from an asset file. The screen also has a footer banner and a full-screen ad helper. Every drag
 * on the scroll view asks the helper to show a full ad, and the helper decides whether one
 * appears.
 */
package com.belrovex.jianshen;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrovex.unity_ad.UnityBannerHelper;
import com.belrovex.unity_ad.UnityFullHelper;

import java.io.InputStream;

import roboguice.inject.InjectView;

public class TxtShowActivity extends BaseFragmentActivity{
	
	@InjectView(R.id.svContent) ScrollView svContent;
	@InjectView(R.id.tvTitle) TextView tvTitle;
	@InjectView(R.id.tvTxtContent) TextView tvTxtContent;
	@InjectView(R.id.btnHome) Button btnHome;
	int txt_position = 0;
	public UnityFullHelper fullHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.txt_show);
		// A missing extra falls back to 0, the first title and txts/a1.txt.
		txt_position = getIntent().getIntExtra("txt_position", 0);
		UnityBannerHelper.injectBanner(G.adConf, (LinearLayout) findViewById(R.id.llFooter));
		fullHelper = new UnityFullHelper(G.adConf, this, tvTitle);
		tvTitle.setText(getResources().getStringArray(R.array.txt_titles)[txt_position]);
		initTxtContent();
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		svContent.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:
					Log.v("belrovex", "show full ad");
					fullHelper.showFullAd();
					break;
				}
				// Returning false leaves the event unconsumed, so the scroll view still scrolls.
				return false;
			}
		});
	}
	
	void initTxtContent(){
		// Asset names are 1-based: position 2 reads txts/a3.txt.
		String txtFileName = "txts/a"+(txt_position+1)+".txt";
		String content = "";
		try {
			InputStream is = getAssets().open(txtFileName);
			content = Utils.convertInputStreamToString(is);
		} catch (Exception e) {
			// On a missing or unreadable file the error is logged and the body is left empty.
			Log.e("belrovex", "fail to open: "+txtFileName);
		}
		tvTxtContent.setText(content);
	}
	
	
}
