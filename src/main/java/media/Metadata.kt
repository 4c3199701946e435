// Timed metadata found in a media stream.
package media

open class Metadata
