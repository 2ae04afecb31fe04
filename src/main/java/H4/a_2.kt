package H4

import androidx.compose.material.Text
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import lt.torvabex.data.local.model.MinimalService
import androidx.compose.ui.Modifier
import checkboxes.CheckboxGroup
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ComposableCalls
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

/** Own composables that R8 merged into this holder: `g` is a one-style label. */
object a_2 {
    /**
     * [text] in [color] (packed) and [style], cut to [maxLines] lines with an ellipsis; the other
     * arguments (sizes, weight, overflow) are those of the style.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        fontWeight: FontWeight?,
        lineHeight: Long,
        overflow: Int,
        maxLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else A0.w_2(color),
            fontWeight = fontWeight,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
            style = style ?: TextStyle.Default,
        )
    }

    /** kotlin-reflect's wrapWithCapturingSubstitution(substitution, true), merged into this holder. */
    @JvmStatic
    fun e0(substitution: TypeSubstitution): TypeSubstitution = CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)

    /**
     * A service's card (app.ui.service.ActionHandler kind 1, its restart): the service's name,
     * address and description in [modifier]; while [enabled], a click hands [service] to [onClick].
     * Written from its callers.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: Modifier,
        service: MinimalService,
        enabled: Boolean,
        onClick: (MinimalService) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val card: @Composable () -> Unit = {
            Column(modifier.clickable(enabled = enabled) { onClick(service) }) {
                listOfNotNull(service.name, service.address, service.description).forEach { Text(it) }
            }
        }
        (card as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The app's checkbox list (checkboxes.CheckboxGroup), merged into this holder. */
    val d = ::CheckboxGroup
}
