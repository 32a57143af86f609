/*
 * Robolectric tests of the app's two screens: the title list that the launcher opens, and the text
 * screen that the list starts with a position extra. They check that the list rows match the title
 * array, that the banner sits in llFooter, what extra a row click passes, which asset text the
 * screen shows, and how full ads are gated. setUp resets the static show times and isValid
 * switches of both Mogo full-ad helpers, because statics outlive each test.
 */
package com.belrovex.jianshen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adsmogo.adview.AdsMogoLayout;
import com.belrovex.unity_ad.mogo.MogoFullHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	String[] titles;

	@Before
	public void setUp() {
		titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.txt_titles);
		// A show records its time and refuses later shows within the interval, so a time left from
		// an earlier test would fail the full-ad checks.
		MogoFullHelper.shareLastSuccShowTime = 0;
		MogoFullHelper.isValid = true;
		MogoFullAdHelper.lastSuccShowTime = 0;
		MogoFullAdHelper.isValid = true;
	}

	/** The start: the launcher entry of the manifest, as Android resolves it, opens the title list. */
	@Test
	public void startOpensTitleList() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belrovex.jianshen");
		// The launcher class is resolved from the manifest instead of being named, so the cast on
		// the next line fails if the launcher entry stops pointing to TxtListActivity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		TxtListActivity list = (TxtListActivity) Robolectric.buildActivity(launcher, launch).setup().get();

		assertEquals(titles.length, list.lvContent.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			TextView row = (TextView) list.lvContent.getAdapter().getView(i, null, list.lvContent);
			assertEquals(titles[i], row.getText().toString());
		}
		assertBanner(list);

		// Robolectric records started activities without launching them, so getNextStartedActivity
		// returns the intent that this click at position 1 built.
		list.lvContent.performItemClick(null, 1, 1);
		Intent show = shadowOf(list).getNextStartedActivity();
		assertEquals(TxtShowActivity.class.getName(), show.getComponent().getClassName());
		assertEquals(1, show.getIntExtra("txt_position", -1));

		list.btnHome.performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void showReadsTextAndMoveShowsFullAd() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TxtShowActivity.class).putExtra("txt_position", 2);
		TxtShowActivity show = Robolectric.buildActivity(TxtShowActivity.class, intent).setup().get();

		assertEquals(titles[2], show.tvTitle.getText().toString());
		assertEquals(asset("txts/a3.txt"), show.tvTxtContent.getText().toString());
		assertBanner(show);

		// One ACTION_MOVE touch on the scroll view is enough to show a full ad; the shared Mogo
		// show time leaving 0 proves that a show happened.
		show.svContent.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 0, 0, 0));
		assertNotEquals(0, MogoFullHelper.shareLastSuccShowTime);

		show.btnHome.performClick();
		assertTrue(show.isFinishing());
	}

	@Test
	public void showWithoutExtraReadsFirstAndMissingTextLeavesEmpty() throws Exception {
		// With no extra, the position falls back to 0, so the screen shows titles[0] and a1.txt;
		// as traced above, position 2 gives a3.txt.
		TxtShowActivity show = Robolectric.buildActivity(TxtShowActivity.class).setup().get();
		assertEquals(titles[0], show.tvTitle.getText().toString());
		assertEquals(asset("txts/a1.txt"), show.tvTxtContent.getText().toString());

		// No asset exists for position 99, and initTxtContent then leaves the text empty instead
		// of throwing.
		show.txt_position = 99;
		show.initTxtContent();
		assertEquals("", show.tvTxtContent.getText().toString());
	}

	/** The app's own Mogo helper keeps an interval apart from the library's. */
	@Test
	public void mogoFullAdHelperGates() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Setting the library helper's shared time to now must not block MogoFullAdHelper, which
		// keeps its own lastSuccShowTime; from 0 its first show succeeds, and the second falls
		// inside its interval.
		MogoFullHelper.shareLastSuccShowTime = System.currentTimeMillis();
		MogoFullAdHelper helper = new MogoFullAdHelper("key", activity, null, 30, 0);

		MogoFullAdHelper.isValid = false;
		assertFalse(helper.showFullAd());
		MogoFullAdHelper.isValid = true;
		assertTrue(helper.showFullAd());
		assertFalse(helper.showFullAd());
	}

	/**
	 * Exactly one AdsMogoLayout child, because G.adConf sets only the Mogo key.
	 */
	private static void assertBanner(Activity activity) {
		LinearLayout footer = (LinearLayout) activity.findViewById(R.id.llFooter);
		assertEquals(1, footer.getChildCount());
		assertTrue(footer.getChildAt(0) instanceof AdsMogoLayout);
	}

	private static String asset(String name) throws Exception {
		try (InputStream is = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			// Decodes as UTF-8, the same as the screen's reader, so the expected text matches the
			// shown text character for character.
			return new String(is.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
