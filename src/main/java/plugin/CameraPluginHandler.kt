/*
 * Routes many unrelated callback interfaces through one object. The integer variant chosen at
 * construction picks the branch each override runs, and target is cast to the type that branch
 * expects. Constructors only store target and variant, so a mismatched pairing fails with a
 * ClassCastException when the callback fires, not when the object is built. Callbacks cover
 * subtitle sample buffering, future completers, image-reader failure retries, Flutter method
 * channels for photo permissions and mini-program launching, and forwarding player events to
 * listeners or sinks. No state is kept between calls beyond the two fields.
 */
package plugin

import analytics.MediaSink
import analytics.RendererSession

import audio.AudioSourceHolder

import runners.CameraRepository
import runners.ImageReaderProxy
import runners.SurfaceListener
import runners.TaskRunner
import runners.VideoConfig
import runners.VideoOutput

import capture.CaptureError

import chain.Receiver

import commands.CommandRunnable

import concurrent.MediaResult

import app.jpush.flutter.MainThreadTask

import executors.ExecutorProvider

import extractor.Callback
import extractor.Track

import fetch.FetchRequest

import app.media.MediaImageLoader
import app.media.WeChatHandler

import functional.Transformer

import futures.ErrorListener
import futures.FutureResult

import imagecapture.ActiveRequest

import immutable.SequenceBuilder

import loading.SessionHandle

import media.AudioAttributes2
import media.MediaMetadata
import media.Metadata
import media.PlayerListener
import media.VideoSize

import observe.Observer

import pipeline.ImageCaptureCallback

import player.PlayerWrapper
import player.PositionSample

import processing.PendingFuture
import processing.SurfaceOutput

import source.TrackInfo

import subtitle.SampleBuffer
import subtitle.SampleEvent
import subtitle.TimedSample

import text.CueSet

import textcodec.CueSerializer

import timing.TimestampConverter

import tracing.Trace

import util.Consumer
import util.Listener
import util.Numbers

import videocapture.CaptureListener

import android.os.Build
import android.os.SystemClock
import android.view.View

import com.callevia.app.MainActivity
import com.dtf.face.camera.render.BeautyPreviewHelper
import com.dtf.face.ui.toyger.FaceShowPresenter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.util.ViewUtils

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared callback object: [variant] selects which handler runs, and [target] is the object
 * that handler works on.
 */
class CameraPluginHandler(@JvmField val target: Any?, @JvmField val variant: Int) : SurfaceListener, Observer, Receiver, ErrorListener, Callback, BeautyPreviewHelper.OnPreviewSwitchFailedListener, ViewUtils.ViewVisitor, Consumer, Listener, MethodChannel.MethodCallHandler {

    /**
     * Secondary form that takes the variant first. The middle argument is not stored, so only
     * target and variant affect behaviour.
     */
    constructor(variant: Int, unused: Any?, target: Any?) : this(target, variant)

    /**
     * Keeps only target and fixes the variant at 26, which invoke handles in its fallback branch.
     * session and timeMs are not stored.
     */
    constructor(session: RendererSession, target: Any?, timeMs: Long) : this(target, 26)

    /**
     * Stores info as target with variant 25, so invoke later copies its dataType into a sink. The
     * other arguments are not kept.
     */
    constructor(session: RendererSession, handle: SessionHandle, info: TrackInfo, error: IOException, wasCanceled: Boolean) : this(info, 25)

    /**
     * Variant 12 buffers a timed subtitle sample, and every other variant appends the event to a
     * SequenceBuilder target. In both cases value must be a SampleEvent.
     */
    override fun accept(value: Any?) {
        when (variant) {
            12 -> {
                val buffer = target as SampleBuffer
                val event = value as SampleEvent
                val startTimeUs = event.startTimeUs
                val cues = event.cues
                // Encodes the cues together with the event duration, so the stored sample carries
                // its own length.
                val encoded = CueSerializer.encode(event.durationUs, cues)
                val sample = TimedSample(startTimeUs, encoded)
                // The sample is always added to the buffer, even when it is not written to the
                // output below.
                buffer.samples.add(sample)
                val seekTimeUs = buffer.seekTimeUs
                // -9223372036854775807 marks an unset seek time
                if (seekTimeUs == -9223372036854775807L || event.endTimeUs >= seekTimeUs) {
                    // Example: with seekTimeUs 5,000,000, an event ending at 4,000,000 stays only
                    // in samples, while one ending at 5,000,000 is also written.
                    buffer.writeToOutput(sample)
                }
            }
            else -> {
                (target as SequenceBuilder).add(value as SampleEvent)
            }
        }
    }

    /**
     * Attaches the completer to the target's state and returns a label naming the operation. The
     * fallback branch covers every variant not listed.
     */
    override fun onFutureComplete(completer: FutureResult): Any? {
        when (variant) {
            2 -> {
                val repository = target as CameraRepository
                // Storing the completer under the repository lock makes it visible to other code
                // that reads deinitCompleter under the same lock.
                synchronized(repository.lock) {
                    repository.deinitCompleter = completer
                    return "CameraRepository-deinit"
                }
            }
            3 -> {
                val request = target as FetchRequest
                // Work is handed to the work executor so this callback returns at once. The label
                // appends the current uptime in milliseconds, for example a request printing as R
                // gives "R [fetch@12345]".
                ExecutorProvider.workExecutor().execute(MainThreadTask(20, request, completer))
                return request.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            8 -> {
                val future = target as PendingFuture
                future.completer = completer
                return "SettableFuture hashCode: " + future.hashCode()
            }
            9 -> {
                (target as SurfaceOutput).closeFutureCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            14 -> {
                val output = target as VideoOutput
                // The completer's hash identifies this stream update and is written into the tag
                // map under the same key used in the returned label.
                val streamHash: Int = completer.hashCode()
                (output.configBuilder.tagBundle as VideoConfig).tagMap.put("androidx.camera.video.VideoCapture.streamUpdate", streamHash)
                // The same flag instance goes to both the capture listener and the cancellation
                // task, so they share this state.
                val cancelled = AtomicBoolean(false)
                val listener = CaptureListener(cancelled, completer, output)
                // Cancellation handling is registered on the callback executor before the listener
                // is added to the config builder.
                completer.addCancellationListener(TaskRunner(cancelled, output, listener, 11), ExecutorProvider.callbackExecutor())
                output.configBuilder.addCaptureCallback(listener)
                // Example: a completer hash of 255 yields
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                        completer.hashCode())
            }
            else -> {
                // Fallback branch for any other variant: the release command runs on the holder's
                // executor, with the completer passed into it.
                val holder = target as AudioSourceHolder
                holder.executor.execute(CommandRunnable(23, holder, completer))
                return "AudioSource-release"
            }
        }
    }

    /**
     * Delegates to the Transformer target. The result must be a MediaResult or the cast throws.
     */
    override fun apply(value: Any?): MediaResult {
        return (target as Transformer).invoke(value) as MediaResult
    }

    override fun transform(value: Any?): Any? {
        // value must be a non-null Long; anything else makes the cast throw before the converter
        // runs.
        return (target as TimestampConverter).convert(value as Long)
    }

    /**
     * Converts a time in microseconds to a sample index, clamped to the track's samples.
     */
    override fun toSampleIndex(value: Long): Long {
        val track = target as Track
        // Multiplies before dividing, so fractional samples are not lost early. Example: 500,000
        // µs at a sampleRate of 44,100 gives 22,050. A time past the end clamps to totalSamples -
        // 1, and a negative time clamps to 0.
        return Numbers.constrainValue(value * track.sampleRate / 1000000L, 0L, track.totalSamples - 1L)
    }

    /**
     * Delivers the newest image to the callback. When none is available, or acquiring it throws
     * IllegalStateException, fails the current request with a CaptureError of code 2 and either
     * retries it or reports the error.
     */
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val callback = target as ImageCaptureCallback
        try {
            // Only the latest image is taken. On success the method returns before any failure
            // handling.
            val imageProxy = imageReader.acquireLatestImage()
            if (imageProxy != null) {
                callback.onImageReceived(imageProxy)
                return
            }
            // A null current request means there is nothing to fail, so the missing image produces
            // no further action.
            val activeRequest = callback.currentRequest as ActiveRequest?
            if (activeRequest != null) {
                val id = activeRequest.requestId
                val error = CaptureError(2, "Failed to acquire latest image", null)
                Trace.checkMainThread()
                // The current request is read again and compared by requestId, so the error
                // applies only if the same request is still current.
                val targetRequest = callback.currentRequest as ActiveRequest?
                if (targetRequest != null && targetRequest.requestId == id) {
                    val tracker = targetRequest.tracker
                    val request = tracker.request
                    Trace.checkMainThread()
                    if (!tracker.isAborted) {
                        Trace.checkMainThread()
                        // Each failure spends one retry. Example: remainingRetries 2 becomes 1 and
                        // the request is retried; at 0 no retry happens and the error goes to the
                        // app executor.
                        val retries = request.remainingRetries
                        val willRetry: Boolean
                        if (retries > 0) {
                            request.remainingRetries = retries - 1
                            willRetry = true
                        } else {
                            willRetry = false
                        }
                        if (!willRetry) {
                            Trace.checkMainThread()
                            // The error is reported through the request's app executor only when
                            // no retry remains.
                            request.appExecutor.execute(MainThreadTask(9, request, error))
                        }
                        // In both cases this tracker is marked complete and its future failed; the
                        // retry is issued only after that.
                        tracker.markComplete()
                        tracker.captureCompleter.setException(error)
                        if (willRetry) {
                            tracker.retryControl.retryRequest(request)
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // Same failure handling as the null-image path, except the IllegalStateException is
            // kept as the error's cause.
            val activeRequest = callback.currentRequest as ActiveRequest?
            if (activeRequest != null) {
                val id = activeRequest.requestId
                val error = CaptureError(2, "Failed to acquire latest image", e)
                Trace.checkMainThread()
                val targetRequest = callback.currentRequest as ActiveRequest?
                if (targetRequest != null && targetRequest.requestId == id) {
                    val tracker = targetRequest.tracker
                    val request = tracker.request
                    Trace.checkMainThread()
                    if (!tracker.isAborted) {
                        Trace.checkMainThread()
                        val retries = request.remainingRetries
                        var willRetry = false
                        if (retries > 0) {
                            request.remainingRetries = retries - 1
                            willRetry = true
                        }
                        if (!willRetry) {
                            Trace.checkMainThread()
                            request.appExecutor.execute(MainThreadTask(9, request, error))
                        }
                        tracker.markComplete()
                        tracker.captureCompleter.setException(error)
                        if (willRetry) {
                            tracker.retryControl.retryRequest(request)
                        }
                    }
                }
            }
        }
    }

    /**
     * Variant 4 serves photo-library calls; every other variant serves mini-program launcher
     * calls.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (variant) {
            4 -> {
                val loader = target as MediaImageLoader
                // status is answered synchronously with getPermissionState(false).
                if (call.method == "status") {
                    result.success(loader.getPermissionState(false))
                } else if (call.method == "request") {
                    // Only one permission request may be outstanding. A second call fails at once
                    // instead of overwriting the stored result.
                    if (loader.result != null) {
                        result.error("PHOTO_REQUEST_PENDING", "Photo permission request already pending", null)
                    } else {
                        // The result is stored before the permission request is made and is
                        // cleared again if that request throws.
                        loader.result = result
                        val sdkInt = Build.VERSION.SDK_INT
                        // API 34 and up request both image permissions, 33 only READ_MEDIA_IMAGES,
                        // and older levels READ_EXTERNAL_STORAGE. For example, SDK 33 asks for a
                        // single permission.
                        val permissions = if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                            arrayOf("android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        else if (sdkInt >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.READ_MEDIA_IMAGES")
                        else arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                        try {
                            loader.activity.requestPermissions(permissions, MainActivity.PHOTO_PERMISSION_REQUEST_CODE)
                        } catch (e: Exception) {
                            // Clearing the stored result lets a later request proceed after this
                            // failure.
                            loader.result = null
                            result.error("PHOTO_REQUEST_FAILED", "Photo permission request unavailable", null)
                        }
                    }
                } else if (!listOf("list", "thumbnail", "select").contains(call.method)) {
                    // Any method other than status, request, list, thumbnail or select is not
                    // implemented.
                    result.notImplemented()
                } else {
                    // list, thumbnail and select run on the loader's executor, and the task
                    // receives the call and the result to answer.
                    loader.executor.execute(TaskRunner(loader, call, result, 2))
                }
            }
            else -> {
                val handler = target as WeChatHandler
                val context = handler.context
                // appId is required for every method. A missing or empty value fails with
                // INVALID_ARGS before the method name is checked.
                val appId = call.argument<String>("appId")
                if (appId != null && appId.length != 0) {
                    try {
                        val method = call.method
                        if (method == "isInstalled") {
                            // The API object is created once per handler, registered with the
                            // appId, and cached on the handler for later calls.
                            var api = handler.api
                            if (api == null) {
                                api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
                                api.registerApp(appId)
                                handler.api = api
                            }
                            result.success(api.isWXAppInstalled)
                        } else if (method == "launch") {
                            val userName = call.argument<String>("userName")
                            val path = call.argument<String>("path")
                            val miniProgramType = call.argument<Int>("miniProgramType")
                            // launch needs a non-empty userName and path and a non-null
                            // miniProgramType; otherwise it fails with INVALID_ARGS.
                            if (userName != null && userName.length != 0 && path != null && path.length != 0 && miniProgramType != null) {
                                var api = handler.api
                                if (api == null) {
                                    api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
                                    api.registerApp(appId)
                                    handler.api = api
                                }
                                // The installed check runs before the request is built, so a
                                // missing app yields WECHAT_NOT_INSTALLED instead of a send
                                // attempt.
                                if (!api.isWXAppInstalled) {
                                    result.error("WECHAT_NOT_INSTALLED", "WeChat is not installed", null)
                                } else {
                                    val req = WXLaunchMiniProgram.Req()
                                    req.userName = userName
                                    req.path = path
                                    req.miniprogramType = miniProgramType
                                    // The boolean returned by sendReq is passed back as the
                                    // result.
                                    result.success(api.sendReq(req))
                                }
                            } else {
                                result.error("INVALID_ARGS", "userName/path/miniProgramType required", null)
                            }
                        } else {
                            result.notImplemented()
                        }
                    } catch (e: Throwable) {
                        // Any throwable raised inside the try is reported as an error whose
                        // message may be null.
                        result.error("WECHAT_SDK_ERROR", e.message, null)
                    }
                } else {
                    result.error("INVALID_ARGS", "appId is empty", null)
                }
            }
        }
    }

    override fun onPreviewSwitchFailed() {
        // target must be a FaceShowPresenter; it is passed to that class's static a.
        FaceShowPresenter.a(this.target as FaceShowPresenter)
    }

    /**
     * Notifies the visitor of a view.
     */
    override fun run(view: View): Boolean {
        // target must be an array of Class objects, and the boolean from the call is returned
        // unchanged.
        return ViewUtils.a(target as Array<Class<*>>, view)
    }

    /**
     * Applies one captured event to item: variants 17 to 21 call a PlayerListener method with the
     * target, and variants 23 to 25 update a MediaSink.
     */
    override fun invoke(item: Any?) {
        when (variant) {
            17 -> {
                val metadata = target as MediaMetadata
                (item as PlayerListener).onMediaMetadataChanged(metadata)
            }
            18 -> {
                val attributes = target as AudioAttributes2
                (item as PlayerListener).onAudioAttributesChanged(attributes)
            }
            19 -> {
                val cues = target as CueSet
                (item as PlayerListener).onCues(cues)
            }
            20 -> {
                // Reads mediaMetadata from the wrapper when the event is delivered, not when the
                // handler was built.
                val wrapper = target as PlayerWrapper
                (item as PlayerListener).onMediaMetadataChanged(wrapper.impl.mediaMetadata)
            }
            21 -> {
                val metadata = target as Metadata
                (item as PlayerListener).onMetadata(metadata)
            }
            23 -> {
                val videoSize = target as VideoSize
                (item as MediaSink).videoSize = videoSize
            }
            24 -> {
                val counters = target as PositionSample
                val sink = item as MediaSink
                // Counters accumulate. Example: a sink at 10 dropped frames that receives a sample
                // with droppedBufferCount 3 ends at 13.
                sink.droppedFrames += counters.droppedBufferCount
                sink.playedFrames += counters.renderedOutputBufferCount
            }
            25 -> {
                val info = target as TrackInfo
                val sink = item as MediaSink
                // Overwrites any earlier ioErrorType with this track's dataType.
                sink.ioErrorType = info.dataType
            }
            else -> {
                // Only checks that the item is a non-null sink.
                item as MediaSink
            }
        }
    }
}
