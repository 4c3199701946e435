/*
 * Feeds capture outcomes through MainThreadTask and the camera handler, and checks where they land
 * in a shared Rec log. A capture whose future is done passes each of four outcomes to its
 * callbacks in order, and an owner's list is emptied of the capture. An image the handler receives
 * ends up in the ImageCaptureCallback, and a surface-prepared event reaches the state callback.
 * The second test covers aborted captures and images that arrive as null or throw.
 */
package relays

import android.graphics.*
import android.hardware.camera2.CameraCaptureSession as S
import android.view.Surface
import app.jpush.flutter.MainThreadTask as Task
import capture.CaptureError
import imagecapture.ActiveRequest
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pipeline.ImageCaptureCallback
import plugin.CameraPluginHandler as H

@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {
    private val log = Rec()
    /**
     * The lambda adds 0 to the log when invoked. In the aborted-capture test, a single 0 is the
     * only entry expected.
     */
    private val image = y.p0 { log += 0 }
    private val outs = listOf(image, y.h0_2(), Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8), y.j0_2())

    // A capture whose future is done, with a direct executor.
    private fun capture() = D.t_2().apply {
        h = D.v_2().apply {
            c = h0.l_2().apply { complete(0) }
            // The executor runs each task on the calling thread, so callbacks reach the log before
            // run() returns. Both d and inMemoryCallback write to the same log.
            a = D.f_2().apply { c = java.util.concurrent.Executor(Runnable::run); d = log; inMemoryCallback = java.util.function.Consumer { log += it } }
        }
    }

    @Test
    fun outcomesReachCallbacks() {
        val t = capture()
        // Task numbers 2 to 5 each take one of the four outcomes, and the log must equal outs in
        // the same order.
        outs.forEachIndexed { i, o -> Task(i + 2, t, o).run() }
        assertEquals(outs, log)
        val owner = D.x_2().apply { Z.add(t.h) }
        Task(6, owner, t.h).run()
        val cb = ImageCaptureCallback()
        H(cb, 0).onImageAvailable { image }
        val ss = org.robolectric.shadow.api.Shadow.newInstanceOf("android.hardware.camera2.impl.CameraCaptureSessionImpl")
        val sf = Surface(SurfaceTexture(0))
        runners.TaskRunner(s.f_2().apply { a = object : S.StateCallback() {
            override fun onConfigured(x: S) {}
            override fun onConfigureFailed(x: S) {}
            override fun onSurfacePrepared(x: S, z: Surface) { log += x to z }
        } }, ss, sf, 27).run()
        assertTrue(owner.Z.isEmpty() && cb.images == listOf(image) && log.last() == ss to sf)
    }

    @Test
    fun abortedAndMissingImages() {
        // With g set, none of the four outcomes is logged as such; the log holds only one 0.
        outs.forEachIndexed { i, o -> Task(i + 2, capture().apply { h.g = true }, o).run() }
        assertEquals(listOf(0), log)
        log.clear()
        // There are four cases: the image supplier returns null or throws, each with one retry
        // left or none. In every case the future fails with code 2 and the thrown cause, or null,
        // and retries end at 0. The tracker lambda receives the request when a retry was left, and
        // the error otherwise.
        for (cause in listOf(null, IllegalStateException())) for (n in 1 downTo 0) {
            val done = futures.FutureResult()
            val req = capture().h.a.apply { remainingRetries = n }
            val active = ActiveRequest(1, ActiveRequest.Tracker(req, done) { log += it })
            H(ImageCaptureCallback().apply { currentRequest = active }, 0).onImageAvailable { cause?.let { throw it }; null }
            val error = done.exception as CaptureError
            assertTrue(error.code == 2 && error.cause === cause && req.remainingRetries == 0)
            assertEquals(listOf(if (n > 0) req else error), log)
            log.clear()
        }
    }
}
