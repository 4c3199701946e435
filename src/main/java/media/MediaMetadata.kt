// Metadata describing a media item.
package media

open class MediaMetadata
