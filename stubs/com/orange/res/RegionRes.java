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
		sContext = pContext;
	}

	/** Reads the atlas file at the given assets path and registers its regions by name. */
	public static void loadTexturesFromAssets(String pPath) {
		Map<String, ITiledTextureRegion> loaded = new HashMap<String, ITiledTextureRegion>();
		try (InputStream in = sContext.getAssets().open(pPath)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "region".equals(parser.getName())) {
					TiledTextureRegion region = parseRegion(parser);
					loaded.put(region.getName(), region);
				}
			}
		} catch (IOException | XmlPullParserException e) {
			throw new RuntimeException("Cannot read atlas " + pPath, e);
		}
		REGIONS.putAll(loaded);
		Log.d(TAG, "Loaded " + loaded.size() + " regions from " + pPath);
	}

	private static TiledTextureRegion parseRegion(XmlPullParser pParser) {
		String tiles = pParser.getAttributeValue(null, "tiles");
		return new TiledTextureRegion(pParser.getAttributeValue(null, "name"), attribute(pParser, "x"), attribute(pParser, "y"),
				attribute(pParser, "width"), attribute(pParser, "height"), tiles == null ? 1 : Integer.parseInt(tiles));
	}

	private static float attribute(XmlPullParser pParser, String pName) {
		return Float.parseFloat(pParser.getAttributeValue(null, pName));
	}

	/** The registered region (callers deepCopy it before changing it). */
	public static ITiledTextureRegion getRegion(String pName) {
		ITiledTextureRegion region = REGIONS.get(pName);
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
