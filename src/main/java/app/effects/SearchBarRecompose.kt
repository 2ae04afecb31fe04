/*
 * Keeps the arguments of one SearchBarComponents.SearchBar call and replays them with the composer
 * it is invoked with, so the bar can be composed again with the same inputs.
 */
package app.effects

import androidx.compose.runtime.Composer

/** Restarts [SearchBarComponents.SearchBar] with the same arguments (its recompose scope's block). */
class SearchBarRecompose(
    private val modifier: t0.p_2,
    private val query: String?,
    private val expanded: Boolean,
    private val onQueryChange: Function2<*, *, *>,
    private val isEnabled: Boolean,
    private val onIconClick: Function0<*>,
    private val onChange: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is ignored; changed is reused with its lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) {
        SearchBarComponents.SearchBar(
            modifier, query, expanded, onQueryChange, isEnabled, onIconClick, onChange, composer, changed or 1
        )
    }
}
