// Stand-in for the outside SDK's game manager: reads the channel id from the manifest's
// application meta-data and only logs the activity's lifecycle calls.
package com.game.plus;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class mm {

	private static final String TAG = "mm";

	/** Channel id from the application meta-data named by getInstance's key; "" until read. */
	public static String umengchannel = "";

	private mm() {
	}

	/**
	 * Sets umengchannel from the meta-data named key (the value may come as Integer or String).
	 * Without that meta-data umengchannel keeps its value.
	 */
	public static mm getInstance(Activity activity, String key) {
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			if (metaData != null && metaData.containsKey(key)) {
				umengchannel = String.valueOf(metaData.get(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.w(TAG, "no application info", e);
		}
		Log.d(TAG, "channel " + umengchannel);
		return new mm();
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onDestory() {
		Log.d(TAG, "onDestory");
	}
}
