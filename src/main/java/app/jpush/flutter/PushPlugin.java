/*
 * The push plugin. On attaching to the engine it keeps the application context, opens its method
 * channel, registers itself under a binding id and tells Dart that id; on attaching to the activity
 * it forwards new intents; its method handler answers the push service's turn-on and turn-off calls.
 */
package app.jpush.flutter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.ups.JPushUPSManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ConcurrentHashMap;

public class PushPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {

    public static final ConcurrentHashMap<String, PushPlugin> registry = new ConcurrentHashMap<>();

    public Context context;
    public Handler mainHandler;
    public MethodChannel channel;
    public String bindingId;

    public PushPlugin() {
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "jpush");
        channel.setMethodCallHandler(this);
        mainHandler = new Handler(Looper.getMainLooper());
        bindingId = String.valueOf(System.identityHashCode(binding));
        registry.put(bindingId, this);
        new ExecutorDispatcher(this, 0).execute(new MainThreadTask(0, channel, bindingId));
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        binding.addOnNewIntentListener(new NewIntentForwarder(this));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "turnOnPush":
                JPushUPSManager.turnOnPush(context, new TokenResultCallback(new PushCallbackHandler(result)));
                break;
            case "turnOffPush":
                JPushUPSManager.turnOffPush(context, new TokenResultCallback(new PushCallbackHandler(result)));
                break;
            default:
                result.notImplemented();
                break;
        }
    }
}
