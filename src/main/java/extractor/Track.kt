// An extracted audio track: its sample rate and sample count.
package extractor

open class Track(val sampleRate: Int = 0, val totalSamples: Long = 0L)
