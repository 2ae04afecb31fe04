package app.ui.event

import lt.torvabex.data.local.model.Service

/** A service was picked on the map or from an effect; forwarded to the map as [SelectedService]. */
data class SelectServiceEvent(
    val service: Service,
    val fromMap: Boolean,
    val openMenu: Boolean,
    val focus: Boolean
) : UiEvent

/** A list of services to show, unless active services are to be shown first. */
data class SelectServicesEvent(val services: ArrayList<Service>) : UiEvent

data class ShowServices(val services: ArrayList<Service>) : UiEffect

data class ShowSuggestedServices(val services: ArrayList<Service>) : UiEffect

/** Services to suggest for the vehicle whose plate was entered. */
data class SuggestServicesForPlate(val services: ArrayList<Service>) : UiEffect
