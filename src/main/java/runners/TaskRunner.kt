/*
 * Packs many unrelated deferred jobs into one Runnable: the integer kind picks a branch in run,
 * which casts first, second and third to the types that branch expects and acts on them. The
 * branches cover camera focus and metering, screen flash, video encoder stop and encoder session
 * setup, audio track release, audio callback registration, fragment transitions, emoji font
 * loading, and Flutter method-channel work such as hashing a file or serving image data. Each
 * branch touches only the objects passed in, apart from the shared counter and executor in b1.y_2
 * used by kind 17. Arguments whose types do not match what the chosen kind expects fail with
 * ClassCastException only when run is called, not when the task is built.
 */
package runners

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.Rational
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.r1_2
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk

import com.callevia.app.MainActivity

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.security.MessageDigest
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import media.ByteFormatter
import app.media.MediaImageLoader
import media.ResultErrorTask
import app.jpush.flutter.MainThreadTask

/**
 * Runs one of several deferred tasks; [kind] selects the task and
 * [first], [second] and [third] carry its arguments.
 */
class TaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Builds a kind 18 task. ignoredKind is dropped, and error, callback and message land in
     * first, second and third, which is the order branch 18 reads them back in.
     */
    constructor(error: Throwable?, callback: c0.m_2?, ignoredKind: Int, message: String?) : this(error, callback, message, 18)

    /**
     * Same kind 18 task as the constructor above with the parameters in a different order; the
     * throwable still ends up in first and the message in third, so both constructors produce
     * identical tasks.
     */
    constructor(callback: c0.m_2?, ignoredKind: Int, message: String?, throwable: Throwable?) : this(throwable, callback, message, 18)
    /**
     * Fixes kind to 8, so the owner's V.f(config) is run and its outcome is reported to
     * futureResult.
     */
    constructor(owner: P.e_2?, config: y.F_2?, futureResult: h0.i_2?) : this(owner, config, futureResult, 8)
    /**
     * Fixes kind to 5, the O.g_2 counterpart of kind 8.
     */
    constructor(owner: O.g_2?, config: y.F_2?, futureResult: h0.i_2?) : this(owner, config, futureResult, 5)

    /**
     * Any kind outside 0 to 27 falls through to the last branch, which treats the arguments as a
     * monitor, listener and future.
     */
    override fun run() {
        when (kind) {
            27 -> {
                val callbackWrapper = first as s.f_2
                // Forwards the session and surface unchanged to the wrapped callback held in field
                // a.
                callbackWrapper.a.onSurfacePrepared(second as CameraCaptureSession, third as Surface)
            }
            26 -> {
                val zoomControl = first as p1.p_2
                val futureResult = second as h0.i_2
                val zoomState = third as J.a_2
                // When flag a is false, the state is recomputed under the lock on d after calling
                // e(1f). The result is passed to d(...) and the future then fails with "Camera is
                // not active.". The else branch only runs while a is true.
                if (!zoomControl.a) {
                    val liveZoomState = synchronized(zoomControl.d as r.U0_2) {
                        (zoomControl.d as r.U0_2).e(1f)
                        J.a_2.e(zoomControl.d as r.U0_2)
                    }
                    zoomControl.d(liveZoomState)
                    futureResult.c(y.n_2("Camera is not active."))
                } else {
                    (zoomControl.f as r.T0_2).b(zoomState.a, futureResult)
                    (zoomControl.b as r.p_2).E()
                }
            }
            25 -> {
                val focusControl = first as r.w0_2
                val futureResult = second as h0.i_2
                val meteringPointsAf = third as y.J_2
                // An inactive d flag fails the future at once, and no regions or timers are
                // touched.
                if (!focusControl.d) {
                    futureResult.c(y.n_2("Camera is not active."))
                } else {
                    val sensorRect = (focusControl.a.i.f as r.T0_2).i()
                    // The fallback ratio comes from the crop rect, so a 4000 by 3000 rect gives
                    // Rational(4000, 3000), which is 4/3.
                    val defaultAspectRatio = if (focusControl.e != null) {
                        focusControl.e
                    } else {
                        val cropRect = (focusControl.a.i.f as r.T0_2).i()
                        Rational(cropRect.width(), cropRect.height())
                    }
                    // A missing CONTROL_MAX_REGIONS value becomes 0. The last argument tags the
                    // list type: 1 for AF, 2 for AE and 4 for AWB.
                    val afRects = focusControl.d(meteringPointsAf.a, (focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?) ?: 0, defaultAspectRatio, sensorRect, 1)
                    val aeRects = focusControl.d(meteringPointsAf.b, (focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?) ?: 0, defaultAspectRatio, sensorRect, 2)
                    val awbRects = focusControl.d(meteringPointsAf.c, (focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?) ?: 0, defaultAspectRatio, sensorRect, 4)

                    // Only when none of the three point lists yields a rect does the request fail
                    // with IllegalArgumentException. If at least one is non-empty, the request
                    // goes ahead.
                    if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                        futureResult.c(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        // Any earlier pending futures t and u are failed with "Cancelled by
                        // another startFocusAndMetering()" and cleared before the new future is
                        // stored in t. This way a second request never leaves the first one
                        // hanging.
                        focusControl.a.A(focusControl.o)
                        if (focusControl.t != null) {
                            focusControl.t!!.c(y.n_2("Cancelled by another startFocusAndMetering()"))
                            focusControl.t = null
                        }
                        focusControl.a.A(focusControl.p)
                        if (focusControl.u != null) {
                            focusControl.u!!.c(y.n_2("Cancelled by another startFocusAndMetering()"))
                            focusControl.u = null
                        }
                        if (focusControl.i != null) {
                            focusControl.i!!.cancel(true)
                            focusControl.i = null
                        }
                        focusControl.t = futureResult

                        val emptyRegions = r.w0_2.x
                        // x is passed as the typed template for toArray, so each list becomes an
                        // array of x's element type. An empty list yields an empty array.
                        val afRegions = (afRects as java.util.Collection<*>).toArray(emptyRegions)
                        val aeRegions = (aeRects as java.util.Collection<*>).toArray(emptyRegions)
                        val awbRegions = (awbRects as java.util.Collection<*>).toArray(emptyRegions)

                        val currentScheduledExecutor = focusControl.c
                        val camera2 = focusControl.a

                        camera2.A(focusControl.o)
                        if (focusControl.i != null) {
                            focusControl.i!!.cancel(true)
                            focusControl.i = null
                        }
                        if (focusControl.j != null) {
                            focusControl.j!!.cancel(true)
                            focusControl.j = null
                        }

                        // These three arrays replace the region arrays of any earlier request.
                        focusControl.q_4 = afRegions
                        focusControl.r_3 = aeRegions
                        focusControl.s = awbRegions

                        // Only the AF array decides which flag set is used. With AF regions, g is
                        // true and f(true) is also called. Without them, l is true instead. Both
                        // paths take a new tag from E().
                        val afRectsSupported = afRegions.size > 0

                        var newFocusTagId: Long
                        if (!afRectsSupported) {
                            focusControl.g = false
                            focusControl.l = true
                            focusControl.m = false
                            newFocusTagId = camera2.E()
                        } else {
                            focusControl.g = true
                            focusControl.l = false
                            focusControl.m = false
                            newFocusTagId = camera2.E()
                            focusControl.f(true)
                        }
                        // h is reset to 0 for every new request.
                        focusControl.h = 0

                        val afRunning = camera2.v(1) == 1
                        // A fresh q0_2 built with the AF result and the new tag replaces o and is
                        // registered through q. The older o was already handed to A above.
                        focusControl.o = r.q0_2(focusControl, afRunning, newFocusTagId)
                        camera2.q(focusControl.o)

                        // k is incremented before the timeout tasks are built, so each request's
                        // tasks carry their own new k value.
                        val timeoutId = ++focusControl.k
                        val timeoutTaskAf = r.o0_2(1, timeoutId, focusControl)
                        // The first timeout task is always scheduled at a fixed 5000 ms. Its
                        // Future is kept in j so the next request can cancel it.
                        focusControl.j = currentScheduledExecutor.schedule(timeoutTaskAf, 5000, TimeUnit.MILLISECONDS)

                        val activeTimeDuration = meteringPointsAf.d
                        // The second timeout is scheduled only for a positive d. With d equal to 0
                        // or negative, no auto-cancel task exists and i stays null.
                        if (activeTimeDuration > 0) {
                            val timeoutTaskCAF = r.o0_2(2, timeoutId, focusControl)
                            focusControl.i = currentScheduledExecutor.schedule(timeoutTaskCAF, activeTimeDuration, TimeUnit.MILLISECONDS)
                        }
                    }
                }
            }
            24 -> {
                val screenFlashTask = first as r.U_2
                val listenerRef = second as AtomicReference<*>
                val futureResult = third as h0.i_2
                h4.e_2.f("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                val screenFlash = screenFlashTask.d
                val now = System.currentTimeMillis()
                // The deadline passed to a is three seconds past the current wall-clock time; at
                // now = 1,000,000 ms it is 1,003,000 ms.
                screenFlash.a(TimeUnit.SECONDS.toMillis(3) + now, listenerRef.get() as J.h?)
                // The future completes with null right after a is called, without waiting for the
                // flash UI to finish.
                futureResult.b(null)
            }
            23 -> {
                val writer = first as l1.y_2
                val data = second as ByteArray?
                try {
                    // Any Exception from the write is swallowed, so a failed write leaves no trace
                    // and the task simply ends.
                    writer.V.write(data)
                } catch (e: Exception) {
                    // ignore
                }
            }
            22 -> {
                val callbackHolder = first as l1.f_2
                val key = second as String?
                val store = third as l1.e_2
                val keyHolder = callbackHolder.X.W as l1.p_2
                val pager = keyHolder.d
                // c on the p_2 holder is set to key even when store.o() is null, and k() then runs
                // in both cases.
                keyHolder.c = key
                val value = store.o()
                // The value is put under store.f() and A0 is set to true only when o() returns
                // non-null.
                if (value != null) {
                    pager.Y.d0.X.put(store.f(), value)
                    pager.A0 = true
                }
                pager.k()
            }
            21 -> {
                val callbackRegistration = first as c0.z_2
                val executor = second as Executor
                val callback = third as c0.m_2?
                val encoder = callbackRegistration.l
                // When G equals 8, nothing is posted. A null callback makes requireNonNull throw
                // NullPointerException, which the RejectedExecutionException catch below does not
                // handle.
                if (encoder.G != 8) {
                    try {
                        Objects.requireNonNull(callback)
                        executor.execute(c0.x_2(callback, 1))
                    } catch (ex: RejectedExecutionException) {
                        h4.e_2.k(encoder.a, "Unable to post to the supplied executor.", ex)
                    }
                }
            }
            20 -> {
                val observable = first as c0.w_2
                val observer = second as E.A0_2
                val executor = third as Executor
                // The executor is stored under the observer in V, and then one a1.h job carrying W
                // is posted on that executor.
                observable.V.put(observer, executor)
                executor.execute(a1.h(11, observer, observable.W))
            }
            19 -> {
                val encoder = first as c0.B_2
                val returnedBuffers = second as ArrayList<*>
                val onStopped = third as Runnable
                // The codec is left alone when G equals 8. onStopped and the state handling below
                // still run in that case.
                if (encoder.G != 8) {
                    if (!returnedBuffers.isEmpty()) {
                        h4.e_2.f(encoder.a, "encoded data and input buffers are returned")
                    }
                    // Only this branch sets C. stop() is used when t is true and flush()
                    // otherwise. That happens when g is an A_2, D is false and no
                    // StopCodecAfterSurfaceRemovalCrashMediaServerQuirk is present.
                    if (encoder.g is c0.A_2 && !encoder.D
                        && a0.a_2.a.g(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null) {
                        if (encoder.t) {
                            h4.e_2.f(encoder.a, "mMediaCodec.stop()")
                            encoder.f.stop()
                        } else {
                            h4.e_2.f(encoder.a, "mMediaCodec.flush()")
                            encoder.f.flush()
                        }
                        encoder.C = true
                    } else {
                        h4.e_2.f(encoder.a, "mMediaCodec.stop()")
                        encoder.f.stop()
                    }
                }
                // onStopped runs before G is read again, so the branches below act on whatever
                // state it leaves.
                onStopped.run()
                val state = encoder.G
                // With state 7, only g() runs. Otherwise i() runs unless C was set above, then
                // k(1). States 5 and 6 also call m(), and 6 additionally calls f(): for example,
                // state 6 gives i or skip, k(1), m(), f().
                if (state == 7) {
                    encoder.g()
                } else {
                    if (!encoder.C) {
                        encoder.i()
                    }
                    encoder.k(1)
                    if (state == 5 || state == 6) {
                        encoder.m()
                        if (state == 6) {
                            encoder.f()
                        }
                    }
                }
            }
            18 -> {
                val message = third as String?
                val error = first as Throwable?
                val callback = second as c0.m_2
                // The message and error are wrapped together in one g_2 and handed to callback; a
                // null error is passed along as is.
                callback.m(c0.g_2(message, error))
            }
            17 -> {
                val audioTrack = first as AudioTrack
                val eventHandler = second as Handler
                val audioTrackReleaseTask = third as V0.p_2
                // The finally block runs even if flush or release throws, so the post and the
                // counter update below always happen.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The release task is posted only while the handler's looper thread is still
                    // alive; otherwise it is dropped.
                    if (eventHandler.looper.thread.isAlive) {
                        eventHandler.post(D.l_2(audioTrackReleaseTask, 29))
                    }
                    // The static count t is shared by all kind 17 tasks and guarded by lock r. The
                    // task that brings it to 0 shuts down executor s and sets it to null. For
                    // example, with two pending releases, only the second one shuts it down.
                    synchronized(b1.y_2.r) {
                        b1.y_2.t--
                        if (b1.y_2.t == 0) {
                            b1.y_2.s.shutdown()
                            b1.y_2.s = null
                        }
                    }
                }
            }
            16 -> {
                val inOperation = first as androidx.fragment.app.E0
                val outOperation = second as androidx.fragment.app.E0
                val transitionInfo = third as androidx.fragment.app.n_2
                val inFragment = inOperation.c
                val outFragment = outOperation.c
                // Flag o picks whose getEnterTransitionCallback is called: outFragment when true,
                // inFragment when false. The returned value is not used.
                if (transitionInfo.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            15 -> {
                val container = first as ViewGroup
                val view = second as View
                val fragment = third as androidx.fragment.app.e_2
                // The view's transition is ended on the container before c.a_4 is told about the
                // fragment.
                container.endViewTransition(view)
                fragment.c.a_4.c(fragment)
            }
            11 -> {
                val cancelled = first as AtomicBoolean
                val surfaceHolder: E.L0_2 = second as E.M0_2
                val surfaceUpdate = third as V.M_2?
                H.k_2.k("Surface update cancellation should only occur on main thread.", T0.i_2.v())
                // The flag is set to true before the update is removed from both collections, so
                // anything reading it sees the cancel even while removal is still under way.
                cancelled.set(true)
                (surfaceHolder.b.f as ArrayList<Any?>).remove(surfaceUpdate)
                surfaceHolder.e.remove(surfaceUpdate)
            }
            14 -> {
                val eventSource = first as Z0.V_2
                val periodsHolder = second as e3.G_2
                val currentPeriod = third as p1.C_2?
                val collector = eventSource.c
                val periodList = periodsHolder.f()
                val queueTracker = collector.d
                val playerState = collector.g
                // W is rebuilt from the current period list on every run.
                queueTracker.W = e3.K_2.k(periodList)
                // Z and a0 are updated only for a non-empty list; an empty list leaves their
                // earlier values in place.
                if (!periodList.isEmpty()) {
                    queueTracker.Z = periodList.get(0) as p1.C_2
                    queueTracker.a0 = currentPeriod
                }
                // Y is computed from the player state, W, Z and V only while it is still null, and
                // an existing Y is kept.
                if ((queueTracker.Y as p1.C_2?) == null) {
                    queueTracker.Y = r.C0_2.g(playerState, queueTracker.W as e3.K_2, queueTracker.Z as p1.C_2?, queueTracker.V as S0.T_2)
                }
                queueTracker.r((playerState as Z0.F_2).B())
            }
            13 -> {
                val audioSource = first as Y.m_2
                val audioCallback = second as V.z_2?
                val callbackExecutor = third as H.m_2?
                val audioStream = audioSource.g
                // The callback may only be replaced while d is false; otherwise k fails with the
                // message given.
                H.k_2.k("AudioStream can not be started when setCallback.", !audioStream.d.get())
                audioStream.a()
                audioStream.h = audioCallback
                audioStream.i = callbackExecutor
                // Callback registration on a only happens on API 29 and newer. Older versions just
                // keep h and i.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val previousCallback = audioStream.k
                    // The earlier k is unregistered first. Because k is not cleared, the same
                    // object is then registered again with the new executor.
                    if (previousCallback != null) {
                        Z.a_2.e(audioStream.a, previousCallback)
                    }
                    if (audioStream.k == null) {
                        audioStream.k = Y.g_2(audioStream)
                    }
                    Z.a_2.d(audioStream.a, callbackExecutor, audioStream.k)
                }
            }
            12 -> {
                val audioSource = first as Y.c_2
                val executor = second as Executor?
                val listener = third as D.i_2?
                val state = r.B_2.l(audioSource.g)
                // State 0 stores the executor and listener. States 1 and 2 throw AssertionError.
                // Any other state leaves both fields unchanged without an error.
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        throw AssertionError("The audio recording callback must be registered before the audio source is started.")
                    }
                } else {
                    audioSource.j = executor
                    audioSource.k = listener
                }
            }
            10 -> {
                val recorderHolder = first as V.E_2
                val surfaceRequest = second as y.J0_2
                val encoderInput = third as E.c1_2?
                var createSession = false
                // If a() is already true, createSession stays false and the request is only logged
                // as ignored below.
                if (!surfaceRequest.a()) {
                    val existingSession = recorderHolder.g.b0
                    createSession = when (r.B_2.l(existingSession.c)) {
                        // States 0, 2 and 4 always create a new session. Any state outside 0 to 4
                        // throws IllegalStateException.
                        0, 2, 4 -> true
                        // A session already bound to this request is kept while a persistent recording runs.
                        1, 3 -> !((existingSession.h as y.J0_2?) === surfaceRequest && recorderHolder.g.o())
                        else -> throw IllegalStateException("State " + B.c_2.z(existingSession.c) + " is not handled")
                    }
                }
                if (!createSession) {
                    h4.e_2.M("Recorder", "Ignore the SurfaceRequest $surfaceRequest isServiced: ${surfaceRequest.a()} VideoEncoderSession: ${recorderHolder.g.b0} has been configured with a persistent in-progress recording.")
                } else {
                    val recorder = recorderHolder.g
                    val newSession = O.i_2(recorder.e, recorder.d, recorder.c)
                    val mediaSpec = V.G_2.l(recorderHolder.g.E_3) as V.e_2
                    val dynamicRange = surfaceRequest.c
                    val selection = b0.c_2.c(mediaSpec, recorderHolder.g.v, dynamicRange)
                    val streamInfo = mediaSpec.a
                    val resolution = surfaceRequest.b
                    val frameRateRange = surfaceRequest.d
                    val encoderProfile = selection.c

                    val builderInner: u0.e_2
                    // When selection.c is non-null, the r1_2 builder is used and gets that
                    // profile. Otherwise d_2 builds the config from the same values without it.
                    if (encoderProfile != null) {
                        val builder = r1_2()
                        builderInner = builder
                        builder.V = selection.a
                        builder.W = encoderInput
                        builder.X = streamInfo
                        builder.Y = resolution
                        builder.Z = encoderProfile
                        builder.a0 = dynamicRange
                        builder.b0_3 = frameRateRange
                    } else {
                        builderInner = b0.d_2(selection.a, encoderInput, streamInfo, resolution, dynamicRange, frameRateRange)
                    }
                    var config = builderInner.get() as c0.c_2

                    val isHdrSettingsSupported = recorderHolder.g.j0
                    // The data space is replaced only when f equals d_2.d, j0 is true and
                    // MediaCodecDefaultDataSpaceQuirk is present. The copy keeps every field
                    // except f, which becomes d_2.f.
                    if (config.f == c0.d_2.d) {
                        val mediaCodecQuirk = a0.a_2.a.g(MediaCodecDefaultDataSpaceQuirk::class.java) as MediaCodecDefaultDataSpaceQuirk?
                        if (isHdrSettingsSupported && mediaCodecQuirk != null) {
                            val newDataSpace = c0.d_2.f
                            val builder = V0.C_2()
                            builder.a = config.a
                            builder.b = config.b
                            builder.c = config.c
                            builder.d = config.d
                            builder.e = config.e
                            builder.f = config.f
                            builder.g = config.g
                            builder.h = config.h
                            builder.i = config.i
                            builder.j = config.j
                            builder.f = newDataSpace
                            config = builder.a()
                        }
                    }

                    // c0 keeps the final config, including any data-space change made above.
                    recorderHolder.g.c0 = config

                    val future: i3.d_2
                    // configure works only from state 0. Any other state yields a future already
                    // failed with IllegalStateException, and the session is not touched.
                    if (r.B_2.l(newSession.c) != 0) {
                        future = I.m_2(IllegalStateException("configure() shouldn't be called in " + B.c_2.z(newSession.c)), 1)
                    } else {
                        // The state moves to 2 and the request is bound to the session before the
                        // encoder futures are created.
                        newSession.c = 2
                        newSession.h = surfaceRequest
                        h4.e_2.f("VideoEncoderSession", "Create VideoEncoderSession: $newSession")
                        newSession.k = h4.d_2.E(V.U_2(newSession, 0))
                        newSession.m = h4.d_2.E(V.U_2(newSession, 1))
                        val encoderFuture = h4.d_2.E(E.f0_2(newSession, surfaceRequest, config, 2))
                        // The C.a_2 callback on the encoder future runs on the session's executor
                        // e. The future handed back comes from I.k_2.f rather than the raw encoder
                        // future.
                        I.k_2.a(encoderFuture, C.a_2(newSession, 26), newSession.e as Executor)
                        future = I.k_2.f(encoderFuture)
                    }

                    val currentRecorder = recorderHolder.g
                    // b0 points to the new session even when configure failed, and the D.i_2
                    // listener gets the outcome on the recorder's executor d.
                    currentRecorder.b0 = newSession
                    I.k_2.a(future, D.i_2(recorderHolder, newSession, 18, false), currentRecorder.d)
                }
            }
            9 -> {
                val owner = first as P.e_2
                val runnable1 = second as Runnable
                val runnable2 = third as Runnable
                // Exactly one of the two runnables runs, picked by a0 at the moment the task runs.
                if (owner.a0) {
                    runnable1.run()
                } else {
                    runnable2.run()
                }
            }
            8 -> {
                val owner = first as P.e_2
                val config = second as y.F_2?
                val futureResult = third as h0.i_2
                // Only RuntimeException is reported to the future. Other Throwables from f
                // propagate out of run, and the future is then never completed here.
                try {
                    owner.V.f(config)
                    futureResult.b(null)
                } catch (e: RuntimeException) {
                    futureResult.c(e)
                }
            }
            7 -> {
                val entryHandler = first as C2.j_2
                val owner = second as O.p_2?
                val entry = third as Map.Entry<*, *>?
                entryHandler.l(owner, entry)
            }
            6 -> {
                val owner = first as O.g_2
                val runnable1 = second as Runnable
                val runnable2 = third as Runnable
                // Same as kind 9, but the choice is made by e0 on an O.g_2.
                if (owner.e0) {
                    runnable1.run()
                } else {
                    runnable2.run()
                }
            }
            5 -> {
                val owner = first as O.g_2
                val config = second as y.F_2?
                val futureResult = third as h0.i_2
                // Same as kind 8 for an O.g_2 owner. Only RuntimeException is caught and passed to
                // c.
                try {
                    owner.V.f(config)
                    futureResult.b(null)
                } catch (e: RuntimeException) {
                    futureResult.c(e)
                }
            }
            4 -> {
                val loaderRequest = first as I0.n_2
                val delegate = second as y.d_2
                val executor = third as ThreadPoolExecutor
                try {
                    val fontLoader = h4.e_2.d(loaderRequest.V)
                    // A missing loader is thrown as RuntimeException, so it reaches the same catch
                    // as a load failure.
                    if (fontLoader == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }

                    val metadataLoader = fontLoader.a as I0.r_2
                    // a0 is set under lock Y before loading starts, so the loader finds the
                    // executor already in place.
                    synchronized(metadataLoader.Y) {
                        metadataLoader.a0 = executor
                    }
                    fontLoader.a.a(I0.m_2(delegate, executor))
                } catch (t: Throwable) {
                    delegate.t(t)
                    executor.shutdown()
                }
            }
            3 -> {
                val filePath = first as String?
                val activity = second as MainActivity
                val result = third as MethodChannel.Result
                // Computes the SHA-256 digest of the file and posts it as text.
                try {
                    // A null path makes File throw NullPointerException, which the outer catch
                    // turns into the error reply.
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    // On a read failure, use closes the stream before the error reaches the outer
                    // catch.
                    File(filePath).inputStream().buffered().use { bufferedInputStream ->
                        // 64 KiB chunks are read through an 8 KiB buffer, and only the numRead
                        // bytes of each chunk are fed to the digest.
                        val buffer = ByteArray(65536)
                        var numRead = bufferedInputStream.read(buffer)
                        while (numRead != -1) {
                            messageDigest.update(buffer, 0, numRead)
                            numRead = bufferedInputStream.read(buffer)
                        }
                    }
                    // SHA-256 always gives 32 bytes. They are joined with an empty separator, each
                    // formatted by ByteFormatter.
                    val hashBytes = messageDigest.digest()
                    val hashText = hashBytes.joinToString("", transform = ByteFormatter(0))
                    activity.runOnUiThread(MainThreadTask(26, result, hashText))
                    // The return ensures a successful hash posts only its result and never also
                    // the error reply below.
                    return
                } catch (ignored: Exception) {
                }

                // Any Exception from opening, reading or hashing ends up here as ResultErrorTask
                // kind 2. Throwables that are not Exceptions propagate out of run.
                activity.runOnUiThread(ResultErrorTask(2, result))
            }
            2 -> {
                val mediaImageLoader = first as MediaImageLoader
                val activity = mediaImageLoader.activity
                val call = second as MethodCall
                val result = third as MethodChannel.Result
                try {
                    // The permission check runs before the method name is read, so a
                    // SecurityException here yields error kind 0 for every method.
                    mediaImageLoader.requirePermission()
                    val action = call.method
                    val reply = when (action) {
                        "list" -> mediaImageLoader.queryImageIds()
                        "thumbnail" -> {
                            // A missing id throws IllegalArgumentException, and a non-number id
                            // throws ClassCastException. Both are reported as error kind 1.
                            val thumbId = requireNotNull(call.argument<Any>("id"))
                            mediaImageLoader.getThumbnailBytes((thumbId as Number).toLong())
                        }
                        else -> {
                            val mediaId = requireNotNull(call.argument<Any>("id"))
                            mediaImageLoader.saveImageToCache((mediaId as Number).toLong())
                        }
                    }

                    // The reply and every error reply are posted through runOnUiThread, so the
                    // answer is sent on the UI thread.
                    activity.runOnUiThread(MainThreadTask(25, result, reply))
                } catch (e: SecurityException) {
                    activity.runOnUiThread(ResultErrorTask(0, result))
                } catch (e: Exception) {
                    activity.runOnUiThread(ResultErrorTask(1, result))
                }
            }
            1 -> {
                val cameras = first as ArrayList<*>
                val observer = second as androidx.lifecycle.D_2
                val cameraId = third as String?
                try {
                    // Only the first entry whose d() equals the key is used. A null key matches
                    // only an entry whose d() is null.
                    val camera = cameras.firstOrNull { (it as E.F_2).d() == cameraId } as y.t_2?
                    if (camera != null) {
                        // If h() returns null, nothing is registered. An IllegalArgumentException
                        // from the lookup or the call is ignored.
                        camera.h()?.h(observer)
                    }
                } catch (ignored: IllegalArgumentException) {
                }
            }
            0 -> {
                val error = first as Throwable?
                val callbackHolder = second as E.b_2
                val dataList = third as List<*>?
                if (error != null) {
                    callbackHolder.b.onError(error)
                } else {
                    callbackHolder.b.a(dataList)
                }
            }
            else -> {
                val monitor = first as O0.f_2
                val listener = second as r.n_2?
                val future = third as i3.d_2?
                Log.d("RequestMonitor", "RequestListener $listener done $monitor")
                (monitor.b as MutableList<Any?>).remove(future)
            }
        }
    }
}
