package Ac

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.compose.ComposableCalls
import countryevents.SelectCountry
import lt.torvabex.data.local.model.Settings

/**
 * The country edit screen's content (oc/DialogUtils' CountryEditContent, kind 13), written from its
 * caller: the countries the view model lists, as the app's one-choice list (j3.q_2.g) with the
 * user's current country checked; a pick is sent to [viewModel] as SelectCountry.
 */
class j_2(
    private val settings: Settings?,
    @Suppress("unused") private val kind: Int,
    private val viewModel: oc.b_2?,
) : V8.l<Any?, h0.o_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: h0.o_2, changed: Int) = ComposableCalls.run(composer, 0) {
        val countries = viewModel?.countries?.collectAsState()?.value.orEmpty()
        val onSelect = remember(viewModel) { { code: String -> viewModel?.onEvent(SelectCountry(code)) } }
        j3.q_2.g(
            null, null, null, null, false, false, countries, settings?.countryCode ?: "", null, 0.0f, onSelect,
            currentComposer, 0, 0, 831
        )
    }
}
