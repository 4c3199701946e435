// Audio attributes of played media.
package media

open class AudioAttributes2
