// Status of a camera feature: supported, unsupported for a use case, or missing use cases.
package feature

interface FeatureStatus
