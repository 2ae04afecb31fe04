package dimens

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Paddings and sizes of the screens, read as values, getters or States (the Java screens can only
 * read a State field or call a getter).
 */
@Immutable
class Dimensions {
    val horizontalPadding = 16.dp
    val contentBottomPadding = 16.dp
    val titleTopPadding = 24.dp
    val titleBottomPadding = 8.dp
    val topPadding = 16.dp
    val contentPadding = 16.dp

    @JvmField val maxItemWidth: State<Dp> = mutableStateOf(600.dp)

    fun verticalPadding(): Dp = 16.dp
    fun spacing(): Dp = 8.dp
    fun listBottomPadding(): Dp = 88.dp
    fun sectionSpacing(): Dp = 24.dp
    @JvmName("baseSpacing")
    fun baseSpacing(): Dp = 8.dp
}

@JvmField
val LocalDimensions = staticCompositionLocalOf { Dimensions() }

/** Holder the Java screens read the dimensions through. */
object DimensionsLocal {
    @JvmField val local = LocalDimensions
}

/** Sizes of the service rows and their buttons. */
@Immutable
class AppDimensions {
    @JvmField val navigationBarHeight: State<Dp> = mutableStateOf(64.dp)
    @JvmField val buttonHeight: State<Dp> = mutableStateOf(48.dp)

    fun horizontalPadding(): Dp = 16.dp
    fun verticalPadding(): Dp = 12.dp
}

@JvmField
val LocalAppDimensions = staticCompositionLocalOf { AppDimensions() }

/** Holder of the dimension locals under the names the service screens use. */
object DimensionLocals {
    @JvmField val local = LocalAppDimensions
    @JvmField val localDimensions = LocalDimensions
}

/** Paddings of the main screens' headers and dividers. */
@Immutable
class Dimens {
    val dividerHeight = 1.dp
    val labelSpacing = 4.dp

    fun topPadding(): Dp = 16.dp
    fun getPadding(): Dp = 16.dp
}

@JvmField
val LocalDimens = staticCompositionLocalOf { Dimens() }

/** Holder of [LocalDimens] under the name the bank account screen uses. */
object LocalDimensHolder {
    @JvmField val LocalDimens = dimens.LocalDimens
}

/** Spacing of the tax details and the buttons' minimum height. */
@Immutable
class AppDimens {
    val spacingSmall = 8.dp

    @JvmField val buttonMinHeight: State<Dp> = mutableStateOf(48.dp)
}

@JvmField
val LocalAppDimens = staticCompositionLocalOf { AppDimens() }
