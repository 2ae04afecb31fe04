package app.additionalservices

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.compose.ComposableCalls

/** Fixed composable slots of the ticket content (app.additionalservices.ComposeContentLambda kind 0). */
object AdditionalServicesContent {
    /**
     * The description section's header: the "information" label row (ExpandableBorderContent, a
     * ColumnScope row of this package). That file is still pending, so it is reached by name.
     */
    @JvmField
    val descriptionHeader: (ColumnScope, Composer, Int) -> Unit = { scope, composer, changed ->
        ComposableCalls.call(
            Class.forName("app.additionalservices.ExpandableBorderContentKt"), "ExpandableBorderContent",
            scope, composer, changed,
        )
    }
}
