// Stand-in for Flutter's ActivityPluginBinding: where a plugin adds its new-intent listeners.
package io.flutter.embedding.engine.plugins.activity;

import java.util.List;

import io.flutter.plugin.common.PluginRegistry.NewIntentListener;

public class ActivityPluginBinding {

    private final List<NewIntentListener> newIntentListeners;

    public ActivityPluginBinding(List<NewIntentListener> newIntentListeners) {
        this.newIntentListeners = newIntentListeners;
    }

    public void addOnNewIntentListener(NewIntentListener listener) {
        newIntentListeners.add(listener);
    }
}
