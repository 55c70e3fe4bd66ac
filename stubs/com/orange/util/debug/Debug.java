package com.orange.util.debug;

import android.util.Log;

/**
 * Stand-in for the engine's debug logger: only d(String), written to android.util.Log.
 */
public class Debug {

	private static final String TAG = "Debug";

	public static void d(String pMessage) {
		Log.d(TAG, String.valueOf(pMessage));
	}
}
