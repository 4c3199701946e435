package feature

import requirement.FeatureRequirement

/**
 * Status of a feature that needs use cases which are missing.
 *
 * @property requiredUseCases The use cases that are required but missing.
 * @param featureRequiring The feature that requires [requiredUseCases].
 */
data class UseCaseMissing(val requiredUseCases: String?, val featureRequiring: FeatureRequirement) : FeatureStatus
