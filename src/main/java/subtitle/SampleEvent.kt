// Subtitle cue texts shown from a start time for a duration.
package subtitle

open class SampleEvent(val cues: List<String>, val startTimeUs: Long, val durationUs: Long) {
    val endTimeUs: Long get() = startTimeUs + durationUs
}
