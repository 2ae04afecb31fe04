package app.background.tasks

/**
 * The "no" answer to the suggestion to switch to the country the device is in (CountryChangeCheck):
 * the switch is not suggested again.
 */
class ChangeCountryClickHandler(
    private val owner: MainActivityViewModel,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        owner.sharedPrefs.putBoolean("country_change_suggested", true)
    }
}
