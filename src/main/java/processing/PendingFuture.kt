// A settable future that keeps the completer it is finished through.
package processing

import futures.FutureResult

open class PendingFuture {
    var completer: FutureResult? = null
}
