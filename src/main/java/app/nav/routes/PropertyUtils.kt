package app.nav.routes

/** String helpers of the generated toString methods. */
object PropertyUtils {
    /** "[prefix][value][suffix]", e.g. formatBoolean("DeleteUserData(includePin=", ")", true). */
    @JvmStatic
    fun formatBoolean(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix

    /** The translation key "[prefix][name]", e.g. "countryLithuania"; the list that shows it translates it. */
    @JvmStatic
    fun translate(prefix: String, name: String): String = prefix + name
}
