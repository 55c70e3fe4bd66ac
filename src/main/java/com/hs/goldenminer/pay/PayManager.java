/*
 * Routes purchase requests from game layers to the EgamePay SDK, in some cases through a
 * confirmation dialog first. init must run first: it keeps the Activity, creates the Handler and
 * fills the item table keyed by type id. pay() stores the chosen item, the callback and the layer
 * in static fields. For the score and game-lose types it shows a dialog whose confirm leads to
 * dianxinPay; every other type goes straight to dianxinPay. The SDK listener reads those same
 * static fields, so a second pay call made before a result arrives replaces the item and callback
 * that result is reported for.
 */
package com.hs.goldenminer.pay;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.game.plus.mm;
import com.hs.goldenminer.pay.dialog.GameLosePayDialog;
import com.hs.goldenminer.pay.dialog.GetScroePayDialog;
import com.hs.goldenminer.pay.dialog.NoPropBombPayDialog;
import com.hs.goldenminer.pay.dialog.NoPropClockPayDialog;
import com.hs.goldenminer.pay.dialog.PayDialog;
import com.hs.goldenminer.pay.dialog.PaySucceedDialog;
import com.hs.goldenminer.pay.dialog.ShopCoinPayDialog;
import com.hs.goldenminer.pay.dialog.UnlockMapPayDialog;
import com.orange.entity.layer.Layer;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

public class PayManager {

	/**
	 * Results go back to the caller through this interface: onBuyProductOK on SDK success;
	 * onBuyProductFailed on SDK failure, on SDK cancel, and on cancel in the dialog.
	 */
	public interface IOnPaymentCallback {
		public void onBuyProductOK(Vo_Pay vo);

		public void onBuyProductFailed(Vo_Pay vo);
	}

	/**
	 * Each id is a key in mVoPayMap, and showPayPromptWindow uses it to pick the dialog subclass.
	 */
	public static final String PAY_TYPE_UNLOCK_MAP = "001";
	public static final String PAY_TYPE_SHOP_COIN = "003";
	public static final String PAY_TYPE_NO_PROP_BOMB = "004";
	public static final String PAY_TYPE_NO_PROP_CLOCK = "005";
	public static final String PAY_TYPE_GET_SCROE = "102";
	public static final String PAY_TYPE_GAME_LOSE = "006";

	/**
	 * Both fields stay null until init runs.
	 */
	static Activity mActivity;
	static Handler mHandler;

	/**
	 * One shared listener is attached to every dialog that showPayPromptWindow opens. The dialog
	 * passes back its item, its type id as extern data, and the caller's callback.
	 */
	private static PayDialog.IOnPayDialogListener mOnPayDialogListener = new PayDialog.IOnPayDialogListener() {

		@Override
		public void onClickConfirm(Vo_Pay vo, String externData,
				IOnPaymentCallback iOnPaymentCallback) {
			String typeId = vo.getItemId();
			// Charges the item that pay() stored in mVo_Pay.
			dianxinPay(mVo_Pay);

		}

		@Override
		public void onClickCancel(Vo_Pay vo, String externData,
				IOnPaymentCallback iOnPaymentCallback) {
			// Closing the dialog with cancel counts as a failed purchase for the caller.
			if (iOnPaymentCallback != null)
				iOnPaymentCallback.onBuyProductFailed(vo);

		}
	};

	public static void init(Activity activity) {
		mActivity = activity;
		// The no-argument Handler binds to the thread that calls init, and payFailed posts its
		// toast to that thread.
		mHandler = new Handler();
		initVoPayMap();
	}

	/**
	 * Filled by initVoPayMap; get returns null for an id that was never added.
	 */
	private static Map<String, Vo_Pay> mVoPayMap = new HashMap<String, Vo_Pay>();
	/**
	 * State of the purchase in progress, written by pay() and read by the SDK listener in
	 * dianxinPay.
	 */
	public static Vo_Pay mVo_Pay = null;
	public static IOnPaymentCallback mParyIOnPaymentCallback = null;
	public static String mParamString = "";
	public static Layer mPayLayer = null;

	/**
	 * Each entry holds a type id, a price, a description and the alias string that dianxinPay
	 * sends to the SDK as toolsAlias; the price also ends the analytics labels.
	 */
	private static void initVoPayMap() {
		putVoPayMap(new Vo_Pay(PAY_TYPE_UNLOCK_MAP, 10, "即刻激活本主题的所有关卡，在送豪华大礼包，加快掘金进度!", "5091342"));
		putVoPayMap(new Vo_Pay(PAY_TYPE_SHOP_COIN, 6, "即刻获得8888金币！","5091343"));
		putVoPayMap(new Vo_Pay(PAY_TYPE_GET_SCROE, 4, "购买分数直接过关，进行下一步冒险！","5091344"));
		putVoPayMap(new Vo_Pay(PAY_TYPE_GAME_LOSE, 6, "获得强力掘金礼包助您爽快掘金旅程！","5091345"));
		putVoPayMap(new Vo_Pay(PAY_TYPE_NO_PROP_CLOCK, 6, "获得增加时间道具x5机会，畅快掘金旅程！","5091346"));
		putVoPayMap(new Vo_Pay(PAY_TYPE_NO_PROP_BOMB, 4, "获得增加炸弹道具x5机会，畅快掘金旅程","5091347"));
	}

	public static void onDestroy(Activity activity) {

	}

	/**
	 * Example: pay(layer, "003", cb) skips the dialog and charges the "003" entry at once;
	 * pay(layer, "102", cb) opens GetScroePayDialog and waits for confirm.
	 */
	public static void pay(Layer layer, String typeId,
			IOnPaymentCallback iOnPaymentCallback) {

		mVo_Pay = mVoPayMap.get(typeId);
		mParyIOnPaymentCallback = iOnPaymentCallback;
		mPayLayer = layer;
		// Only these two types show a prompt before charging.
		if (PAY_TYPE_GET_SCROE.equals(typeId)
				|| PAY_TYPE_GAME_LOSE.equals(typeId))// 判断是否弹出计费点
			showPayPromptWindow(layer, typeId, iOnPaymentCallback);
		else {
			dianxinPay(mVo_Pay);
		}
	}

	/**
	 * Sends the item's alias and description to EgamePay.pay and logs a click_pay event labelled
	 * channel + "_" + price; for example, price 6 gives a label ending in "_6".
	 */
	public static void dianxinPay(Vo_Pay vo) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", vo.getmName());
		params.put("toolsDesc", vo.getmDes());

		UMGameAgent.onEvent(mActivity, "click_pay", mm.umengchannel+"_"+mVo_Pay.getPrice());
		EgamePay.pay(mActivity, params, new EgamePayListener() {

			@Override
			public void paySuccess(Map params) {
				// On success it logs the confirm event, shows the success notice on the stored
				// layer, and only then reports OK.
				UMGameAgent.onEvent(mActivity, "click_pay_confirm", mm.umengchannel+"_"+mVo_Pay.getPrice());
				new PaySucceedDialog(mPayLayer).show();
				if (mParyIOnPaymentCallback != null) {
					mParyIOnPaymentCallback.onBuyProductOK(mVo_Pay);
				}
			}

			@Override
			public void payFailed(Map params, int errorInt) {
				// The toast is posted through mHandler, so it runs on the thread that ran init and
				// not on the thread of this listener call.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(mActivity, "购买失败，您的支持，是我们前进的动力!",
								Toast.LENGTH_SHORT).show();

					}
				});
				if (mParyIOnPaymentCallback != null) {
					mParyIOnPaymentCallback.onBuyProductFailed(mVo_Pay);
				}
			}

			@Override
			public void payCancel(Map params) {
				// An SDK cancel is reported as a failure without a toast.
				if (mParyIOnPaymentCallback != null) {
					mParyIOnPaymentCallback.onBuyProductFailed(mVo_Pay);
				}
			}
		});

	}

	/**
	 * Builds the dialog that matches the type id, then gives it the type id, the caller's callback
	 * and the shared listener before show, so its buttons can report back.
	 */
	public static void showPayPromptWindow(Layer layer, String typeId,
			IOnPaymentCallback iOnPaymentCallback) {
		PayDialog dlg = null;
		Vo_Pay vo = mVoPayMap.get(typeId);

		if (typeId.equals(PAY_TYPE_UNLOCK_MAP)) {
			dlg = new UnlockMapPayDialog(layer, vo);
		} else if (typeId.equals(PAY_TYPE_GET_SCROE)) {
			dlg = new GetScroePayDialog(layer, vo);
		} else if (typeId.equals(PAY_TYPE_SHOP_COIN)) {
			dlg = new ShopCoinPayDialog(layer, vo);
		} else if (typeId.equals(PAY_TYPE_NO_PROP_BOMB)) {
			dlg = new NoPropBombPayDialog(layer, vo);
		} else if (typeId.equals(PAY_TYPE_NO_PROP_CLOCK)) {
			dlg = new NoPropClockPayDialog(layer, vo);
		} else {
			boolean isGameLose = typeId.equals(PAY_TYPE_GAME_LOSE);
			if (isGameLose)
				dlg = new GameLosePayDialog(layer, vo);
		}

		dlg.setExternData(typeId);
		dlg.setOnPaymentCallback(iOnPaymentCallback);
		dlg.setOnPayDialogListener(mOnPayDialogListener);
		dlg.show();
	}

	/**
	 * Keys by item id, so a later entry with the same id replaces the earlier one.
	 */
	private static void putVoPayMap(Vo_Pay vo) {
		mVoPayMap.put(vo.getItemId(), vo);
	}

}
