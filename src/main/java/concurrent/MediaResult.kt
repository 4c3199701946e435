// The result of an asynchronous media step.
package concurrent

open class MediaResult
