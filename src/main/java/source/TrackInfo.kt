// A media track's data type.
package source

open class TrackInfo(val dataType: Int = 0)
