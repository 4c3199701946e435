// Stand-in for Flutter's host activity (io.flutter.embedding.android.FlutterActivity): the host's part only.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.jpush.flutter.PushPlugin;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().attachToActivity();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    // What the app's generated plugin registrant does.
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new PushPlugin());
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (flutterEngine != null) {
            flutterEngine.getPlugins().onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Flutter's activity also detaches the plugins from the activity and destroys an engine it
        // owns; this stub only calls cleanUpFlutterEngine before destroying the activity.
        if (flutterEngine != null) {
            cleanUpFlutterEngine(flutterEngine);
        }
        super.onDestroy();
    }
}
