/*
 * Renders a tile as a box. When enabled, the box first gets a 50f background in tileShape,
 * coloured by color or the theme's tileBackground, followed by a 50f aligned node from K5.b_2.d
 * carrying the label, onClick and a tint. A bit mask built from flags and three composer checks
 * chooses between rendering and calling composer.O(). Either way, when composer.t() returns an
 * object, a ButtonTileRestart holding the call's arguments is stored on it.
 */
package app.screen

import A0.M_2
import A0.w_2
import theme.AppColors
import theme.LocalAppColors
import theme.AppShapes
import theme.LocalAppShapes
import t0.*
import A0.*
import h0.*

object ButtonTile {
    // Shared width for the background tile and the content node, so both use the same 50f value.
    const val TileSize = 50f

    @JvmStatic
    fun renderTile(
        modifier: t0.p_2,
        selected: Boolean,
        enabled: Boolean,
        index: Int,
        count: Int,
        label: String,
        color: w_2?,
        onClick: Function0<Unit>,
        composer: h0.o_2,
        flags: Int
    ) {
        var tint = color
        composer.X(-471406660)
        var mask = flags
        // 0x36 always adds bits 2, 4, 16 and 32. Each pair that follows holds one bit per
        // argument: 256 or 128 for enabled, 1048576 or 524288 for color, 8388608 or 4194304 for
        // onClick, taking the higher value when the composer check returns true.
        mask = mask or
                0x36 or
                (if (composer.g(enabled)) 256 else 128) or
                (if (composer.f(color)) 1048576 else 524288) or
                (if (composer.h(onClick)) 8388608 else 4194304)
        var selectedOut = selected
        val modifierOut: t0.p_2
        // Rendering is skipped only when composer.B() is true and mask, after masking with
        // 4793491, has bits 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304 set and bit 1 clear.
        // For example, flags 0x12400 with all three checks false gives exactly 4793490.
        if (mask and 4793491 != 4793490 || !composer.B()) {
            // Box layout node for the tile
            val measurePolicy = R.p_2.e(t0.b_2.d, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val empty: t0.p_2 = t0.m_2.d
            val materialized = t0.a_2.c(composer, empty)
            val factory = S0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
            h0.d_2.Z(composer, localMap, S0.i_2.e)
            val setKeyHash = S0.i_2.i
            if (composer.O || composer.K() != keyHash) {
                A.a_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            h0.d_2.Z(composer, materialized, S0.i_2.c)

            composer.V(-2000372544)
            val size = TileSize
            if (enabled) {
                val tile = nb.g_2.b(
                    androidx.compose.foundation.layout.d_2.i(empty, size),
                    (composer.k(LocalAppShapes) as AppShapes).tileShape
                )
                composer.V(-2000366462)
                val background = if (color == null) {
                    (composer.k(LocalAppColors) as AppColors).tileBackground().a
                } else {
                    color.a
                }
                composer.p(false)
                R.p_2.a(androidx.compose.foundation.a_2.a(tile, background, M_2.a), composer, 0)
            }
            composer.p(false)

            val base = androidx.compose.foundation.layout.d_2.i(empty, size)
            val align = t0.b_2.w
            val aligned = androidx.compose.foundation.layout.b_2.a.a(base, align)
            // count is read only when enabled; otherwise index goes to K5.b_2.d.
            val resId = if (enabled) count else index
            composer.V(-2000357804)
            // Enabled tiles replace color with the theme's selectedIconTint, so a given color only
            // tints disabled tiles, which pass it through unchanged, possibly as null.
            if (enabled) {
                tint = w_2((composer.k(LocalAppColors) as AppColors).selectedIconTint().a)
            }
            composer.p(false)
            // mask shr 6 and 0x70000 moves mask bits 22 to 24 down to 16 to 18. So onClick's
            // 4194304 or 8388608 becomes 0x10000 or 0x20000, next to the fixed 0xd80.
            K5.b_2.d(aligned, resId, label, tint, onClick, composer, 0xd80 or (mask shr 6 and 0x70000))
            composer.p(true)
            // After rendering, the restart gets selected as true and the empty modifier. The skip
            // branch passes the caller's modifier and selected through.
            selectedOut = true
            modifierOut = empty
        } else {
            composer.O()
            modifierOut = modifier
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ButtonTileRestart(
                modifierOut,
                selectedOut,
                enabled,
                index,
                count,
                label,
                color,
                onClick,
                flags
            )
        }
    }
}
