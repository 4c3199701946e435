// The camera repository: its lock is E.O_2.a and its deinit completer E.O_2.e, completed when the last camera goes.
package runners

import futures.FutureResult

open class CameraRepository : E.O_2() {
    val lock: Any get() = a

    var deinitCompleter: FutureResult?
        get() = e as FutureResult?
        set(value) {
            e = value
        }
}
