// Stand-in for the outside billing SDK's entry point. It charges nothing: every payment answers
// unpaid through the listener's payFailed. Only test code (a Robolectric shadow of this class) may
// make a payment answer paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	private static final String TAG = "EgamePay";

	/** Error code handed to payFailed: the stand-in never charges. */
	public static final int PAY_FAILED_UNPAID = -1;

	public static void init(Activity activity) {
		Log.d(TAG, "init");
	}

	/**
	 * Answers unpaid at once, on the caller's thread: payFailed gets the same params map and
	 * PAY_FAILED_UNPAID.
	 */
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.d(TAG, "pay " + params + ": unpaid");
		if (listener != null) {
			listener.payFailed(params, PAY_FAILED_UNPAID);
		}
	}
}
