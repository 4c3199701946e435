/*
 * Builds the single shared PushState once, at class load, so every reader sees non-null, empty
 * collections and ready set to false.
 */
package app.jpush.flutter;

import java.util.ArrayList;
import java.util.HashMap;

// Shared state, created once with empty collections.
public abstract class PushStateHolder {

    public static final PushState instance;

    static {
        PushState state = new PushState();
        state.entries = new ArrayList<>();
        state.ready = false;
        state.queuedEntries = new ArrayList<>();
        state.values = new HashMap<>();
        instance = state;
    }
}
