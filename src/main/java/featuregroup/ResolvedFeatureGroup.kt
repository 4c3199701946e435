// The feature group a feature was resolved under, known by its name.
package featuregroup

open class ResolvedFeatureGroup(val name: String = "ResolvedFeatureGroup") {
    override fun toString(): String = name
}
