// A future's completer (h0.i_2 keeps the first value or exception); its cancellation listeners run when it is cancelled.
package futures

import java.util.concurrent.Executor

open class FutureResult : h0.i_2() {
    private val cancellationListeners = ArrayList<Pair<Runnable, Executor>>()
    var isCancelled: Boolean = false
        private set

    fun setException(e: Throwable) {
        c(e)
    }

    @Synchronized
    fun addCancellationListener(listener: Runnable, executor: Executor) {
        if (isCancelled) executor.execute(listener) else cancellationListeners.add(listener to executor)
    }

    @Synchronized
    fun setCancelled(): Boolean {
        if (done) return false
        done = true
        isCancelled = true
        cancellationListeners.forEach { (listener, executor) -> executor.execute(listener) }
        cancellationListeners.clear()
        return true
    }
}
