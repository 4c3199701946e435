// Stand-in for the JPush SDK's TokenResult: the return code and action of a push-service call.
package cn.jpush.android.ups;

public class TokenResult {

    private final int returnCode;
    private final String actionType;

    public TokenResult(int returnCode, String actionType) {
        this.returnCode = returnCode;
        this.actionType = actionType;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getActionType() {
        return actionType;
    }
}
