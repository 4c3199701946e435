// Keeps every subtitle sample and writes samples to its output as time, length and bytes.
package subtitle

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.OutputStream

open class SampleBuffer(val output: OutputStream = ByteArrayOutputStream()) {
    val samples: MutableList<TimedSample> = ArrayList()
    var seekTimeUs: Long = -9223372036854775807L

    fun writeToOutput(sample: TimedSample) {
        val out = DataOutputStream(output)
        out.writeLong(sample.timeUs)
        out.writeInt(sample.data.size)
        out.write(sample.data)
        out.flush()
    }
}
