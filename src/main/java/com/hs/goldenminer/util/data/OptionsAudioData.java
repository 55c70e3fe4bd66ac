/*
 * Reads and writes two on/off audio settings, music and sound, as booleans under separate keys in
 * one shared save name through SharedPreferencesUtils.
 */
package com.hs.goldenminer.util.data;

import android.content.Context;

import com.orange.util.SharedPreferencesUtils;

public class OptionsAudioData {
	
	public static final String OPTIONS_SAVE_NAME = "Name_Options";
	public static final String OPTIONS_KEY_MUSIC = "Key_Music";
	public static final String OPTIONS_KEY_SOUND = "Key_Sound";
	
	/**
	 * 是否为音乐开
	 * @param pContext
	 * @return
	 */
	public static boolean isMusicOn(Context pContext, boolean pDefaultIsMusicOn) {
		// The caller supplies the value to use when no music setting has been saved, so the
		// starting state is chosen at each call site, not here.
		return SharedPreferencesUtils.getBoolean(pContext, OPTIONS_SAVE_NAME, OPTIONS_KEY_MUSIC, pDefaultIsMusicOn);
	}

	/**
	 * 是否为音效开
	 * @param pContext
	 * @return
	 */
	public static boolean isSoundOn(Context pContext, boolean pDefaultIsSoundtOn) {
		return SharedPreferencesUtils.getBoolean(pContext, OPTIONS_SAVE_NAME, OPTIONS_KEY_SOUND, pDefaultIsSoundtOn);
	}
	
	/**
	 * 设置音乐开
	 * @param pContext
	 * @param pIsMusicOn true 开，false 关
	 */
	public static void setMusicOn(Context pContext, boolean pIsMusicOn) {
		// Writes straight through and this class keeps no copy, so the next isMusicOn call reads
		// this value.
		SharedPreferencesUtils.editBoolean(pContext, OPTIONS_SAVE_NAME, OPTIONS_KEY_MUSIC, pIsMusicOn);
	}
	
	/**
	 * 设置音效开
	 * @param pContext
	 * @param pIsSoundOn true 开，false 关
	 */
	public static void setSoundOn(Context pContext, boolean pIsSoundOn) {
		SharedPreferencesUtils.editBoolean(pContext, OPTIONS_SAVE_NAME, OPTIONS_KEY_SOUND, pIsSoundOn);
	}
	
}
