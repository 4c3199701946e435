// A renderer's analytics session.
package analytics

open class RendererSession
