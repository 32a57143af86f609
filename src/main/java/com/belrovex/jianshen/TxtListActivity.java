/*
 * Lists the titles from the txt_titles string array and opens TxtShowActivity for the tapped row.
 * onCreate sets the layout, fills the list, adds a footer banner and makes the home button close
 * the screen. The tapped row's position is passed on as the txt_position extra. The reader uses it
 * both to index the same array and to pick the asset file.
 */
package com.belrovex.jianshen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belrovex.unity_ad.UnityBannerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import roboguice.inject.InjectView;

public class TxtListActivity extends BaseFragmentActivity{

	@InjectView(R.id.lvContent) ListView lvContent;
	@InjectView(R.id.btnHome) Button btnHome;

	ArrayList<Map<String, Object>> arrayListTitles;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.txt_list);
		// Created before initList, which appends to it; each entry is a one-key map that
		// SimpleAdapter binds to row_title.
		arrayListTitles = new ArrayList<Map<String,Object>>();
		initList();
		UnityBannerHelper.injectBanner(G.adConf, (LinearLayout) findViewById(R.id.llFooter));
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	void initList(){
		for (String title : getResources().getStringArray(R.array.txt_titles)) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", title);
			arrayListTitles.add(map);
		}
		SimpleAdapter listViewAdapter
		= new SimpleAdapter(this, arrayListTitles,
				R.layout.txt_item,
				new String[] { "title" },
				new int[] {R.id.row_title});
		lvContent.setAdapter(listViewAdapter);
		lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.v("belrovex", "click : "+position);
				// open the selected text
				Intent intent = new Intent(TxtListActivity.this, TxtShowActivity.class);
				// Rows are added in array order, so position equals the array index; position 0
				// becomes txts/a1.txt in TxtShowActivity.
				intent.putExtra("txt_position", position);
				startActivity(intent);
			}
		});
	}

}
