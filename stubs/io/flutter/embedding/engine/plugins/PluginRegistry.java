// Stand-in for a Flutter engine's plugin registry: attaches plugins to the engine and to the activity.
package io.flutter.embedding.engine.plugins;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;

public class PluginRegistry {

    private final FlutterPlugin.FlutterPluginBinding binding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final List<NewIntentListener> newIntentListeners = new ArrayList<>();

    public PluginRegistry(Context applicationContext, BinaryMessenger messenger) {
        binding = new FlutterPlugin.FlutterPluginBinding(applicationContext, messenger);
    }

    public void add(FlutterPlugin plugin) {
        // Unlike Flutter's registry, this stub adds a plugin of a class already registered a
        // second time, and never tells a plugin added after attachToActivity of the activity.
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void attachToActivity() {
        ActivityPluginBinding activityBinding = new ActivityPluginBinding(newIntentListeners);
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public boolean onNewIntent(Intent intent) {
        boolean consumed = false;
        for (NewIntentListener listener : new ArrayList<>(newIntentListeners)) {
            consumed = listener.onNewIntent(intent) || consumed;
        }
        return consumed;
    }
}
