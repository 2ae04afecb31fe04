/*
 * The UiEvent counterpart of SuggestServicesAction; changing the list after hashing changes
 * hashCode.
 */
package app.ui.event

import lt.torvabex.data.local.model.Service

data class SuggestServicesEvent(
    val services: ArrayList<Service>
) : UiEvent {
    /**
     * Prints the same text as the Action variant.
     */
    override fun toString(): String {
        return "SuggestServices(services=$services)"
    }
}
