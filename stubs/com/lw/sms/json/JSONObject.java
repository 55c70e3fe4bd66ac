// Stand-in for the outside SDK's JSON object: hands every call on to Android's own org.json and
// turns its checked JSONException into the unchecked com.lw.sms.json.JSONException.
package com.lw.sms.json;

public class JSONObject {

	private final org.json.JSONObject mObject;

	public JSONObject() {
		mObject = new org.json.JSONObject();
	}

	JSONObject(org.json.JSONObject object) {
		mObject = object;
	}

	public int getInt(String name) {
		try {
			return mObject.getInt(name);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public double getDouble(String name) {
		try {
			return mObject.getDouble(name);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public JSONObject put(String name, int value) {
		try {
			mObject.put(name, value);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
		return this;
	}

	public JSONObject put(String name, double value) {
		try {
			mObject.put(name, value);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
		return this;
	}
}
