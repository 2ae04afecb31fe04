package Ld

import lt.torvabex.data.local.type.AssetType

/**
 * The ticket rows' switch map over the asset type for the colour (compiler-made): cases 1 and 2, WASH and CHARGE,
 * always take the type's colour, as the built asset cards and payment details do.
 */
object c_2 {
    @JvmField
    val `$SwitchMap$lt$torvabex$data$local$type$AssetType`: IntArray = IntArray(AssetType.entries.size).also {
        it[AssetType.WASH.ordinal] = 1
        it[AssetType.CHARGE.ordinal] = 2
    }
}
