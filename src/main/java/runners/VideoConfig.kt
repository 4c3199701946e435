// Tags attached to a video session configuration.
package runners

open class VideoConfig {
    val tagMap: MutableMap<String, Any?> = HashMap()
}
