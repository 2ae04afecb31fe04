/*
 * Action carrying an optional country code used to populate initial data.
 */
package app.action

data class PopulateInitialData(val countryCode: String?) : Action2
