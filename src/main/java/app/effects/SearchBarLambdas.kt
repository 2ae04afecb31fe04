package app.effects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import lt.torvabex.R
import theme.LocalAppColors

/**
 * The search bar's clear button (kind 0, the content of its AnimatedVisibility), written from its
 * caller: a close icon in the accent colour; a tap sends (null, true) to the bar's two-argument
 * callback, which the map overload of SearchBarComponents.SearchBar hands on as an empty text.
 */
class SearchBarLambdas(@Suppress("unused") private val kind: Int, private val onQueryChange: Function2<*, *, *>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val clear = onQueryChange as (Any?, Any?) -> Any?
        ComposableCalls.run(composer as Composer, 0) {
            Icon(
                painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.clickable { clear(null, true) }.padding(8.dp),
                tint = LocalAppColors.current.accentColor(),
            )
        }
        return Unit
    }
}
