// Numeric helpers.
package util

object Numbers {
    /**
     * Clamps value into min..max, e.g. 12 with 0..10 gives 10.
     */
    fun constrainValue(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
