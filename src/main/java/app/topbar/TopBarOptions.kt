/*
 * Describes a top bar's look and behaviour: whether the back and close buttons show, their click
 * handlers, colors, a background image, height, text in three positions and its style. Only the
 * two colors can change after creation.
 */
package app.topbar

import A0.ColorValue
import b1.TextStyle

data class TopBarOptions(
        val showBack: Boolean? = true,
        val showClose: Boolean = false,
        val closeButtonRoute: String? = null,
        val onClickClose: (() -> Unit)? = null,
        val onClickBack: (() -> Unit)? = null,
        var backgroundColor: ColorValue? = null,
        var foregroundColor: ColorValue? = null,
        val backgroundImage: String? = null,
        val minimal: Boolean = false,
        val hasShadow: Boolean = false,
        val isPostAuth: Boolean = false,
        val isExtended: Boolean = false,
        val height: Float? = null,
        val text: String? = null,
        val textRight: String? = null,
        val textCenter: String? = null,
        val textStyle: TextStyle? = null,
)
