package com.orange.res;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.orange.opengl.texture.region.ITiledTextureRegion;
import com.orange.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for the engine's region registry. Reads the stand-in's own atlas files from assets
 * (&lt;atlas image="..."&gt; with &lt;region name x y width height [tiles]&gt; children, tiles 1 by default)
 * and registers each region by name. Leaves out the images themselves: no texture is loaded, since
 * nothing is drawn. Safe to call from a loader thread.
 */
public class RegionRes {

	private static final String TAG = "RegionRes";

	private static final Map<String, ITiledTextureRegion> REGIONS = new ConcurrentHashMap<String, ITiledTextureRegion>();

	private static volatile Context sContext;

	/** Keeps the application context, whose assets the atlas files are read from. */
	public static void init(Context pContext) {
		sContext = pContext.getApplicationContext() != null ? pContext.getApplicationContext() : pContext;
	}

	/** Reads the atlas file at the given assets path and registers its regions by name. */
	public static void loadTexturesFromAssets(String pPath) {
		Context context = sContext;
		if (context == null) {
			throw new IllegalStateException("RegionRes.init(Context) was not called before loading " + pPath);
		}
		Map<String, ITiledTextureRegion> loaded = new HashMap<String, ITiledTextureRegion>();
		InputStream in = null;
		try {
			in = context.getAssets().open(pPath);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && "region".equals(parser.getName())) {
					ITiledTextureRegion region = parseRegion(parser, pPath);
					loaded.put(((TiledTextureRegion) region).getName(), region);
				}
				event = parser.next();
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read atlas " + pPath, e);
		} catch (XmlPullParserException e) {
			throw new RuntimeException("Malformed atlas " + pPath, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
		REGIONS.putAll(loaded);
		Log.d(TAG, "Loaded " + loaded.size() + " regions from " + pPath);
	}

	private static ITiledTextureRegion parseRegion(XmlPullParser pParser, String pPath) {
		String name = requireAttribute(pParser, "name", null, pPath);
		float x = parseFloat(requireAttribute(pParser, "x", name, pPath), "x", name, pPath);
		float y = parseFloat(requireAttribute(pParser, "y", name, pPath), "y", name, pPath);
		float width = parseFloat(requireAttribute(pParser, "width", name, pPath), "width", name, pPath);
		float height = parseFloat(requireAttribute(pParser, "height", name, pPath), "height", name, pPath);
		int tiles = 1;
		String tilesValue = pParser.getAttributeValue(null, "tiles");
		if (tilesValue != null) {
			try {
				tiles = Integer.parseInt(tilesValue.trim());
			} catch (NumberFormatException e) {
				throw new RuntimeException("Atlas " + pPath + ": region " + name + " has a bad tiles value \"" + tilesValue + "\"", e);
			}
			if (tiles < 1) {
				throw new RuntimeException("Atlas " + pPath + ": region " + name + " has tiles " + tiles + " (must be at least 1)");
			}
		}
		return new TiledTextureRegion(name, x, y, width, height, tiles);
	}

	private static String requireAttribute(XmlPullParser pParser, String pAttribute, String pRegionName, String pPath) {
		String value = pParser.getAttributeValue(null, pAttribute);
		if (value == null) {
			throw new RuntimeException("Atlas " + pPath + ": region " + (pRegionName == null ? "" : pRegionName + " ")
					+ "has no " + pAttribute + " attribute");
		}
		return value;
	}

	private static float parseFloat(String pValue, String pAttribute, String pRegionName, String pPath) {
		try {
			return Float.parseFloat(pValue.trim());
		} catch (NumberFormatException e) {
			throw new RuntimeException("Atlas " + pPath + ": region " + pRegionName + " has a bad " + pAttribute + " value \""
					+ pValue + "\"", e);
		}
	}

	/** The registered region (callers deepCopy it before changing it). */
	public static ITiledTextureRegion getRegion(String pName) {
		ITiledTextureRegion region = pName == null ? null : REGIONS.get(pName);
		if (region == null) {
			throw new IllegalArgumentException("Unknown region: " + pName);
		}
		return region;
	}

	/** {tile width, tile height} of the named region. */
	public static float[] getRegionSize(String pName) {
		ITiledTextureRegion region = getRegion(pName);
		return new float[] { region.getTileWidth(), region.getTileHeight() };
	}
}
