// Stand-in for the outside analytics SDK's game agent: it only logs the events it is given,
// nothing is sent anywhere.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {

	private static final String TAG = "UMGameAgent";

	public static void onEvent(Context context, String eventId, String value) {
		Log.d(TAG, "onEvent " + eventId + " " + value);
	}
}
