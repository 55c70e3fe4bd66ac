// Stand-in for the outside billing SDK's result callback: one of these three methods answers each
// EgamePay.pay call. The params map is the one handed to pay.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {

	public void paySuccess(Map params);

	public void payFailed(Map params, int errorInt);

	public void payCancel(Map params);
}
