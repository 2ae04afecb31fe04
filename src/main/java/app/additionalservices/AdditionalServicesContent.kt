package app.additionalservices

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import slots.compiledForm

/** Fixed composable slots of the ticket content (app.additionalservices.ComposeContentLambda kind 0). */
object AdditionalServicesContent {
    private val header: @Composable ColumnScope.() -> Unit = { ExpandableBorderContent() }

    /** The description section's header: the "information" label row (ExpandableBorderContent). */
    @JvmField
    val descriptionHeader: (ColumnScope, Composer, Int) -> Unit = compiledForm(header)
}
