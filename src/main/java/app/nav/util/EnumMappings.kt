package app.nav.util

import lt.torvabex.data.local.type.AssetType

/** The cases of the map's `when` over a service type, by the type's ordinal: 1 and 2 are the parking kinds. */
object EnumMappings {
    @JvmField
    val assetTypeCases: IntArray = IntArray(AssetType.entries.size).also {
        it[AssetType.PARK_ON_STREET.ordinal] = 1
        it[AssetType.PARK_OFF_STREET.ordinal] = 2
    }
}
