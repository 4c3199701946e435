// Capture callback of one video stream update, sharing its cancelled flag with the cancellation task.
package videocapture

import futures.FutureResult
import java.util.concurrent.atomic.AtomicBoolean
import runners.VideoOutput

open class CaptureListener(val cancelled: AtomicBoolean, val completer: FutureResult, val output: VideoOutput) : V.M_2()
