package com.orange.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the engine's preference helpers: reads and writes one int or boolean in a private
 * SharedPreferences file (written with commit()).
 */
public class SharedPreferencesUtils {

	private static SharedPreferences prefs(Context pContext, String pFileName) {
		return pContext.getSharedPreferences(pFileName, Context.MODE_PRIVATE);
	}

	public static int getInt(Context pContext, String pFileName, String pKey, int pDefaultValue) {
		return prefs(pContext, pFileName).getInt(pKey, pDefaultValue);
	}

	public static void editInt(Context pContext, String pFileName, String pKey, int pValue) {
		prefs(pContext, pFileName).edit().putInt(pKey, pValue).commit();
	}

	public static boolean getBoolean(Context pContext, String pFileName, String pKey, boolean pDefaultValue) {
		return prefs(pContext, pFileName).getBoolean(pKey, pDefaultValue);
	}

	public static void editBoolean(Context pContext, String pFileName, String pKey, boolean pValue) {
		prefs(pContext, pFileName).edit().putBoolean(pKey, pValue).commit();
	}
}
