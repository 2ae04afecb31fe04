package brand

/**
 * The park operators the app is branded for; the build runs as the one named "Europark" when it is
 * registered, else as [UniPark] (the splash animation follows it).
 */
enum class Brand(val brandName: String) {
    UniPark("UniPark"),
    Europark("Europark");

    companion object {
        /** The brands this build knows. */
        val all: List<Brand> = entries
    }
}
