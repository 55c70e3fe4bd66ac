/*
 * Stand-in for the game engine's text: sized by measuring the text with the font's Paint; nothing
 * is drawn.
 */
package com.orange.entity.text;

import android.graphics.Paint;

import com.orange.entity.Entity;
import com.orange.opengl.font.Font;
import com.orange.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mVertexBufferObjectManager = pVertexBufferObjectManager;
		Paint paint = pFont.getPaint();
		Paint.FontMetrics metrics = paint.getFontMetrics();
		setSize(paint.measureText(pText.toString()), metrics.descent - metrics.ascent);
	}
}
