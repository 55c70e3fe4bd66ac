package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.hs.goldenminer.load.LogoScene;
import com.hs.goldenminer.load.entity.LogoGroup;
import com.hs.goldenminer.menu.MenuScene;
import com.hs.goldenminer.util.data.MapData;
import com.hs.goldenminer.util.data.OptionsData;
import com.hs.goldenminer.util.data.SevenDaysData;
import com.orange.entity.scene.Scene;
import com.orange.res.FontRes;
import com.orange.res.RegionRes;

import org.junit.Test;

public class LaunchTest extends GameTestSupport {

	/** Job 1: data modules, engine options, the bobbing logo while loading, then the menu. */
	@Test
	public void launchShowsLogoWhileLoadingThenMenu() throws InterruptedException {
		launch();
		assertEquals(5, MapData.getVoMaps().size());
		assertTrue(OptionsData.getVoOptions() != null && SevenDaysData.getVoSevenDays() != null);
		assertEquals(800, mActivity.getCamera().getWidth(), 0);
		assertTrue(mActivity.getCamera().getHeight() < 800);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mActivity.getRequestedOrientation());

		run(0.05f);
		Scene logo = top();
		assertTrue(logo instanceof LogoScene);
		LogoGroup logoGroup = find(logo, LogoGroup.class);
		float iconY = sprite(logoGroup, "logo_icon").getY();
		run(1f);
		assertNotEquals(iconY, sprite(logoGroup, "logo_icon").getY(), 1f);

		waitForMenu();
		assertTrue(top() instanceof MenuScene);
		// The logo closed itself when its exit fade ended: it is no longer updated.
		iconY = sprite(logoGroup, "logo_icon").getY();
		run(1f);
		assertEquals(iconY, sprite(logoGroup, "logo_icon").getY(), 0);
		// Every atlas, both fonts and the audio were loaded by the logo's thread.
		RegionRes.getRegion("sevendays_bg");
		RegionRes.getRegion("over_level_car");
		FontRes.getFont("pay_text_number");
		assertTrue(lastLog("MusicRes").startsWith("Play mfx/music_menu_bg.ogg"));
	}
}
