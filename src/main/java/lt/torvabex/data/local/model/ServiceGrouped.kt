/*
 * Holds one service entry for display on a map, with a primary id plus a list of ids, its
 * location, pricing text, map points and polygons, and detail rows. The colour is set once at
 * construction, while compositeId, colour and distance stay mutable afterwards.
 */
package lt.torvabex.data.local.model

import lt.torvabex.data.local.type.AssetType

data class ServiceGrouped(
        val id: Int,
        val ids: List<Int>,
        val serviceType: AssetType? = null,
        val countryCode: String = "",
        val tenantId: String = "",
        val code: String = "",
        val name: String? = null,
        val activeServiceName: String? = null,
        val description: String? = null,
        val city: String? = null,
        val address: String? = null,
        val priceText: String? = null,
        val points: List<MapPoint>? = null,
        val polygons: List<MapPolygon>? = null,
        val priceLines: List<String>? = null,
        val details: List<TextIconData> = emptyList(),
        var compositeId: String? = null,
        var color: String? = null,
        val autoStopTimes: List<AutoStopTime>? = null,
        var distance: Double? = null,
        val disableReservation: Boolean? = null
) {
    /**
     * Any colour passed to the constructor is replaced here, so a caller can set it only after
     * construction; with no polygons, or a first polygon whose colour is null, the default is
     * used.
     */
    init {
        // Colour always comes from the first polygon, falling back to the default blue
        color = polygons?.getOrNull(0)?.color ?: "#0074DF"
    }
}
