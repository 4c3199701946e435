// A processed surface output that keeps the completer of its close future.
package processing

import futures.FutureResult

open class SurfaceOutput {
    var closeFutureCompleter: FutureResult? = null
}
