package app.compose

import lt.torvabex.data.local.model.Settings

/** The helpers Kotlin callers reach as members of app.compose.UiHelpers (the terms screen's view model). */
object UiHelpers {

    /** The ids of the marketing agreements the user agreed to: the terms screen's checked boxes. */
    @JvmStatic
    fun selectedAgreements(settings: Settings): List<String> =
        settings.marketingAgreements.orEmpty().filter { it.agreed }.map { it.id }
}
