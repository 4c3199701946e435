/*
 * Feature status that records the use case which could not be supported.
 */
package feature

import capture.UseCase

data class UnsupportedUseCaseState(

        val unsupportedUseCase: UseCase

) : FeatureStatus {
    override fun toString(): String = "UnsupportedUseCase(unsupportedUseCase=$unsupportedUseCase)"
}
