package app.runtime

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.CoroutineContext

/** Compose's recomposer. */
typealias RecomposeEngine = Recomposer

/** The context its effects run in. */
val Recomposer.effectContext: CoroutineContext get() = effectCoroutineContext
