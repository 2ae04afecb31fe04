package p0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose runtime's [ComposableLambda] (ComposableLambdaImpl). */
typealias a_2 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), written with the arguments in the order the code passes them. */
fun a_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
