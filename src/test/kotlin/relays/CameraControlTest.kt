/*
 * Runs control relays through TaskRunner and checks their effects on futures, on fields and on a
 * shared Rec log. The first test runs zoom, screen flash, config appliers, runnables, error and
 * point callbacks, a camera lookup, entry binding and future removal in one sequence whose log
 * order is asserted. The second drives focus and metering. A first request stores regions and
 * schedules two delayed futures, and a second request cancels them and fails the earlier
 * completers. Inactive objects and a request with only AWB points on a camera without AWB regions
 * fail.
 */
package relays

import android.hardware.camera2.CameraCharacteristics.*
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.TimeUnit.MILLISECONDS as MS
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runners.TaskRunner as T

@RunWith(RobolectricTestRunner::class)
class CameraControlTest {
    private val log = Rec()
    private val pt = listOf(android.graphics.PointF(.5f, .5f))

    // Active; its camera takes one AF and one AE region, no AWB one.
    private fun focus() = r.w0_2().apply {
        d = true
        c = java.util.concurrent.Executors.newScheduledThreadPool(0)
        a = r.p_2().apply {
            i = p1.p_2().apply { f = log }
            // Answers 1 for the AF and AE max-region keys and null for every other key, so the
            // camera takes no AWB region.
            e = r.p_2.Characteristics { if (it == CONTROL_MAX_REGIONS_AF || it == CONTROL_MAX_REGIONS_AE) 1 else null }
        }
    }

    @Test
    fun controlsRelay() {
        val (z, g, k5, k8) = List(4) { h0.i_2() }
        val zc = p1.p_2().apply { a = true; f = log; b = r.p_2() }
        T(zc, z, J.a_2(2f), 26).run()
        // The flash lambda logs true only if the time it gets is 2900 to 3000 ms ahead of now and
        // its second argument is the log itself.
        T(r.U_2().apply { d = r.U_2.ScreenFlash { t, x -> log += t - System.currentTimeMillis() in 2900..3000 && x === log } }, AtomicReference(log), g, 24).run()
        val ap = O.g_2.Applier { log += it }
        val cfg = y.F_2()
        T(O.g_2().apply { V = ap }, cfg, k5).run()
        T(P.e_2().apply { V = ap }, null, k8).run()
        val (r1, r2) = List(2) { i -> Runnable { log += i } }
        T(O.g_2().apply { e0 = true }, r1, r2, 6).run()
        T(P.e_2(), r1, r2, 9).run()
        val err = Exception()
        val cb = E.b_2().apply { b = log }
        T(err, cb, null, 0).run()
        T(null, cb, pt, 0).run()
        val cam = Rec("b")
        T(arrayListOf(Rec("a"), cam), log, "b", 1).run()
        // The expected entries follow the calls in order: true from the flash, then cfg and null
        // from the two appliers. Next come 0 and 1, one from each runnable relay, and finally err
        // and pt from the two callback runs.
        assertEquals(listOf(true, cfg, null, 0, 1, err, pt), log)
        val h = C2.j_2()
        val e = mapOf(1 to 2).entries.first()
        T(h, O.p_2(), e, 7).run()
        val fut = h0.l_2()
        val m = O0.f_2().apply { b += fut; b += 0 }
        // m.b holds fut and 0. Running the task with fut removes only fut, which leaves [0].
        T(m, null, fut, 99).run()
        assertTrue(z.value == 2f && zc.b.sessionUpdateId == 1L && g.done && k5.done && k8.done && cam.single() === log && h.entry === e && m.b == listOf(0))
    }

    @Test
    fun focusAndZoomBranches() {
        val fc = focus()
        val (first, u) = List(2) { h0.i_2() }
        fc.u = u
        // AF, AE and AWB points are given with d = 3000. One AF and one AE region are kept and
        // none for AWB. The scheduled delays fall at 4000 to 5000 ms for j and 2000 to 3000 ms for
        // i.
        T(fc, first, y.J_2().apply { a = pt; b = pt; c = pt; d = 3000 }, 25).run()
        assertTrue(fc.q_4.size == 1 && fc.r_3.size == 1 && fc.s.isEmpty() && fc.t === first && fc.g && !fc.l && fc.j.getDelay(MS) in 4000..5000 && fc.i.getDelay(MS) in 2000..3000)
        val (i, j) = fc.i to fc.j
        // A second request cancels both scheduled futures and clears i and the AF regions. It also
        // fails u and the first completer with the cancel message.
        T(fc, h0.i_2(), y.J_2().apply { b = pt }, 25).run()
        for (x in listOf(u, first)) assertEquals("Cancelled by another startFocusAndMetering()", x.exception.message)
        assertTrue(i.isCancelled && j.isCancelled && fc.i == null && fc.l && !fc.g && fc.q_4.isEmpty())
        fc.c.shutdownNow()
        val (f, g, h) = List(3) { h0.i_2() }
        // A fresh instance is not marked active the way focus() marks one, so its completer fails
        // with "Camera is not active."
        T(r.w0_2(), f, y.J_2(), 25).run()
        T(focus(), g, y.J_2().apply { c = pt }, 25).run()
        val zc = p1.p_2().apply { d.e(3f) }
        // zc is not active, so the 2f zoom fails h. Afterwards zc.e still holds 1f.
        T(zc, h, J.a_2(2f), 26).run()
        for (x in listOf(f, h)) assertEquals("Camera is not active.", x.exception.message)
        assertTrue(g.exception is IllegalArgumentException && (zc.e as J.a_2).a == 1f)
    }
}
