// A camera use case, known by its name.
package capture

open class UseCase(val name: String = "UseCase") {
    override fun toString(): String = name
}
