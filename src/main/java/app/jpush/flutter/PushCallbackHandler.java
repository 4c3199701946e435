/*
 * Answers one Dart method call exactly once: an error when a code is given, otherwise a success
 * carrying the data. Later replies are dropped.
 */
package app.jpush.flutter;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.atomic.AtomicBoolean;

public class PushCallbackHandler {

    private final MethodChannel.Result result;
    private final AtomicBoolean replied = new AtomicBoolean(false);

    public PushCallbackHandler(MethodChannel.Result result) {
        this.result = result;
    }

    public void reply(String code, String message, Object data) {
        if (!replied.compareAndSet(false, true)) {
            return;
        }
        if (code != null) {
            result.error(code, message, null);
        } else {
            result.success(data);
        }
    }
}
