/*
 * Checks state relays run through MainThreadTask, and the labels the handler returns on future
 * completion. The first test posts observers, values and live-data holders so that they reach a
 * Rec log in a fixed order. It then checks futures, a latch, a shared counter, a mediator source
 * and a release count. The second checks a repository deinit that completes only after both
 * cameras are handled, and a fetch that reads a holder's value on another thread. It also checks a
 * stream update that removes itself from two lists.
 */
package relays

import androidx.lifecycle.*
import app.jpush.flutter.MainThreadTask as Task
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plugin.CameraPluginHandler as H

@RunWith(RobolectricTestRunner::class)
class CameraStateTest {
    private val log = Rec()
    /**
     * Builds a holder whose live data wraps v, or holds null when v is null. Task 19 therefore
     * logs 3 for holder(3) and nothing for holder(null).
     */
    private fun holder(v: Any?) = C2.j_2().apply { W = C_2().apply { value = v?.let { E.w0_2().apply { a = it } } } }

    @Test
    fun statesAndObserversRelay() {
        val obs = Rec()
        val v = E.I_2()
        val latch = java.util.concurrent.CountDownLatch(1)
        // The counter is read before task 17 runs; that task must lower it by exactly one.
        val n = E.e0_2.n.get()
        Task(13, log, obs).run()
        Task(14, log, v).run()
        Task(16, E.a0_2().apply { V.W = 1 }, log).run()
        Task(18, mapOf(log to 0).entries.first(), E.w0_2().apply { a = 2 }).run()
        Task(19, holder(3), log).run()
        Task(19, holder(null), log).run()
        Task(24, D.l_2(Runnable { log += 4 }, 0), latch).run()
        Task(17, E.e0_2().apply { e = h0.l_2().apply { complete(0) } }, "").run()
        assertEquals(listOf(obs, v, 1, 2, 3, 4), log)
        val (k, k2) = List(2) { h0.i_2() }
        val fut = h0.l_2()
        Task(27, k, fut).run()
        // The holder has no value, so k2 fails with IllegalStateException.
        Task(20, holder(null), k2).run()
        val src = A_2()
        val med = G.u_2().apply { c = 1 }
        Task(23, med, src).run()
        val w = r.V0_2()
        Task(28, w, null).run()
        assertTrue(E.e0_2.n.get() == n - 1 && latch.count == 0L && k.done && fut.isCancelled && k2.exception is IllegalStateException && w.released == 1
            && med.l.W.V === src && src.observers == listOf(med.l.W.W))
    }

    @Test
    fun futuresAndUpdates() {
        val repo = runners.CameraRepository()
        val done = futures.FutureResult()
        val pf = processing.PendingFuture()
        val so = processing.SurfaceOutput()
        // Each handler returns a label naming its job, and pf's label includes its own hashCode.
        assertEquals(listOf("CameraRepository-deinit", "SettableFuture hashCode: ${pf.hashCode()}", "SurfaceOutputImpl close future complete"),
            listOf(H(repo, 2), H(pf, 8), H(so, 9)).map { it.onFutureComplete(done) })
        val cams = List(2) { object : E.H_2 { override fun n() = log } }
        repo.c.addAll(cams)
        // After the first camera the future is not yet done. It completes only when the second
        // camera is handled, and then e is cleared and both completers point at it.
        Task(15, repo, cams[0]).run()
        assertFalse(done.done)
        Task(15, repo, cams[1]).run()
        assertTrue(done.done && repo.e == null && pf.completer === done && so.closeFutureCompleter === done)
        val fetched = futures.FutureResult()
        val req = object : fetch.FetchRequest() { override fun toString() = "R" }.apply { W = holder(7).W }
        assertTrue((H(req, 3).onFutureComplete(fetched) as String).startsWith("R [fetch@"))
        // The fetch completes on another thread, so the test polls up to 500 times at 10 ms, about
        // 5 s, before reading 7.
        for (i in 1..500) if (!fetched.done) Thread.sleep(10)
        assertEquals(7, fetched.value)
        val update = V.M_2()
        // update is registered in both b.f and e. Task 11 removes it from both lists and sets the
        // flag.
        val out = E.M0_2().apply { b.f += update; e.add(update) }
        val flag = java.util.concurrent.atomic.AtomicBoolean()
        runners.TaskRunner(flag, out, update, 11).run()
        assertTrue(flag.get() && out.b.f.isEmpty() && out.e.isEmpty())
    }
}
