// The size of decoded video.
package media

open class VideoSize
