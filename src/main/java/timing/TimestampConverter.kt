// Converts a timestamp.
package timing

fun interface TimestampConverter {
    fun convert(value: Long): Any?
}
