/*
 * Covers the remaining relays: recorder threads and streams, image compression, a job scheduler,
 * emoji font loading, fragment and page transitions, a face presenter and a view-type check. It
 * also covers plain value types and their toString output. Each test builds the objects a relay
 * needs, runs it through MainThreadTask or TaskRunner, and asserts the fields or calls it leaves
 * behind. The emoji test registers a system font provider in the shadow package manager, which
 * turns the loader from failure to success.
 */
package relays

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.ProviderInfo
import android.view.View
import android.widget.*
import androidx.fragment.app.*
import app.function.TriFunction
import app.jpush.flutter.*
import app.jpush.flutter.MainThreadTask as M
import com.llfbandit.record.record.RecordState
import com.llfbandit.record.record.stream.*
import feature.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plugin.CameraPluginHandler as H
import runners.TaskRunner as T
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class OtherRelaysTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun recorderAndCompression() {
        val latch = CountDownLatch(1)
        val chunk = byteArrayOf(1)
        val rec = RecorderRecordStreamHandler()
        val state = RecorderStateStreamHandler()
        val e = Exception()
        val compress = com.fluttercandies.flutter_image_compress.core.CompressListHandler()
        // Each task runs once in list order. The results are read afterwards from the latch count
        // and the handlers' fields.
        listOf(M(1, com.llfbandit.record.record.recorder.RecordThread(), latch), M(10, rec, chunk), M(11, state, e),
            M(12, state, RecordState.PAUSE), M(-1, compress, ctx)).forEach(Runnable::run)
        assertEquals(listOf(0L, chunk, e, RecordState.PAUSE, ctx), listOf(latch.count, rec.sent.single(), state.error, state.state, compress.context))
    }

    @Test
    fun jobScheduler() {
        val log = mutableListOf<Any?>()
        val job = E3.h()
        val cond = E3.f_2()
        // Both job.e and state.b log job.f. The expected log null, state, state, 0 shows job.f
        // turning from null to state between the first two entries, and old's runnable adding the
        // final 0.
        val state = E3.g_2().apply { b = Runnable { log += job.f }; key = 1; a = C.a_2(cond, 0) }
        job.e = Runnable { log += job.f }
        M(21, job, state).run()
        val old = E3.h().apply { e = Runnable { log += 0 } }
        val s = E3.j_2().apply { Z.add(old); a0.add(job); b0[1] = 1 }
        M(22, s, job).run()
        assertEquals(listOf(null, state, state, 0), log)
        // Task 22 moves job out of a0 into Z next to old, and clears b0 while cond is inactive.
        assertEquals(listOf(setOf(old, job), setOf<Any>(), mapOf<Any, Any>()), listOf(s.Z, s.a0, s.b0))
        // Once cond is active, the same task keeps the b0 entry, so the size stays 1.
        cond.active = true
        s.b0[1] = 1
        M(22, s, job).run()
        assertEquals(1, s.b0.size)
    }

    @Test
    fun emojiFontLoadNeedsSystemProvider() {
        // Each load uses a fresh single-thread pool and captures any error passed to the callback.
        fun load(): Pair<Throwable?, ThreadPoolExecutor> {
            val pool = Executors.newFixedThreadPool(1) as ThreadPoolExecutor
            var error: Throwable? = null
            T(I0.n_2().apply { V = ctx }, y.d_2 { error = it }, pool, 4).run()
            return error to pool
        }
        val (missing, shut) = load()
        assertEquals("EmojiCompat font provider not available on this device.", missing?.message)
        // A failed load leaves the pool shut down. A successful one leaves it running, so the test
        // shuts it down itself.
        assertTrue(shut.isShutdown)

        // The provider is registered as a system app that answers the LOAD_EMOJI_FONT action.
        val fonts = ComponentName("com.example.fonts", "com.example.fonts.Provider")
        shadowOf(ctx.packageManager).run {
            addOrUpdateProvider(ProviderInfo().apply {
                packageName = fonts.packageName; name = fonts.className; authority = "com.example.fonts"
                applicationInfo = ApplicationInfo().apply { packageName = fonts.packageName; flags = ApplicationInfo.FLAG_SYSTEM }
            })
            addIntentFilterForProvider(fonts, IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"))
        }
        val (error, pool) = load()
        assertNull(error)
        assertFalse(pool.isShutdown)
        pool.shutdown()
    }

    @Test
    fun fragmentsAndPages() {
        val box = FrameLayout(ctx)
        // The view is added, put into a transition and then removed, so it is still in transition
        // when task 15 runs. The listener must receive the info while the view's parent is null.
        val view = View(ctx).also { box.addView(it); box.startViewTransition(it); box.removeView(it) }
        var told: Any? = null
        val info = e_2().apply { c = e_2.Info().apply { a_4 = e_2.Listener { told = it to view.parent } } }
        T(box, view, info, 15).run()
        assertEquals(info to null, told)

        val calls = mutableListOf<String>()
        fun op(n: String) = E0().apply { c = object : E0.Fragment() { override fun getEnterTransitionCallback() = n.also { calls += it } } }
        // Task 16 calls the enter-transition callback of the first op when t.o is false and of the
        // second when it is true. Only in and out are recorded.
        val t = n_2()
        T(op("in"), op("x"), t, 16).run()
        t.o = true
        T(op("x"), op("out"), t, 16).run()
        assertEquals(listOf("in", "out"), calls)

        val sw = l1.p_2()
        val holder = l1.f_2().apply { X.W = sw }
        // A default entry leaves A0 false. An entry with key 1 and value 7 sets c to "b", stores 1
        // to 7 and sets A0 to true.
        T(holder, "a", l1.e_2(), 22).run()
        assertFalse(sw.d.A0)
        T(holder, "b", l1.e_2().apply { key = 1; value = 7 }, 22).run()
        assertEquals(listOf("b", mapOf(1 to 7), true), listOf(sw.c, sw.d.Y.d0.X, sw.d.A0))
    }

    @Test
    fun faceAndView() {
        val p = com.dtf.face.ui.toyger.FaceShowPresenter().also { H(it, 0).onPreviewSwitchFailed() }
        // The handler built from a class array answers true for a TextView and false for a plain
        // View.
        val v = H(arrayOf<Class<*>>(TextView::class.java), 0)
        assertEquals(listOf(true, true, false), listOf(p.previewSwitchFailed, v.run(TextView(ctx)), v.run(View(ctx))))
    }

    @Test
    fun plainTypes() {
        val s: List<FeatureStatus> = listOf(SupportedFeature(featuregroup.ResolvedFeatureGroup("g")),
            UnsupportedUseCaseState(capture.UseCase("u")), UseCaseMissing("m", requirement.FeatureRequirement("r")))
        val a: shared.Element = app.model.AitInfo(2, "u")
        // The expected text fixes each type's toString format, including the Ait form, which has
        // no spaces.
        assertEquals("[Supported(resolvedFeatureGroup=g), UnsupportedUseCase(unsupportedUseCase=u), UseCaseMissing(requiredUseCases=m, featureRequiring=r)] Ait(controlCode=2,url=u)", "$s $a")
        val f: core.BaseFunction = TriFunction { x, y, z -> "$x$y$z" }
        assertEquals("123", (f as TriFunction).invoke(1, 2, 3))
        val m = mapOf(1 to 1)
        // The bundle keeps the same map instance it was given.
        assertSame(m, ArgumentBundle("n", m).params)
    }
}
