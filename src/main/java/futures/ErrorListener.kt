// Attaches a completer to an operation and returns a label describing it.
package futures

interface ErrorListener {
    fun onFutureComplete(completer: FutureResult): Any?
}
