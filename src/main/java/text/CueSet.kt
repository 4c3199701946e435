// The cues shown at one time.
package text

open class CueSet
