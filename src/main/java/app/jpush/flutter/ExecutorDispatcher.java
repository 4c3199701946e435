/*
 * Adapts three kinds of target to the Executor interface, and kind, fixed at construction, picks
 * which one. The target must have the type that kind implies, or execute fails with a
 * ClassCastException.
 */
package app.jpush.flutter;

import V0.G_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/// Executor wrapper
/// Runs a Runnable on the target selected by [kind]:
/// 0 → the plugin's main-thread handler, 1 → a G_2 executor, otherwise a Handler.
public final class ExecutorDispatcher implements Executor{

    public final int    kind;
    public final Object target;

    public ExecutorDispatcher(Object target, int kind) {
        this.target = target;
        this.kind   = kind;
    }

    @Override
    public void execute(Runnable r) {
        switch (kind) {
            case 0: { // run directly on the main thread, otherwise post to the plugin's handler
                PushPlugin plugin = (PushPlugin) target;
                // Running r inline on the main thread keeps it synchronous with the caller. A call
                // from any other thread queues r behind work already posted to the plugin's main
                // handler.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    r.run();
                } else {
                    plugin.mainHandler.post(r);
                }
                break;
            }
            case 1: {
                ((G_2) target).c(r);
                break;
            }
            default: { // Handler.post
                ((Handler) target).post(r);
                break;
            }
        }
    }
}
