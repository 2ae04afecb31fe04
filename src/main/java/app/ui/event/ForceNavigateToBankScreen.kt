/*
 * A PreferenceChange carrying one bank id string, compared by value with the default data-class
 * rules.
 */
package app.ui.event

data class ForceNavigateToBankScreen(
    val bankId: String
) : PreferenceChange
