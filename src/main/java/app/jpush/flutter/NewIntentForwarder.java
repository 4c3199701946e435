/*
 * Relays each intent the activity receives anew, together with the host plugin's context, to a
 * static handler.
 */
package app.jpush.flutter;

import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

/// Forwards activity `onNewIntent` events, together with the plugin's context, to `G.s_2.G()`.
public final class NewIntentForwarder implements PluginRegistry.NewIntentListener {

    public final PushPlugin host;

    public NewIntentForwarder(PushPlugin host) { this.host = host; }

    @Override
    public boolean onNewIntent(Intent intent) {
        G.s_2.G(host.context, intent);
        // Returning false leaves the intent unconsumed, so other registered listeners still
        // receive it.
        return false;
    }
}
