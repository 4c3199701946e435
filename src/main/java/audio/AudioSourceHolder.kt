// An audio source with the executor its commands run on.
package audio

import java.util.concurrent.Executor

open class AudioSourceHolder(val executor: Executor) {
    var released: Boolean = false
}
