package com.hs.goldenminer;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;

/** Test-only billing: answers paid when a test sets sPaid, else unpaid like the stand-in. */
@Implements(EgamePay.class)
public class ShadowEgamePay {

	public static boolean sPaid;
	public static int sPayCount;

	@Implementation
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		sPayCount++;
		if (sPaid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, EgamePay.PAY_FAILED_UNPAID);
		}
	}
}
