// Stand-in for Flutter's DartExecutor: the messenger between native channel handlers and the Dart side.
package io.flutter.embedding.engine.dart;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    // Calls to Dart that arrive before Dart listens on their channel wait here, as Flutter's channel buffers do.
    private final Map<String, List<Map.Entry<MethodCall, MethodChannel.Result>>> pending = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            result.notImplemented();
        } else {
            // The handler runs at once on the calling thread, while Flutter runs platform handlers
            // on the platform thread.
            handler.onMethodCall(call, result);
        }
    }

    @Override
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        List<Map.Entry<MethodCall, MethodChannel.Result>> queued;
        synchronized (this) {
            dartHandlers.put(channel, handler);
            queued = pending.remove(channel);
        }
        if (queued != null) {
            for (Map.Entry<MethodCall, MethodChannel.Result> entry : queued) {
                handler.onMethodCall(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = dartHandlers.get(channel);
            if (handler == null) {
                pending.computeIfAbsent(channel, k -> new ArrayList<>()).add(new AbstractMap.SimpleEntry<>(call, result));
                return;
            }
        }
        // The Dart handler runs at once on the caller's thread, while Flutter posts the message to
        // the Dart isolate.
        handler.onMethodCall(call, result);
    }
}
