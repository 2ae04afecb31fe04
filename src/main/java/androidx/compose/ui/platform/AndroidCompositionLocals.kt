package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The Android composition locals under the obfuscated field names the decompiled Kotlin reads from
 * AndroidCompositionLocals_androidKt (a file facade Kotlin source cannot name): b = LocalContext,
 * f = LocalView. Kotlin users import this object under that name.
 */
object AndroidCompositionLocals {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val f: ProvidableCompositionLocal<View> = LocalView
}
