// Applies one event to an item.
package util

interface Listener {
    fun invoke(item: Any?)
}
