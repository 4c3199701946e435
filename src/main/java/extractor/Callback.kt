// Maps a time in microseconds to a sample index.
package extractor

interface Callback {
    fun toSampleIndex(value: Long): Long
}
