/*
 * A UiEvent with a nullable access token and a postAuth flag; two null tokens compare equal.
 */
package app.ui.event

data class ProcessPostAuth(val accessToken: String?, val postAuth: Boolean) : UiEvent
