// A command run on an executor; kind 23 releases an audio source and completes its completer.
package commands

import audio.AudioSourceHolder
import futures.FutureResult

class CommandRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                (first as AudioSourceHolder).released = true
                (second as FutureResult).b(null)
            }
        }
    }
}
