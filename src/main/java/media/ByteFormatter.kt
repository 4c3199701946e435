/*
 * Turns one byte into its two lowercase hex digits, e.g. -1 into "ff". kind selects the format;
 * 0 is the only one used.
 */
package media

class ByteFormatter(val kind: Int) : (Byte) -> CharSequence {

    override fun invoke(value: Byte): CharSequence =
        (value.toInt() and 0xff).toString(16).padStart(2, '0')
}
