package app.background.tasks

import app.ui.event.ChangeCountry

/** The "yes" answer to the suggestion to switch to the country [countryCode]: the activity switches to it. */
class ChangeCountryConfirmHandler(
    private val owner: MainActivityViewModel,
    private val countryCode: String,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = owner.sendEffect(ChangeCountry(countryCode))
}
