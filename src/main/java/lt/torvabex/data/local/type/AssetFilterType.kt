/*
 * Links each asset filter to a title key and an AssetType, with PARK mapped to PARK_OFF_STREET
 * while the other filters use the type of the same name.
 */
package lt.torvabex.data.local.type

enum class AssetFilterType(val title: String, val serviceType: AssetType) {
    PARK(title = "parkingSpots", serviceType = AssetType.PARK_OFF_STREET),
    WASH(title = "washing", serviceType = AssetType.WASH),
    CHARGE(title = "chargingSpots", serviceType = AssetType.CHARGE),
    TICKET(title = "ticket", serviceType = AssetType.TICKET);
}
