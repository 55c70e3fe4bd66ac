// Stand-in for the outside SDK's JSON array: hands every call on to Android's own org.json and
// turns its checked JSONException into the unchecked com.lw.sms.json.JSONException.
package com.lw.sms.json;

public class JSONArray {

	private final org.json.JSONArray mArray;

	public JSONArray(String json) {
		try {
			mArray = new org.json.JSONArray(json);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	private JSONArray(org.json.JSONArray array) {
		mArray = array;
	}

	public int length() {
		return mArray.length();
	}

	public JSONArray getJSONArray(int index) {
		try {
			return new JSONArray(mArray.getJSONArray(index));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public JSONObject getJSONObject(int index) {
		try {
			return new JSONObject(mArray.getJSONObject(index));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}
}
