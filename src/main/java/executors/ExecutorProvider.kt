// Shared executors: a background work executor and a main-thread callback executor.
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Both executors are built on first request, then shared by every caller.
 */
object ExecutorProvider {
    private val work: Executor by lazy {
        // Daemon threads never keep the process alive, and the cached pool reuses idle ones.
        Executors.newCachedThreadPool { r -> Thread(r, "work-executor").apply { isDaemon = true } }
    }
    private val main: Executor by lazy {
        val handler = Handler(Looper.getMainLooper())
        // Each task is posted to the main looper.
        Executor { handler.post(it) }
    }

    fun workExecutor(): Executor = work

    fun callbackExecutor(): Executor = main
}
