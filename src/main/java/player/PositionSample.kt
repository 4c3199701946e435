// Decoder counters sampled at one playback position.
package player

open class PositionSample(val droppedBufferCount: Int = 0, val renderedOutputBufferCount: Int = 0)
