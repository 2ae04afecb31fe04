package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.country.AuthSelectCountryViewModel
import app.country.events.CountrySelected

/**
 * A callback over two captured values, by [kind]. Kind 0: a list's content, one row per item of
 * [first] (the list), a tap hands the item to [second]. Kind 20: a country picked in the country
 * selection (the settings it offers are [first]) goes to the view model [second].
 */
class ComponentCallback(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val onClick = second as (Any?) -> Any?
                (value as LazyListScope).items(first as List<Any?>) { item ->
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 12.dp),
                    )
                }
            }
            20 -> (second as AuthSelectCountryViewModel).onEvent(CountrySelected(value as String))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
