package dc

import androidx.compose.ui.unit.Dp
import dimens.Dimensions

/** Obfuscated name of the screens' paddings ([Dimensions]): `b()` the spacing between a card's parts. */
typealias a_2 = Dimensions

fun Dimensions.b(): Dp = spacing()
