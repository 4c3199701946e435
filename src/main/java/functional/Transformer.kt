// Turns one value into another.
package functional

fun interface Transformer {
    fun invoke(value: Any?): Any?
}
