/*
 * Exercises the menu scene: the music and sound switches, BACK and the exit dialog, the seven-day
 * reward, and audio across app pause and resume. Results are read from the persisted data modules,
 * from sprite tile indexes and from the audio log lines (lastLog and logs). The tests that
 * relaunch first pause, stop and destroy the activity through mController and empty the data
 * modules. ShadowLog.clear comes before a tap whenever only that tap's log lines may be examined.
 */
package com.hs.goldenminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hs.goldenminer.entity.ScaleButtonSprite;
import com.hs.goldenminer.menu.MenuScene;
import com.hs.goldenminer.menu.dialog.ExitGameDialog;
import com.hs.goldenminer.sevendays.entity.SevenDaysItemGroup;
import com.hs.goldenminer.sevendays.entity.dialog.SevenDaysDialog;
import com.hs.goldenminer.util.data.OptionsAudioData;
import com.hs.goldenminer.util.data.SevenDaysData;
import com.hs.goldenminer.util.data.UserCoinData;
import com.orange.entity.IEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

public class MenuTest extends GameTestSupport {

	private final Context mContext = RuntimeEnvironment.getApplication();

	/** Job 3: the menu's switches flip, persist, show tile 0 on / 1 off and drive the audio. */
	@Test
	public void musicAndSoundSwitches() throws InterruptedException {
		MenuScene menu = openMenu();
		ScaleButtonSprite music = (ScaleButtonSprite) sprite(menu, "menu_music_switch");
		ScaleButtonSprite sound = (ScaleButtonSprite) sprite(menu, "menu_sound_switch");

		tap(music);
		// The default passed is true, so reading false proves a stored value.
		assertFalse(OptionsAudioData.isMusicOn(mContext, true));
		assertEquals(1, music.getCurrentTileIndex());
		assertEquals("Music off", lastLog("MusicRes"));

		tap(sound);
		assertFalse(OptionsAudioData.isSoundOn(mContext, true));
		assertEquals(1, sound.getCurrentTileIndex());
		ShadowLog.clear();
		tap(music);
		// With sound off, turning music back on plays the menu music but no sound effect.
		assertFalse(logs("SoundRes").toString().contains("Play"));
		assertTrue(lastLog("MusicRes").startsWith("Play mfx/music_menu_bg.ogg"));

		tap(sound);
		// The defaults passed are false, so both true readings come from storage.
		assertTrue(OptionsAudioData.isMusicOn(mContext, false) && OptionsAudioData.isSoundOn(mContext, false));
		assertEquals(0, music.getCurrentTileIndex());
		assertEquals(0, sound.getCurrentTileIndex());
		ShadowLog.clear();
		tap(music);
		// Once sound is on again, a switch tap plays the normal button sound.
		assertTrue(logs("SoundRes").toString().contains("mfx/sound_button_normal.ogg"));
	}

	/** Job 4: BACK opens the exit dialog; cancel closes it; confirm ends the menu and the app. */
	@Test
	public void backAsksToExit() throws InterruptedException {
		MenuScene menu = openMenu();
		pressBack();
		ExitGameDialog dialog = find(menu, ExitGameDialog.class);
		assertTrue(dialog.isShowing());
		tap(sprite(dialog, "menu_exit_game_cancel"));
		assertFalse(dialog.isShowing());
		assertFalse(mActivity.isFinishing());

		pressBack();
		tap(sprite(dialog, "menu_exit_game_confirm"));
		assertTrue(mActivity.isFinishing());
	}

	/** Job 5: the seven-day dialog once a day; confirm pays today's coins and wraps after day 7. */
	@Test
	public void dailyRewardOnceADay() throws InterruptedException {
		// Stored index 6 is the seventh day. Days 0 to 5 carry the claimed mark, and only day 6
		// shows the highlighted tile 1.
		SevenDaysDialog dialog = sevenDaysDialog(6);
		assertTrue(dialog.isShowing());
		for (int day = 0; day < 7; day++) {
			SevenDaysItemGroup item = itemOfDay(dialog, day);
			assertEquals(day < 6, find(item, "sevendays_item_already_mark") != null);
			assertEquals(day == 6 ? 1 : 0, sprite(item, "sevendays_item_bg").getCurrentTileIndex());
		}

		tap(sprite(dialog, "sevendays_confirm"));
		assertFalse(dialog.isShowing());
		// The seventh day pays 20000 coins, and the stored index wraps from 6 back to 0.
		assertEquals(20000, UserCoinData.getCoin(mContext, 0));
		assertEquals(0, SevenDaysData.getDayIndex(mContext, -1));
		// The claim date is stored as the day of the month, so a relaunch on the same day must not
		// offer the dialog again.
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), SevenDaysData.getLastDate(mContext, 0));

		mController.pause().stop().destroy();
		emptyDataModules();
		MenuScene menu = launchToMenu();
		run(0.6f);
		// After the same 0.6 s that normally brings up the dialog, none exists in the menu.
		assertNull(find(menu, SevenDaysDialog.class));
	}

	/** Job 5: a stored day index past the week reads as day 0: nothing marked, the first day's coins. */
	@Test
	public void dayIndexPastTheWeekStartsOver() throws InterruptedException {
		SevenDaysDialog dialog = sevenDaysDialog(9);
		assertNull(find(dialog, "sevendays_item_already_mark"));
		assertEquals(1, sprite(itemOfDay(dialog, 0), "sevendays_item_bg").getCurrentTileIndex());
		tap(sprite(dialog, "sevendays_confirm"));
		// Index 9 is read as day 0, which pays 2000, and the stored index then moves on to 1.
		assertEquals(2000, UserCoinData.getCoin(mContext, 0));
		assertEquals(1, SevenDaysData.getDayIndex(mContext, -1));
	}

	/** Job 16: audio goes off when the app pauses and comes back from the saved flags. */
	@Test
	public void appPauseSilencesAndResumeRestores() throws InterruptedException {
		openMenu();
		// Sound is switched off only in storage, so that resume can be seen restoring each channel
		// from its saved flag.
		OptionsAudioData.setSoundOn(mContext, false);
		mController.pause();
		assertEquals("Music off", lastLog("MusicRes"));
		assertEquals("Sound off", lastLog("SoundRes"));
		ShadowLog.clear();
		mController.resume();
		assertTrue(logs("MusicRes").toString().contains("Play mfx/music_menu_bg.ogg"));
		assertEquals("Sound off", lastLog("SoundRes"));
	}

	/** Launches to the menu with the stored day index; the seven-day dialog it opens 0.6 s later. */
	private SevenDaysDialog sevenDaysDialog(int pDayIndex) throws InterruptedException {
		// The index is stored before launching so that the menu reads it when it starts.
		SevenDaysData.setDayIndex(mContext, pDayIndex);
		MenuScene menu = launchToMenu();
		run(0.6f);
		return find(menu, SevenDaysDialog.class);
	}

	private SevenDaysItemGroup itemOfDay(IEntity pDialog, int pDay) {
		SevenDaysItemGroup first = find(pDialog, SevenDaysItemGroup.class);
		// The seven items are taken to be siblings under one parent, in day order, with nothing
		// before them. Child pDay is therefore that day's item.
		return (SevenDaysItemGroup) first.getParent().getChildByIndex(pDay);
	}
}
