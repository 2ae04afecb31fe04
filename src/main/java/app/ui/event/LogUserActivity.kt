/*
 * A UiEvent wrapping one UserActivityType, with the default data-class equality and text.
 */
package app.ui.event

import lt.torvabex.data.local.type.UserActivityType

data class LogUserActivity(val activityType: UserActivityType) : UiEvent
