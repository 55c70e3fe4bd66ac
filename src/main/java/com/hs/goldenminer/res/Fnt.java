/*
 * Holds the font keys for the payment texts and a loader that registers both fonts with FontRes.
 * Both use the bold default typeface at size 22: green with size arguments 512 for content, and
 * red with 128 for numbers.
 */
package com.hs.goldenminer.res;

import android.graphics.Color;
import android.graphics.Typeface;

import com.orange.res.FontRes;

public class Fnt {
	/** 打点计费 */
	public static final String PAY_TEXT_CONTENT = "pay_text_content";
	public static final String PAY_TEXT_NUMBER = "pay_text_number";
	
	/**
	 * PayTextGroup looks up these fonts by key, so this must run before a PayTextGroup is built.
	 */
	public static void loadFonts(){
		FontRes.loadFont(512,512,Typeface.create(Typeface.DEFAULT, Typeface.BOLD),22f,true,Color.parseColor("#00ff00"),PAY_TEXT_CONTENT);
		FontRes.loadFont(128,128,Typeface.create(Typeface.DEFAULT, Typeface.BOLD),22f,true,Color.parseColor("#ff0000"),PAY_TEXT_NUMBER);
	}
	
}
