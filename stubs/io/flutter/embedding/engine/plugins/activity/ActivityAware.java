// Stand-in for Flutter's ActivityAware: a plugin told when the engine is attached to an activity.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);
}
