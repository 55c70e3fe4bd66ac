// Stand-in for the outside SDK's JSON error: unchecked, and it wraps the org.json.JSONException
// that Android's own org.json throws underneath.
package com.lw.sms.json;

public class JSONException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public JSONException(org.json.JSONException cause) {
		super(cause.getMessage(), cause);
	}
}
