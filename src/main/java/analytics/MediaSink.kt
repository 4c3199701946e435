// Playback analytics sink: the last video size, frame counters and I/O error type reported to it.
package analytics

import media.VideoSize

open class MediaSink {
    var videoSize: VideoSize? = null
    var droppedFrames: Int = 0
    var playedFrames: Int = 0
    var ioErrorType: Int = 0
}
