package com.orange.res;

import java.util.HashSet;
import java.util.Set;

import android.util.Log;

/**
 * Stand-in for the engine's music player (the audio device is a stand-in: no file is opened and
 * nothing sounds). Keeps the loaded paths, the current track and whether it loops and is paused,
 * music on/off and its volume, and logs what would play.
 */
public class MusicRes {

	private static final String TAG = "MusicRes";

	private static final Set<String> LOADED = new HashSet<String>();

	private static boolean sMusicOn = true;
	private static float sVolume = 1f;
	private static String sCurrent;
	private static boolean sLooping;
	private static boolean sPaused;

	/** Records the path as loaded (no file is opened). */
	public static synchronized void loadMusicFromAssets(String pPath) {
		LOADED.add(pPath);
	}

	/**
	 * Makes the track current and unpaused; it sounds at once when music is on, else only when
	 * onMusic is called.
	 */
	public static synchronized void playMusic(String pPath, boolean pLoop) {
		if (!LOADED.contains(pPath)) {
			Log.w(TAG, "Playing music that was not loaded: " + pPath);
		}
		sCurrent = pPath;
		sLooping = pLoop;
		sPaused = false;
		if (sMusicOn) {
			logPlay();
		} else {
			Log.d(TAG, "Music off; current track set to " + pPath + " (loop " + pLoop + ")");
		}
	}

	/** Pauses the track when it is the current one; any other path is not playing, so nothing changes. */
	public static synchronized void pauseMusic(String pPath) {
		if (pPath != null && pPath.equals(sCurrent) && !sPaused) {
			sPaused = true;
			Log.d(TAG, "Pause " + pPath);
		}
	}

	/** Turns music on at the given volume; the current (unpaused) track sounds again. */
	public static synchronized void onMusic(float pVolume) {
		boolean wasOn = sMusicOn;
		sMusicOn = true;
		sVolume = pVolume;
		Log.d(TAG, "Music on, volume " + pVolume);
		if (!wasOn && sCurrent != null && !sPaused) {
			logPlay();
		}
	}

	/** Turns music off: the current track stops sounding but stays current. */
	public static synchronized void offMusic() {
		sMusicOn = false;
		Log.d(TAG, "Music off");
	}

	private static void logPlay() {
		Log.i(TAG, "Play " + sCurrent + " (loop " + sLooping + ", volume " + sVolume + ")");
	}
}
