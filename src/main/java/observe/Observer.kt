// Observes a value and returns what it makes of it.
package observe

interface Observer {
    fun transform(value: Any?): Any?
}
