package app.actions

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.map4.PaymentFlowBody
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import lt.torvabex.data.local.type.AssetType
import slots.compiledForm

/**
 * Composable sheet bodies built by their compiled callers; [kind] selects the body. Kind 27 is the
 * payment-flow sheet's body (app.map4.PaymentFlowSheetKt): the payment's state in [contentColor].
 */
class ContentLambda(
    private val data: Any?,
    private val type: Any?,
    private val contentColor: Any?,
    private val context: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable ColumnScope.() -> Unit = when (kind) {
            else -> { { PaymentFlowBody(data as PaymentFlowRepresentationData?, type as AssetType?, contentColor as Color?, context as Context?) } }
        }
        // the scope's flags only: the caller's "same lambda" flag would let this new body skip, showing its old data
        compiledForm<(ColumnScope, Composer, Int) -> Unit>(content)(scope as ColumnScope, composer as Composer, (changed as Number).toInt() and 0b1111)
        return Unit
    }
}
