package app.util2

/** savedstate's SavedStateReader errors, as the restored navigation state calls them. */
object u0_2 {
    /** Fails the read of [key]: the saved state holds no valid value for it. */
    @JvmStatic
    fun B(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}
