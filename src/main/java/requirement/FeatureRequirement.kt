// A feature that requires use cases, known by its name.
package requirement

open class FeatureRequirement(val name: String = "FeatureRequirement") {
    override fun toString(): String = name
}
