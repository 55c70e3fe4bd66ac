/*
 * Holds one static Vo_User built from an Activity by initUserData; getVoUser returns null before
 * that call.
 */
package com.hs.goldenminer.util.data;

import android.app.Activity;

import com.hs.goldenminer.shop.vo.Vo_User;

// User - 封装
public class UserData {

	/** User */
	private static Vo_User VO_USER;

	public static Vo_User getVoUser() {
		return VO_USER;
	}

	public static void initUserData(Activity pActivity) {
		VO_USER = new Vo_User(pActivity);
	}
}
