// The capture request an image pipeline is working on, with the tracker of its progress.
package imagecapture

import D.f_2
import futures.FutureResult

open class ActiveRequest(val requestId: Int, val tracker: Tracker) {

    // The in-flight request: a is the picture request, g its abort flag, a() marks the capture done.
    open class Tracker(request: f_2, val captureCompleter: FutureResult, val retryControl: RetryControl) : D.v_2() {
        init {
            a = request
        }

        val request: f_2 get() = a
        val isAborted: Boolean get() = g

        fun markComplete() {
            a()
        }
    }

    fun interface RetryControl {
        fun retryRequest(request: f_2)
    }
}
