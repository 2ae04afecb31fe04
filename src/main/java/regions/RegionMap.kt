package regions

import lt.torvabex.data.local.model.Region

/** Where the map opens for each country the app serves, and how large service icons are drawn. */
object RegionMap {
    /** The country's centre and a zoom that shows the whole country, by country code. */
    val regions: Map<String, Region> = mapOf(
        "lt" to Region(55.1694, 23.8813, 6.5),
        "lv" to Region(56.8796, 24.6032, 6.5),
        "ee" to Region(58.5953, 25.0136, 6.5),
        "pl" to Region(51.9194, 19.1451, 5.5),
    )

    /** The side of a service's round map icon, in dp. */
    const val iconSizeDp = 32
}
