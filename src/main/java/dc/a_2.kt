package dc

import dimens.Dimensions

/** Obfuscated name of the screens' paddings ([Dimensions]): `b()` the spacing between a card's parts, in dp. */
typealias a_2 = Dimensions

fun Dimensions.b(): Float = spacing().value
