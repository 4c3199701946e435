// A handle on a media loading session.
package loading

open class SessionHandle
