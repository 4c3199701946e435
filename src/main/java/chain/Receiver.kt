// One asynchronous chain step: turns a value into a media result.
package chain

import concurrent.MediaResult

interface Receiver {
    fun apply(value: Any?): MediaResult
}
