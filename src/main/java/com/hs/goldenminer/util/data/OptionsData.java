/*
 * Holds one shared Vo_Options, which is null until initOptionsData runs; each later call replaces
 * it with a new instance.
 */
package com.hs.goldenminer.util.data;

import android.app.Activity;

import com.hs.goldenminer.options.Vo_Options;

public class OptionsData {
	
	private static Vo_Options VO_OPTIONS = null;
	
	public static Vo_Options getVoOptions() {
		return VO_OPTIONS;
	}
	
	public static void initOptionsData(Activity pActivity) {
		VO_OPTIONS = new Vo_Options(pActivity);
	}
	
}
