/*
 * Stand-in for the game engine's scene bundle: the values a scene is started with.
 */
package com.orange.content;

import java.util.HashMap;
import java.util.Map;

public class SceneBundle {

	private final Map<String, Integer> mIntExtras = new HashMap<String, Integer>();

	public void putIntExtra(String pKey, int pValue) {
		mIntExtras.put(pKey, pValue);
	}

	public int getIntExtra(String pKey, int pDefaultValue) {
		Integer value = mIntExtras.get(pKey);
		return value == null ? pDefaultValue : value;
	}
}
