/*
 * Wraps the audio options: the music and sound flags are read and written through OptionsAudioData
 * using the held Activity, with true passed as the default. refreshAudioState applies the flags to
 * MusicRes at volume 0.8 and SoundRes at volume 1.
 */
package com.hs.goldenminer.options;

import android.app.Activity;

import com.hs.goldenminer.util.data.OptionsAudioData;
import com.hs.goldenminer.util.data.OptionsData;
import com.orange.res.MusicRes;
import com.orange.res.SoundRes;

/**
 * 游戏设置
 * 
 */
public class Vo_Options {

	private Activity mActivity;

	public Vo_Options(Activity activity) {
		mActivity = activity;
	}

	public void refreshAudioState() {
		// Reads the flags from the instance OptionsData returns, not from this object.
		Vo_Options vo = OptionsData.getVoOptions();
		if(vo.isMusicOn()) {
			MusicRes.onMusic(0.8f);
		} else {
			MusicRes.offMusic();
		}
		if(vo.isSoundOn()) {
			SoundRes.onSound(1f);
		} else {
			SoundRes.offSound();
		}
	}

	/**背景音乐*/
	public void setMusicOn(boolean musicOn) {
		OptionsAudioData.setMusicOn(mActivity, musicOn);
	}
	/**背景音乐*/
	public boolean isMusicOn() {
		// Passes true as the default value for the read.
		return OptionsAudioData.isMusicOn(mActivity, true);
	}

	/**音效音量*/
	public void setSoundOn(boolean soundOn) {
		OptionsAudioData.setSoundOn(mActivity, soundOn);
	}
	/**音效音量*/
	public boolean isSoundOn() {
		return OptionsAudioData.isSoundOn(mActivity, true);
	}
}
