// Receives player events.
package media

import text.CueSet

/**
 * Every method has an empty default, so an implementer overrides only the events it needs.
 */
interface PlayerListener {
    fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    fun onAudioAttributesChanged(audioAttributes: AudioAttributes2) {}

    fun onCues(cues: CueSet) {}

    fun onMetadata(metadata: Metadata) {}
}
