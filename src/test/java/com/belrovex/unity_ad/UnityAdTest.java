/*
 * Robolectric tests of the ad layer: which network the banner and full-screen helpers pick from an
 * ADConf, how each full-screen helper gates its shows, how the Mogo offer wall reports points, and
 * how an SDK whose classes can't load is skipped. setUp resets every helper's static shared show
 * time and isValid switch, and uses reflection to clear the private static isInited flags of
 * FeiwoFullHelper and Mobile7Share, because all of these carry over from one test to the next.
 * conf(first) builds the configurations that the order tests walk through.
 */
package com.belrovex.unity_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.adsmogo.adview.AdsMogoLayout;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.belrovex.unity_ad.baidu.BaiduFullHelper;
import com.belrovex.unity_ad.feiwo.FeiwoFullHelper;
import com.belrovex.unity_ad.mobile7.Mobile7FullHelper;
import com.belrovex.unity_ad.mobile7.Mobile7Share;
import com.belrovex.unity_ad.mogo.MogoFullHelper;
import com.belrovex.unity_ad.mogo.MogoOfferHelper;
import com.feiwo.banner.AdBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class UnityAdTest {

	Activity activity;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		MogoFullHelper.shareLastSuccShowTime = 0;
		BaiduFullHelper.shareLastSuccShowTime = 0;
		FeiwoFullHelper.shareLastSuccShowTime = 0;
		Mobile7FullHelper.shareLastSuccShowTime = 0;
		MogoFullHelper.isValid = BaiduFullHelper.isValid = FeiwoFullHelper.isValid = Mobile7FullHelper.isValid = true;
		setInited(FeiwoFullHelper.class, false);
		setInited(Mobile7Share.class, false);
	}

	private static void setInited(Class<?> helper, boolean value) throws Exception {
		// getDeclaredField finds the private field and setAccessible lifts the access check; the
		// null receiver works only because the field is static.
		Field field = helper.getDeclaredField("isInited");
		field.setAccessible(true);
		field.setBoolean(null, value);
	}

	/** Every network set; then each one left out in turn, in the order mogo, baidu, feiwo, mobile7. */
	private static ADConf conf(int first) {
		ADConf conf = new ADConf();
		// Worked example: conf(2) leaves mogoID empty and both Baidu fields null, so Feiwo is the
		// first network set, and conf(4) sets none. Mogo is left out with an empty string and the
		// others with null, so both forms of an unset id are exercised. mobile7Channel is always
		// set, so only mobile7ID decides whether Mobile7 is on.
		conf.mogoID = first <= 0 ? "mogo" : "";
		conf.baiduID = first <= 1 ? "baidu" : null;
		conf.baiduSec = first <= 1 ? "sec" : null;
		conf.feiwoID = first <= 2 ? "feiwo" : null;
		conf.mobile7ID = first <= 3 ? "mobile7" : null;
		conf.mobile7Channel = "channel";
		conf.fullAdIntervalSec = 30;
		return conf;
	}

	@Test
	public void bannerPicksFirstNetworkInOrder() {
		Class<?>[] banners = {AdsMogoLayout.class, AdView.class, AdBanner.class};
		// At first == 3 only Mobile7 is set; its banner's class isn't checked, only that exactly
		// one child was added.
		for (int first = 0; first < 4; first++) {
			LinearLayout footer = new LinearLayout(activity);
			assertTrue(UnityBannerHelper.injectBanner(conf(first), footer));
			assertEquals(1, footer.getChildCount());
			if (first < 3) {
				assertEquals(banners[first], footer.getChildAt(0).getClass());
			}
		}
		ADConf baiduWithoutSec = conf(1);
		// A Baidu id without its secret doesn't count, so the choice falls through to Feiwo's
		// AdBanner.
		baiduWithoutSec.baiduSec = "";
		LinearLayout footer = new LinearLayout(activity);
		UnityBannerHelper.injectBanner(baiduWithoutSec, footer);
		assertEquals(AdBanner.class, footer.getChildAt(0).getClass());
	}

	@Test
	public void bannerRefusesWithoutNetworkOrLinearLayout() {
		FrameLayout frame = new FrameLayout(activity);
		// conf(4) has no network, and conf(3), which succeeded above with a LinearLayout footer,
		// must fail on a FrameLayout; neither call may leave a child behind.
		assertFalse(UnityBannerHelper.injectBanner(conf(4), frame));
		assertFalse(UnityBannerHelper.injectBanner(conf(3), frame));
		assertEquals(0, frame.getChildCount());
	}

	@Test
	public void fullPicksFirstNetworkInOrder() {
		Class<?>[] helpers = {MogoFullHelper.class, BaiduFullHelper.class, FeiwoFullHelper.class, Mobile7FullHelper.class};
		for (int first = 0; first < 4; first++) {
			// fullHelper holds the helper that UnityFullHelper picked; with conf(4) it stays null,
			// and showFullAd then answers false instead of failing.
			assertEquals(helpers[first], new UnityFullHelper(conf(first), activity, null).fullHelper.getClass());
		}
		UnityFullHelper none = new UnityFullHelper(conf(4), activity, null);
		assertNull(none.fullHelper);
		assertFalse(none.showFullAd());
	}

	/** Refused while switched off, shown once on, then refused until its interval has passed. */
	private static void assertGates(IFullHelper helper, Consumer<Boolean> isValid) {
		// The order matters: the refused call while switched off must not record a show time, or
		// the following true call would be refused as well. The third call, right after a success,
		// falls inside the 30-second interval from conf.
		isValid.accept(false);
		assertFalse(helper.showFullAd());
		isValid.accept(true);
		assertTrue(helper.showFullAd());
		assertFalse(helper.showFullAd());
	}

	@Test
	public void mogoFullGates() {
		UnityFullHelper full = new UnityFullHelper(conf(0), activity, null);
		// Gates through UnityFullHelper itself, so each call goes through it to the Mogo helper it
		// picked.
		assertGates(full, valid -> MogoFullHelper.isValid = valid);
	}

	@Test
	public void baiduFullReloadsWhenNotReady() {
		// Built with an empty id, the helper can't get an ad ready, so the first call is refused.
		// Once an app sid is set, the next call is still refused because it only reloads the ad,
		// and assertGates then shows the ad that this reload left ready.
		BaiduFullHelper baidu = new BaiduFullHelper("", "sec", activity, 30);
		assertFalse(baidu.showFullAd());
		InterstitialAd.setAppSid(activity, "baidu");
		assertFalse(baidu.showFullAd());
		assertGates(baidu, valid -> BaiduFullHelper.isValid = valid);
	}

	@Test
	public void feiwoFullCountsOnlyZeroReturn() throws Exception {
		// With an empty key the show is refused and no show time is recorded, since only a zero
		// result counts as shown. isInited is cleared again so that the next constructor runs init
		// with the real key.
		FeiwoFullHelper feiwo = new FeiwoFullHelper("", activity, 30);
		assertFalse(feiwo.showFullAd());
		assertEquals(0, FeiwoFullHelper.shareLastSuccShowTime);
		setInited(FeiwoFullHelper.class, false);
		feiwo = new FeiwoFullHelper("feiwo", activity, 30);
		assertGates(feiwo, valid -> FeiwoFullHelper.isValid = valid);
	}

	@Test
	public void mobile7FullGatesAndInitsOnce() {
		Mobile7FullHelper mobile7 = new Mobile7FullHelper("mobile7", "channel", activity, 30);
		// A second init, even with another id, must not initialise again: exactly one "inited" log
		// line under the tag unity_ad.
		Mobile7Share.init("other", "channel", activity);
		assertEquals(1, ShadowLog.getLogsForTag("unity_ad").stream().filter(log -> log.msg.equals("inited")).count());
		assertGates(mobile7, valid -> Mobile7FullHelper.isValid = valid);
	}

	@Test
	public void offerWallPoints() {
		// The value is kept in an array so the lambda can write the balance it was told; -1 marks
		// that no callback came.
		long[] told = {-1};
		MogoOfferHelper.init(activity, "mogo");
		MogoOfferHelper.setOfferListTitle("wall");
		MogoOfferHelper.setMogoOfferScoreVisible(true);
		MogoOfferHelper.addPointCallBack(point -> told[0] = point);
		// The balance is static and may carry over from other tests, so every check is relative to
		// start.
		int start = MogoOfferHelper.getPoints(activity);

		MogoOfferHelper.addPoints(activity, 10);
		assertEquals(start + 10, told[0]);
		// Worked example with start 0: adding 10 tells 10; spending 11 is refused and leaves 10;
		// spending 4 leaves 6 and tells 6.
		assertFalse(MogoOfferHelper.spendPoints(activity, start + 11));
		assertTrue(MogoOfferHelper.spendPoints(activity, 4));
		assertEquals(start + 6, MogoOfferHelper.getPoints(activity));
		assertEquals(start + 6, told[0]);

		told[0] = -1;
		MogoOfferHelper.RefreshPoints(activity);
		assertEquals(start + 6, told[0]);
		MogoOfferHelper.showOffer(activity);
		assertEquals("wall " + (start + 6), ShadowToast.getTextOfLatestToast());

		// After clear, no callback hears of later changes, so told stays at -1.
		MogoOfferHelper.clear(activity);
		told[0] = -1;
		MogoOfferHelper.addPoints(activity, 1);
		assertEquals(-1, told[0]);
	}

	/** The library loaded where the Mogo offer wall's class can't be: its offer helper does nothing. */
	@Test
	public void missingSdkIsSkipped() throws Exception {
		assertNull(Utils.getClassByName("com.adsmogo.offers.NoSuchClass"));
		// A child-first loader: it refuses MogoOffer, passes every class outside unity_ad to the
		// parent, and defines the unity_ad classes itself from the parent's .class bytes. This
		// makes MogoOfferHelper load again and find MogoOffer missing, which the parent's already
		// loaded copy would not.
		ClassLoader withoutOffer = new ClassLoader(getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.equals("com.adsmogo.offers.MogoOffer")) {
					throw new ClassNotFoundException(name);
				}
				if (!name.startsWith("com.belrovex.unity_ad.")) {
					return super.loadClass(name, resolve);
				}
				// The lock and findLoadedClass keep one class per name in this loader, since
				// defining the same name twice would throw LinkageError.
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded == null) {
						try (InputStream is = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
							byte[] bytes = is.readAllBytes();
							loaded = defineClass(name, bytes, 0, bytes.length);
						} catch (java.io.IOException e) {
							throw new ClassNotFoundException(name, e);
						}
					}
					return loaded;
				}
			}
		};
		// The methods are called by reflection because the class from this loader isn't the test's
		// own MogoOfferHelper type. Expected results: isOk false, getPoints -1, spendPoints false.
		Class<?> offer = withoutOffer.loadClass(MogoOfferHelper.class.getName());
		assertEquals(false, offer.getMethod("isOk").invoke(null));
		assertEquals(-1, offer.getMethod("getPoints", Context.class).invoke(null, activity));
		assertEquals(false, offer.getMethod("spendPoints", Context.class, int.class).invoke(null, activity, 1));
	}
}
