package messages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed rows of the messages list: space above the first message, a rule between messages, space below the last. */
object MessageListItems {
    @JvmField
    val header: ComposableLambda = item(1298464768) { Spacer(Modifier.height(8.dp)) }

    @JvmField
    val separator: ComposableLambda = item(1298464769) { HorizontalDivider() }

    @JvmField
    val footer: ComposableLambda = item(1298464770) { Spacer(Modifier.height(24.dp)) }

    private fun item(key: Int, content: @Composable LazyItemScope.() -> Unit): ComposableLambda =
        composableLambdaInstance(key, true, content)
}
