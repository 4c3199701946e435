// Encodes subtitle cues and their duration into the bytes of a sample.
package textcodec

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

object CueSerializer {
    fun encode(durationUs: Long, cues: List<String>): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeInt(cues.size)
            cues.forEach { out.writeUTF(it) }
            out.writeLong(durationUs)
        }
        return bytes.toByteArray()
    }
}
