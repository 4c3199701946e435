// An encoded subtitle sample and the time it starts at.
package subtitle

open class TimedSample(val timeUs: Long, val data: ByteArray)
