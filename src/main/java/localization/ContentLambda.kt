package localization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import lt.torvabex.data.local.model.SearchSuggestion

/**
 * A crossfade's content over one captured callback, by [kind]. Kind 2: the search suggestions the
 * crossfade is at, each its address and description; a tap hands the suggestion to [onSelect].
 */
class ContentLambda(private val kind: Int, private val onSelect: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind != 2) throw IllegalArgumentException("kind $kind")
        val suggestions = (p1 as List<*>).filterIsInstance<SearchSuggestion>()
        val select = onSelect as (Any?) -> Any?
        ComposableCalls.run(p2 as Composer, (p3 as Number).toInt()) {
            Column(Modifier.fillMaxWidth()) {
                for (suggestion in suggestions) {
                    Column(Modifier.fillMaxWidth().clickable { select(suggestion) }.padding(vertical = 8.dp)) {
                        Text(suggestion.address)
                        suggestion.description?.let { Text(it) }
                    }
                }
            }
        }
        return Unit
    }
}
