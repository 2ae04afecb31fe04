package app.effects

import androidx.compose.foundation.layout.d_2
import functions.ComposableFunction
import graphics.ColorValue
import layouts.BoxContentScope
import layouts.RowContentScope
import material.Badges
import runtime.RuntimeComposer
import ui.ModifierCompanion
import graphics.*

/**
 * Composable bodies for badge slots, chosen by caseIndex. The companion holds one shared instance
 * per case.
 */
class BadgeLambda(@JvmField val caseIndex: Int) : ComposableFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            // Emits nothing and only honours the skip check.
            0 -> {
                p1 as RowContentScope
                val composer = p2 as RuntimeComposer

                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                p1 as BoxContentScope
                val composer = p2 as RuntimeComposer

                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws a 12-unit badge in the highlight colour with BadgeContent.content
                    // inside.
                    val badgeColor = ColorValue.HIGHLIGHT
                    Badges.badge(
                        d_2.n(ModifierCompanion.EMPTY, 12f),
                        badgeColor,
                        0L,
                        BadgeContent.content,
                        composer,
                        3126,
                    )
                }
                return Unit
            }
            else -> {
                p1 as BoxContentScope
                val composer = p2 as RuntimeComposer

                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val BADGE: BadgeLambda = BadgeLambda(0)

        @JvmField
        val BADGED_BOX: BadgeLambda = BadgeLambda(1)

        @JvmField
        val BADGED_BOX_CONTENT: BadgeLambda = BadgeLambda(2)
    }
}
