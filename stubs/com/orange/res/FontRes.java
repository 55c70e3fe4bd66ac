package com.orange.res;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.graphics.Typeface;

import com.orange.opengl.font.Font;

/**
 * Stand-in for the engine's font registry: builds a Font (a Paint with typeface, size, colour and
 * antialiasing) and keeps it by name. The texture size arguments are accepted and ignored, since no
 * glyph texture is made (nothing is drawn).
 */
public class FontRes {

	private static final Map<String, Font> FONTS = new ConcurrentHashMap<String, Font>();

	public static Font loadFont(int pTextureWidth, int pTextureHeight, Typeface pTypeface, float pSize, boolean pAntiAlias,
			int pColor, String pName) {
		Font font = new Font(pTypeface, pSize, pAntiAlias, pColor);
		FONTS.put(pName, font);
		return font;
	}

	public static Font getFont(String pName) {
		Font font = FONTS.get(pName);
		if (font == null) {
			throw new IllegalArgumentException("Unknown font: " + pName);
		}
		return font;
	}
}
