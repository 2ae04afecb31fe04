package resources

import app.phone.model.ValidationState
import lt.torvabex.R

/**
 * The icon an apply button shows for each state (none while waiting to be applied, when the
 * button itself shows) and the states in which that icon is visible.
 */
object ApplyStateResources {
    val icons: Map<ValidationState, Int> = mapOf(
        ValidationState.APPLIED to R.drawable.ic_check_circle,
        ValidationState.ERROR to R.drawable.ic_warning,
    )

    val contentVisibleStates: Set<ValidationState> = setOf(ValidationState.APPLIED, ValidationState.ERROR)
}
