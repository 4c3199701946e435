// Thread checks for camera callbacks.
package tracing

import android.os.Looper

object Trace {
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
    }
}
