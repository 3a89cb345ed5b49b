/*
 * Robolectric tests that drive the app's two screens, Home and KidzActivity, through taps, back
 * presses and menu clicks, and check the intents they start, the pages they show and the words
 * they speak. Each Home comes from Start.launch, which reports the speech engine ready and then
 * resumes the launcher activity. The kidz helper taps a category on such a Home and builds the
 * pictures screen from the intent Home started. Speech is read through the shadow of the shared
 * SpeechHelper.tts, so words spoken on either screen show up in the same list.
 */
package com.dravoza.learnfruitsvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTextToSpeech;

/** One test a job of the app, then the rules those jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Set by every home() call, including the one inside kidz, so a test can later drive that
	 * Home's lifecycle, for example destroying it after leaving it.
	 */
	ActivityController<Home> homeController;

	/**
	 * launch returns a wildcard controller; the cast holds only while the manifest's launcher
	 * activity is Home.
	 */
	@SuppressWarnings("unchecked")
	Home home() throws Exception {
		homeController = (ActivityController<Home>) Start.launch();
		return homeController.get();
	}

	ShadowTextToSpeech speech() {
		// SpeechHelper.tts is a single static engine, so this shadow sees speech from Home and
		// KidzActivity alike within one test.
		return shadowOf(SpeechHelper.tts);
	}

	/** Taps a category on a new Home and opens the pictures screen from the intent it starts. */
	KidzActivity kidz(int position) throws Exception {
		Home home = home();
		// The view, position and id arguments all take the same number, so position 0 opens the
		// first category and 1 the second.
		home.gridView.performItemClick(home.gridView.getChildAt(position), position, position);
		KidzActivity kidz = Robolectric.buildActivity(KidzActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		awaitFirstWord();
		return kidz;
	}

	/** The first name is spoken from a worker thread after half a second. */
	void awaitFirstWord() throws InterruptedException {
		// Polls up to 40 times at 50 ms, about two seconds, and stops as soon as anything has been
		// spoken; it returns without failing if nothing was.
		for (int i = 0; i < 40 && speech().getSpokenTextList().isEmpty(); i++) {
			Thread.sleep(50);
		}
	}

	TextView pageText(KidzActivity kidz, int child) {
		// The child index counts the pager's page views as laid out, so it matches the page
		// position only for the first pages the pager builds.
		return kidz.pager.getChildAt(child).findViewById(R.id.text);
	}

	@Test
	public void startOpensHomeWithBothCategoriesAndSetsUpSpeech() throws Exception {
		Home home = home();
		assertEquals(2, home.gridView.getChildCount());
		String[] titles = { "Fruits", "Vegetables" };
		for (int i = 0; i < 2; i++) {
			assertEquals(titles[i], ((TextView) home.gridView.getChildAt(i).findViewById(R.id.category_text)).getText());
			// The id is spelled cateogry_image, as the layout declares it.
			assertNotNull(((ImageView) home.gridView.getChildAt(i).findViewById(R.id.cateogry_image)).getDrawable());
		}
		assertNotNull(home.adView);
		// The UK locale is only set after the engine reports success, which launch triggers before
		// setup.
		assertEquals(Locale.UK, speech().getCurrentLanguage());
	}

	@Test
	public void tappingACategoryOpensItsPagesAndFinishesHome() throws Exception {
		Home home = home();
		home.gridView.performItemClick(home.gridView.getChildAt(1), 1, 1);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(KidzActivity.class.getName(), intent.getComponent().getClassName());
		// Position 1 is the second tile, so the category extra is VEGETABLES; position 0 sends
		// FRUITS, which is the case at 108.
		assertEquals("VEGETABLES", intent.getStringExtra("CATEGORY"));
		assertTrue(home.isFinishing());
		assertEquals(R.anim.pull_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
		KidzActivity kidz = Robolectric.buildActivity(KidzActivity.class, intent).setup().get();
		assertEquals(18, kidz.pager.getAdapter().getCount());
		assertEquals(18, kidz.images.length);

		// leaving Home for a category releases its banner but keeps the speech engine and the process
		final boolean[] bannerDestroyed = { false };
		// Swapping in a banner that records destroy has to happen before homeController.destroy,
		// so that the destroy call lands on this recorder.
		home.adView = new AdView(home, null) {
			@Override
			public void destroy() {
				bannerDestroyed[0] = true;
			}
		};
		homeController.destroy();
		assertTrue(bannerDestroyed[0]);
		// Home here finished to open a category, so its destroy leaves speech and the process
		// alive; compare the back press at 187, where both end.
		assertFalse(speech().isShutdown());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		// kidz builds a fresh Home, which replaces homeController with a new controller.
		kidz = kidz(0);
		assertEquals(15, kidz.pager.getAdapter().getCount());
		assertEquals(15, kidz.images.length);
	}

	@Test
	public void pagesShowPictureAndColouredNameAndSpeakTheFirst() throws Exception {
		KidzActivity kidz = kidz(0);
		assertEquals("Apple", pageText(kidz, 0).getText());
		assertEquals(Color.parseColor("#A49C08"), pageText(kidz, 0).getCurrentTextColor());
		assertEquals("Banana", pageText(kidz, 1).getText());
		assertEquals(Color.parseColor("#FF4444"), pageText(kidz, 1).getCurrentTextColor());
		assertNotNull(((ImageView) kidz.pager.getChildAt(0).findViewById(R.id.imageView1)).getDrawable());
		assertEquals("Apple", speech().getLastSpokenText());
	}

	@Test
	public void nextAndPrevStepOnePageAndSpeakIt() throws Exception {
		KidzActivity kidz = kidz(1);
		kidz.nextButton.performClick();
		assertEquals(1, kidz.pager.getCurrentItem());
		// Vegetables start with Broccoli at index 0 and Cabbage at 1, so each button step is
		// checked by the word it speaks.
		assertEquals("Cabbage", speech().getLastSpokenText());
		kidz.prevButton.performClick();
		assertEquals(0, kidz.pager.getCurrentItem());
		assertEquals("Broccoli", speech().getLastSpokenText());
	}

	@Test
	public void prevOnFirstAndNextOnLastPageDoNothing() throws Exception {
		KidzActivity kidz = kidz(1);
		// Clearing the last spoken text first means a null afterwards proves the click spoke
		// nothing.
		speech().clearLastSpokenText();
		kidz.prevButton.performClick();
		assertEquals(0, kidz.currentIndex);
		assertNull(speech().getLastSpokenText());

		// Index 17 is the last of the 18 vegetable pages, so Next has nowhere to go.
		kidz.pager.setCurrentItem(17);
		speech().clearLastSpokenText();
		kidz.nextButton.performClick();
		assertEquals(17, kidz.currentIndex);
		assertEquals(17, kidz.pager.getCurrentItem());
		assertNull(speech().getLastSpokenText());
	}

	@Test
	public void swipingToAPageFollowsItAndSpeaksIt() throws Exception {
		KidzActivity kidz = kidz(0);
		// Setting the item alone moves currentIndex and speaks the name, Mango at fruit index 9;
		// the Next click then shows the buttons continue from the swiped page, landing on 10.
		kidz.pager.setCurrentItem(9);
		assertEquals(9, kidz.currentIndex);
		assertEquals("Mango", speech().getLastSpokenText());
		kidz.nextButton.performClick();
		assertEquals(10, kidz.pager.getCurrentItem());
	}

	@Test
	public void speakSaysTheCurrentNameAgain() throws Exception {
		KidzActivity kidz = kidz(1);
		kidz.pager.setCurrentItem(13);
		speech().clearLastSpokenText();
		kidz.speakButton.performClick();
		assertEquals("Tomato", speech().getLastSpokenText());
	}

	@Test
	public void homeButtonOpensANewHomeAndCloses() throws Exception {
		KidzActivity kidz = kidz(0);
		kidz.homeButton.performClick();
		assertEquals(Home.class.getName(), shadowOf(kidz).getNextStartedActivity().getComponent().getClassName());
		assertTrue(kidz.isFinishing());
		assertEquals(R.anim.pull_in_left, shadowOf(kidz).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void backOnPicturesGoesHomeWhenTheAdCloses() throws Exception {
		KidzActivity kidz = kidz(0);
		// After setup the interstitial has loaded, so back shows it, and its immediate close is
		// what starts Home.
		kidz.onBackPressed();
		assertEquals(Home.class.getName(), shadowOf(kidz).getNextStartedActivity().getComponent().getClassName());
		assertTrue(kidz.isFinishing());
	}

	@Test
	public void backOnHomeFinishesReleasesSpeechAndEndsTheProcess() throws Exception {
		Home home = home();
		home.onBackPressed();
		assertTrue(home.isFinishing());
		// Unlike the category exit, finishing Home by back and then destroying it shuts the engine
		// down and kills this process.
		homeController.pause().stop().destroy();
		assertTrue(speech().isShutdown());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backWithNoAdLoadedLeavesAtOnce() throws Exception {
		// the interstitial finishes loading on the main looper, after create
		Home home = Robolectric.buildActivity(Home.class).create().get();
		home.onBackPressed();
		assertTrue(home.isFinishing());

		KidzActivity kidz = Robolectric.buildActivity(KidzActivity.class,
				new Intent().putExtra("CATEGORY", "FRUITS")).create().get();
		kidz.onBackPressed();
		assertEquals(Home.class.getName(), shadowOf(kidz).getNextStartedActivity().getComponent().getClassName());
		assertTrue(kidz.isFinishing());
		// Waits for the delayed first word, so speech from this screen ends within this test.
		awaitFirstWord();
	}

	@Test
	public void optionsMenuRatesSharesAndSearchesOnBothScreens() throws Exception {
		// kidz(0) launches a second Home, so homeController ends up pointing at that one.
		Activity[] screens = { home(), kidz(0) };
		for (Activity screen : screens) {
			shadowOf(screen).clickMenuItem(R.id.RateUs);
			assertEquals("market://details?id=com.dravoza.learnfruitsvegetables",
					shadowOf(screen).getNextStartedActivity().getDataString());

			shadowOf(screen).clickMenuItem(R.id.TellFriend);
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
					"https://play.google.com/store/apps/details?id=com.dravoza.learnfruitsvegetables"));

			shadowOf(screen).clickMenuItem(R.id.moreapps);
			assertEquals("market://search?q=pub:" + screen.getString(R.string.DeveloperName),
					shadowOf(screen).getNextStartedActivity().getDataString());
			// Three items exist on both screens: rate, tell a friend and more apps.
			assertEquals(3, shadowOf(screen).getOptionsMenu().size());
		}
	}

	@Test
	public void nameColoursWrapAfter33Pages() throws Exception {
		KidzActivity kidz = kidz(1);
		// A separate adapter over the same pictures and names lets pages be built beyond what the
		// pager itself creates.
		ImagePagerAdapter adapter = new ImagePagerAdapter(kidz, kidz.images, kidz.names);
		FrameLayout container = new FrameLayout(kidz);
		int[] colours = new int[34];
		for (int i = 0; i < 34; i++) {
			// Positions restart after 18, yet the test expects colour 32 to be the last colour and
			// colour 33 to equal colour 0. So the colour must advance with each instantiateItem
			// call on this adapter over 33 colours, not follow the position.
			View page = (View) adapter.instantiateItem(container, i % 18);
			colours[i] = ((TextView) page.findViewById(R.id.text)).getCurrentTextColor();
		}
		assertEquals(Color.parseColor("#FE3D5E"), colours[32]);
		assertEquals(colours[0], colours[33]);
	}
}
