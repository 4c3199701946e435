// Wraps a player implementation whose current media metadata is read on demand.
package player

import media.MediaMetadata

open class PlayerWrapper(val impl: Impl) {
    open class Impl(var mediaMetadata: MediaMetadata)
}
