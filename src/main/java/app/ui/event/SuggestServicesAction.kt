/*
 * A PreferenceChange holding a mutable ArrayList of Service; its equals and hashCode follow the
 * list's current contents.
 */
package app.ui.event

import lt.torvabex.data.local.model.Service

data class SuggestServicesAction(
    val services: ArrayList<Service>
) : PreferenceChange {
    /**
     * Drops the Action suffix, matching the text of SuggestServicesEvent.
     */
    override fun toString(): String {
        return "SuggestServices(services=$services)"
    }
}
