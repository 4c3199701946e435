/*
 * Tests recording relays run mostly through TaskRunner. They cover surface requests that create
 * encoder sessions, audio source and stream callbacks, encoder errors and stop, observer
 * registration, and a byte writer. They also cover a tagged stream update that can be cancelled,
 * and audio source release. The direct executor runs callbacks at once, so most effects can be
 * checked as soon as run() returns.
 */
package relays

import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.media.AudioRecord
import android.media.MediaCodec
import android.os.Looper
import audio.AudioSourceHolder
import futures.FutureResult
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plugin.CameraPluginHandler
import runners.TaskRunner
import runners.VideoOutput
import videocapture.CaptureListener
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    private val direct = Executor { it.run() }

    @Test
    fun surfaceRequestCreatesSessionUnlessBoundToPersistentRecording() {
        val req = y.J0_2()
        val onD = mutableListOf<Runnable>()
        // d collects runnables instead of running them, so the test can count what is posted to
        // it; e runs them directly.
        val rec = V.E_2.Recorder().apply { b0 = O.i_2(null, null, null); E_3.set(V.e_2()); d = Executor { onD += it }; e = direct }
        TaskRunner(V.E_2().apply { g = rec }, req, null, 10).run()
        val s = rec.b0
        // The request becomes the session's h, the session's c is 2, and the encoder is set up for
        // video/avc.
        assertEquals(2, s.c)
        assertSame(req, s.h)
        assertEquals("video/avc", rec.c0.a)
        // The configured encoder's outcome reaches the D.i_2 listener on the recorder's executor d.
        assertEquals(1, onD.size)
        // With persistentRecording set, a second request leaves the same session object in b0.
        s.c = 4
        rec.persistentRecording = true
        TaskRunner(V.E_2().apply { g = rec }, req, null, 10).run()
        assertSame(s, rec.b0)
    }

    @Test
    fun audioSourceCallbackOnlyBeforeStart() {
        val src = Y.c_2()
        val l = D.i_2(null, null, 0, false)
        TaskRunner(src, direct, l, 12).run()
        assertSame(l, src.k)
        // With g set to 2 the relay fails an assertion, but only after j has taken the executor.
        src.g = 2
        assertThrows(AssertionError::class.java) { TaskRunner(src, direct, null, 12).run() }
        assertSame(direct, src.j)
    }

    @Test
    fun audioStreamCallbackRegistered() {
        val st = Y.m_2.Stream().apply { a = AudioRecord(1, 16000, CHANNEL_IN_MONO, ENCODING_PCM_16BIT, 4096) }
        val cb = object : V.z_2 {}
        val ex = H.m_2()
        TaskRunner(Y.m_2().apply { g = st }, cb, ex, 13).run()
        assertSame(cb, st.h)
        assertSame(ex, st.i)
        assertSame(st, st.k.stream)
    }

    @Test
    fun encoderErrorAndStopReachCallback() {
        val got = mutableListOf<Any>()
        val cb = object : c0.m_2 {
            override fun m(error: c0.g_2) { got += error }
            override fun onEncodeStop() { got += "stop" }
        }
        val cause = RuntimeException()
        // This four-argument runner builds an error from the message and cause and passes it to
        // cb.m.
        TaskRunner(cause, cb, 0, "failed").run()
        // Task 21 runs on the direct executor and calls onEncodeStop on cb.
        TaskRunner(c0.z_2().apply { l = c0.B_2() }, direct, cb, 21).run()
        val e = got[0] as c0.g_2
        assertEquals("failed", e.message)
        assertSame(cause, e.cause)
        assertEquals("stop", got[1])
    }

    @Test
    fun encoderStopActsOnState() {
        // Each call sets state G, runs task 19 on a real avc encoder and returns the object for
        // checks.
        fun stop(state: Int) = c0.B_2().apply {
            G = state; g = c0.A_2(); f = MediaCodec.createEncoderByType("video/avc")
            TaskRunner(this, ArrayList<Any>(), Runnable {}, 19).run()
        }
        // 6 (pending start, paused): flushed, then started and paused again.
        val paused = stop(6)
        assertTrue(paused.C)
        assertEquals(3, paused.G)
        // Starting from state 7, the relay leaves G at 9.
        assertEquals(9, stop(7).G)
    }

    @Test
    fun observerAddedAndGivenCurrentValue() {
        val seen = mutableListOf<Any?>()
        val o = object : E.A0_2 {
            override fun a(value: Any?) { seen += value }
            override fun onError(error: Throwable) {}
        }
        val obs = c0.w_2().apply { W = "v" }
        TaskRunner(obs, o, direct, 20).run()
        // The observer is stored with its executor and receives the current value "v" at once.
        assertSame(direct, obs.V[o])
        assertEquals(listOf("v"), seen)
    }

    @Test
    fun writerWritesData() {
        val out = ByteArrayOutputStream()
        TaskRunner(l1.y_2().apply { V = out }, byteArrayOf(1, 2), null, 23).run()
        assertArrayEquals(byteArrayOf(1, 2), out.toByteArray())
    }

    @Test
    fun streamUpdateTaggedAndCancellable() {
        val out = VideoOutput()
        val c = FutureResult()
        val label = CameraPluginHandler(out, 14).onFutureComplete(c)
        // The label is the stream-update tag name with the future's hash in hex, and the same hash
        // is stored under that tag in the config's tag bundle.
        assertEquals(String.format("androidx.camera.video.VideoCapture.streamUpdate[0x%x]", c.hashCode()), label)
        assertEquals(c.hashCode(), out.configBuilder.tagBundle.tagMap["androidx.camera.video.VideoCapture.streamUpdate"])
        val l = out.b.f.single() as CaptureListener
        // After the main looper runs, cancelling the future marks the listener cancelled and
        // removes it from b.f.
        c.setCancelled()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(l.cancelled.get())
        assertTrue(out.b.f.isEmpty())
    }

    @Test
    fun audioSourceReleasedOnItsExecutor() {
        val c = FutureResult()
        val h = AudioSourceHolder(direct)
        // The release label is returned. With the direct executor, h is released and c completed
        // before the asserts run.
        assertEquals("AudioSource-release", CameraPluginHandler(h, 0).onFutureComplete(c))
        assertTrue(h.released)
        assertTrue(c.done)
    }
}
