/*
 * Switches the background track. For each of the four known music paths, it pauses the other three
 * and then plays the requested one. A path that matches none of the four changes nothing, and a
 * null path throws from equals. Paths are compared by string value, so any equal string selects a
 * track.
 */
package com.hs.goldenminer.res;

import com.orange.res.MusicRes;
import com.orange.util.debug.Debug;

public class BgMusic {
	public static void playBgMusic(String path){
		if(path.equals(Aud.MUSIC_MENU_BG) == true){
			MusicRes.pauseMusic(Aud.MUSIC_GAME_BG);
			MusicRes.pauseMusic(Aud.MUSIC_SHOP_BG);
			MusicRes.pauseMusic(Aud.MUSIC_OVER_LEVEL_BG);
			MusicRes.playMusic(Aud.MUSIC_MENU_BG, true);
		}else if(path.equals(Aud.MUSIC_SHOP_BG) == true){
			MusicRes.pauseMusic(Aud.MUSIC_MENU_BG);
			MusicRes.pauseMusic(Aud.MUSIC_GAME_BG);
			MusicRes.pauseMusic(Aud.MUSIC_OVER_LEVEL_BG);
			MusicRes.playMusic(Aud.MUSIC_SHOP_BG, true);
		}else if(path.equals(Aud.MUSIC_OVER_LEVEL_BG) == true){
			MusicRes.pauseMusic(Aud.MUSIC_MENU_BG);
			MusicRes.pauseMusic(Aud.MUSIC_GAME_BG);
			MusicRes.pauseMusic(Aud.MUSIC_SHOP_BG);
			MusicRes.playMusic(Aud.MUSIC_OVER_LEVEL_BG, true);
		}else if(path.equals(Aud.MUSIC_GAME_BG) == true){
			Debug.d("game");
			
			MusicRes.pauseMusic(Aud.MUSIC_MENU_BG);
			MusicRes.pauseMusic(Aud.MUSIC_SHOP_BG);
			MusicRes.pauseMusic(Aud.MUSIC_OVER_LEVEL_BG);
			MusicRes.playMusic(Aud.MUSIC_GAME_BG, true);
		}
	}
}
