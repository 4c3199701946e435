/*
 * Turns the push service's token result into exactly one reply on a PushCallbackHandler. A missing
 * result becomes an error reply, and any other result becomes a map with the return code and, when
 * present, the action type.
 */
package app.jpush.flutter;

import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSTurnCallBack;

import java.util.HashMap;

/// UPSTurnCallBack adapter — passes the TokenResult's return code and action type to the callback.
public final class TokenResultCallback implements UPSTurnCallBack {

    public final PushCallbackHandler callback;

    public TokenResultCallback(PushCallbackHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        TokenResult result = (TokenResult) o;
        if (result == null) {
            // The early return stops the success reply below from also firing after an error has
            // been sent.
            callback.reply("NATIVE_EXCEPTION", "Native push service returned no result", null);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", result.getReturnCode());
        // A null action type leaves the key out, so receivers must treat actionType as optional.
        if (result.getActionType() != null) {
            map.put("actionType", result.getActionType());
        }
        callback.reply(null, null, map);
    }
}
