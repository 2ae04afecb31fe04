package Vb

import A0.ColorValue
import app.topbar.TopBarOptions
import b1.TextStyle

/** The top bar's options ([TopBarOptions]) under the name the decompiled screens give them. */
typealias a_2 = TopBarOptions

/** Whether the bar casts a shadow (the second flag the decompiled screens pass, after minimal). */
val TopBarOptions.i: Boolean get() = hasShadow

/**
 * The options as the decompiled screens build them: the values in the order of [TopBarOptions]
 * without closeButtonRoute, isPostAuth, isExtended and height, which keep their defaults; [defaults]
 * marks the arguments left at their defaults, which the callers pass as those defaults.
 */
@JvmName("a_2")
fun a_2(
    showBack: Boolean?, showClose: Boolean, onClickClose: (() -> Unit)?, onClickBack: (() -> Unit)?,
    backgroundColor: ColorValue?, foregroundColor: ColorValue?, backgroundImage: String?, minimal: Boolean,
    hasShadow: Boolean, text: String?, textRight: String?, textCenter: String?, textStyle: TextStyle?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): TopBarOptions = TopBarOptions(
    showBack = showBack, showClose = showClose, onClickClose = onClickClose, onClickBack = onClickBack,
    backgroundColor = backgroundColor, foregroundColor = foregroundColor, backgroundImage = backgroundImage,
    minimal = minimal, hasShadow = hasShadow, text = text, textRight = textRight, textCenter = textCenter,
    textStyle = textStyle,
)
