/*
 * Feature status that carries the resolved feature group under which the feature is supported.
 */
package feature

import featuregroup.ResolvedFeatureGroup

data class SupportedFeature(

        val resolvedFeatureGroup: ResolvedFeatureGroup

) : FeatureStatus {
    override fun toString(): String = "Supported(resolvedFeatureGroup=$resolvedFeatureGroup)"
}
