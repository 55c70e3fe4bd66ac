/*
 * Holds the asset paths under mfx/ for the background music and sound effects, with a loader that
 * registers each path with MusicRes or SoundRes. BgMusic later passes the same music strings to
 * MusicRes to pause and play tracks, so those strings must match exactly what was loaded here.
 */
package com.hs.goldenminer.res;

import com.orange.res.MusicRes;
import com.orange.res.SoundRes;

/**
 * The files mix .mid, .mp3, .wav and .ogg formats, and every path goes through the same two loader
 * calls with no per-format handling.
 */
public class Aud {
	
	//--------------------------- 音乐 ----------------------------------
	/**
	 * 游戏背景音乐 
	 */
	public static final String 
	MUSIC_GAME_BG = "mfx/music_game_bg.mid",
	MUSIC_MENU_BG = "mfx/music_menu_bg.ogg",
	MUSIC_OVER_LEVEL_BG = "mfx/music_over_level_bg.ogg",
	MUSIC_SHOP_BG = "mfx/music_shop_bg.ogg";
	//--------------------------- 音效 ----------------------------------
	public static final String 
	SOUND_BUTTON_NORMAL = "mfx/sound_button_normal.ogg",
	
	SOUND_GAME_COUNTDOWN = "mfx/sound_game_countdown.ogg",
	SOUND_GAME_COUNTDOWN_OVER = "mfx/sound_game_countdown_over.ogg",
	SOUND_GAME_HOOK_COIN = "mfx/sound_game_hook_coin.mp3",
	SOUND_GAME_HOOK_SHRINK = "mfx/sound_game_hook_shrink.wav",
	SOUND_GAME_HOOK_STRETCH = "mfx/sound_game_hook_stretch.ogg",
	SOUND_GAME_MINERAL_ANIMAL = "mfx/sound_game_mineral_animal.ogg",
	SOUND_GAME_MINERAL_DIAMOND = "mfx/sound_game_mineral_diamond.ogg",
	SOUND_GAME_MINERAL_GOLD = "mfx/sound_game_mineral_gold.ogg",
	SOUND_GAME_MINERAL_NORMAL = "mfx/sound_game_mineral_normal.ogg",
	SOUND_GAME_MINERAL_STONE = "mfx/sound_game_mineral_stone.ogg",
	SOUND_GAME_MINER_ANGRY = "mfx/sound_game_miner_angry.ogg",
	SOUND_GAME_MINER_HAPPY = "mfx/sound_game_miner_happy.ogg",
	SOUND_GAME_NEXT_LEVEL_SHOW = "mfx/sound_game_next_level_show.ogg",
	SOUND_GAME_PROP_BOMB = "mfx/sound_game_prop_bomb.ogg",
	SOUND_GAME_PROP_CLOCK = "mfx/sound_game_prop_clock.ogg",
	SOUND_GAME_RESULT_COIN = "mfx/sound_game_result_coin.ogg",
	SOUND_GAME_RESULT_LOSE = "mfx/sound_game_result_lose.ogg",
	SOUND_GAME_RESULT_WIN = "mfx/sound_game_result_win.ogg",
	SOUND_GAME_TIME_COUNTDOWN = "mfx/sound_game_time_countdown.ogg",
	SOUND_SHOP_BUY_SUCCEED = "mfx/sound_shop_buy_succeed.ogg";
	
	/**
	 * Loads all four music paths and all 21 sound paths, one call each. Nothing iterates over the
	 * fields, so a new constant is not loaded unless a call is added here.
	 */
	public static void loadAudios(){
		// The four background tracks go through MusicRes, which is also what BgMusic pauses and
		// plays.
		MusicRes.loadMusicFromAssets(MUSIC_GAME_BG);
		MusicRes.loadMusicFromAssets(MUSIC_MENU_BG);
		MusicRes.loadMusicFromAssets(MUSIC_OVER_LEVEL_BG);
		MusicRes.loadMusicFromAssets(MUSIC_SHOP_BG);
		
		// Every short effect, from the button click to the shop purchase sound, goes through
		// SoundRes.
		SoundRes.loadSoundFromAssets(SOUND_BUTTON_NORMAL);
		SoundRes.loadSoundFromAssets(SOUND_GAME_COUNTDOWN);
		SoundRes.loadSoundFromAssets(SOUND_GAME_COUNTDOWN_OVER);
		SoundRes.loadSoundFromAssets(SOUND_GAME_HOOK_COIN);
		SoundRes.loadSoundFromAssets(SOUND_GAME_HOOK_SHRINK);
		SoundRes.loadSoundFromAssets(SOUND_GAME_HOOK_STRETCH);
		SoundRes.loadSoundFromAssets(SOUND_GAME_MINERAL_ANIMAL);
		SoundRes.loadSoundFromAssets(SOUND_GAME_MINERAL_DIAMOND);
		SoundRes.loadSoundFromAssets(SOUND_GAME_MINERAL_GOLD);
		SoundRes.loadSoundFromAssets(SOUND_GAME_MINERAL_NORMAL);
		SoundRes.loadSoundFromAssets(SOUND_GAME_MINERAL_STONE);
		SoundRes.loadSoundFromAssets(SOUND_GAME_MINER_ANGRY);
		SoundRes.loadSoundFromAssets(SOUND_GAME_MINER_HAPPY);
		SoundRes.loadSoundFromAssets(SOUND_GAME_NEXT_LEVEL_SHOW);
		SoundRes.loadSoundFromAssets(SOUND_GAME_PROP_BOMB);
		SoundRes.loadSoundFromAssets(SOUND_GAME_PROP_CLOCK);
		SoundRes.loadSoundFromAssets(SOUND_GAME_RESULT_COIN);
		SoundRes.loadSoundFromAssets(SOUND_GAME_RESULT_LOSE);
		SoundRes.loadSoundFromAssets(SOUND_GAME_RESULT_WIN);
		SoundRes.loadSoundFromAssets(SOUND_GAME_TIME_COUNTDOWN);
		SoundRes.loadSoundFromAssets(SOUND_SHOP_BUY_SUCCEED);
	}
	
}
