package components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The shared composable lambdas of the screens (the Compose compiler's singletons). */
object ComposableLambdas {
    /** A content slot that shows nothing (an empty badge). */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_017_212_533, false) { _: androidx.compose.runtime.Composer?, _: Int -> }
}
