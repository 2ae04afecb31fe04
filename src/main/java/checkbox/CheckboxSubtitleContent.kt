/*
 * Renders a padded column holding an optional title and the content's text with its clickable
 * parts, both coloured with textColor. Children are spaced by CheckboxDimens.textPadding. The
 * column node is opened with the same composer call sequence as the checkbox row and closed with
 * composer.p(true).
 */
package checkbox

import A0.w_2
import R.X_2
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import texts.AppTexts
import t0.*
import A0.*
import R.*
import h0.*

/** Column with the optional title and the text of an additional content model. */
class CheckboxSubtitleContent(
    @JvmField val additionalContent: CheckboxAdditionalContentModel,
    @JvmField val textColor: Long
) : V8.l<Any?, Any?, Any?, Any?> {
    // When (changed and 0x11) equals 16 and composer.B() returns true, only composer.O() runs.
    // Otherwise the column is built, and Unit is returned in both cases.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        o as X_2
        val composer = o1 as h0.o_2
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val startPadding = 4f
            val padding = CheckboxDimens.textPadding
            val modifier = t0.m_2.d
            // Padding is 4f at the start, textPadding at top and bottom, and 0 at the end.
            val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, startPadding, padding, 0.0f, padding, 4)
            val columnPolicy = R.u_2.a(R.j_2.g(padding), t0.b_2.I, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val materializedColumn = t0.a_2.c(composer, columnModifier)
            val nodeFactory = S0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, columnPolicy, S0.i_2.f)
            h0.d_2.Z(composer, columnLocals, S0.i_2.e)
            val setHash = S0.i_2.i
            if (composer.O || composer.K() != columnHash) {
                A.a_2.t(columnHash, composer, columnHash, setHash)
            }
            h0.d_2.Z(composer, materializedColumn, S0.i_2.c)
            val content = additionalContent
            val title = content.title
            composer.V(1022303834)
            val color = textColor
            // The title is emitted only when non-null, inside a V group that is closed by p(false)
            // in both cases.
            if (title != null) {
                AppTexts.text(null, title, w_2(color), 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2041)
            }
            composer.p(false)
            // textColor is passed as a w_2 in both colour positions. The row's additional content
            // passes contentColor first instead.
            AdditionalContent.render(
                androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                content.text,
                content.clickableParts,
                0.0f,
                w_2(color),
                w_2(color),
                false,
                false,
                null,
                content.onPartClick,
                composer,
                6,
                456
            )
            composer.p(true)
        }
        return Unit
    }
}
