// A video output whose session config builder is E.L0_2.b, so capture callbacks land in b.f.
package runners

import videocapture.CaptureListener

open class VideoOutput : E.M0_2() {
    val configBuilder: ConfigBuilder = ConfigBuilder().also { b = it }

    open class ConfigBuilder : E.L0_2.Builder() {
        val tagBundle: VideoConfig = VideoConfig()

        fun addCaptureCallback(callback: CaptureListener) {
            f.add(callback)
        }
    }
}
