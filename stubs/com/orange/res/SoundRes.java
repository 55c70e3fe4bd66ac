package com.orange.res;

import java.util.HashSet;
import java.util.Set;

import android.util.Log;

/**
 * Stand-in for the engine's sound effects (the audio device is a stand-in: no file is opened and
 * nothing sounds). Keeps the loaded paths, sound on/off and its volume; a play while sound is on is
 * logged and counted.
 */
public class SoundRes {

	private static final String TAG = "SoundRes";

	private static final Set<String> LOADED = new HashSet<String>();

	private static boolean sSoundOn = true;
	private static float sVolume = 1f;
	private static int sPlayCount;

	/** Records the path as loaded (no file is opened). */
	public static synchronized void loadSoundFromAssets(String pPath) {
		LOADED.add(pPath);
	}

	/** Plays (logs and counts) the sound while sound is on; does nothing while it is off. */
	public static synchronized void playSound(String pPath) {
		if (!sSoundOn) {
			return;
		}
		if (!LOADED.contains(pPath)) {
			Log.w(TAG, "Playing a sound that was not loaded: " + pPath);
		}
		sPlayCount++;
		Log.i(TAG, "Play #" + sPlayCount + " " + pPath + " (volume " + sVolume + ")");
	}

	public static synchronized void onSound(float pVolume) {
		sSoundOn = true;
		sVolume = pVolume;
		Log.d(TAG, "Sound on, volume " + pVolume);
	}

	public static synchronized void offSound() {
		sSoundOn = false;
		Log.d(TAG, "Sound off");
	}
}
