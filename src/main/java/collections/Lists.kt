/*
 * List helpers. listOf takes an array, not varargs, so each array element becomes one list element.
 */
package collections

object Lists {
    fun listOf(array: Array<String>): List<String> = array.toList()
}
