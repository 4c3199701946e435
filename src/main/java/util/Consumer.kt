// Accepts one value.
package util

interface Consumer {
    fun accept(value: Any?)
}
