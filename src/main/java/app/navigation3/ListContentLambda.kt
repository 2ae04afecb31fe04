/*
 * ListContentLambda holds five captured values and runs one of three bodies, picked by kind, on
 * the argument. Kind 0 re-adds a popped back stack entry to a BackStackController, together with
 * the slice of saved entries that leads up to it. Kind 1 fills a lazy list with three groups of
 * service items and a footer. The remaining kind builds the notification settings list, with
 * sections that depend on the state.
 */
package app.navigation3

import app.nav.core.NavBackStackEntry
import app.nav.core.NavigationHost
import android.content.Context
import android.os.Bundle
import app.actions.ComposeContentLambda as PairedCallback
import callbacks.TripleCallback
import composition.ComposableBlock
import keys.ItemKeys
import kotlin.jvm.internal.Ref
import map.search.ServiceItemContent as ItemContent
import listitems.ListSections
import androidx.compose.foundation.lazy.LazyListScope
import lists.ListScope
import lists.items
import lt.torvabex.presentation.core.notification_settings.data.NotificationSettingsState
import app.feedback.NotificationSettingsViewModel as NotificationSettingsHandler
import app.feedback.SettingsContentLambda as SectionHeader
import app.feedback.MarketingAgreementsContent as SettingsRows
import state.ObservableValue

/** Runs one of several function bodies, selected by [kind], over the captured values. */
class ListContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val popped = first as Ref.BooleanRef
                val entries = second as ArrayList<NavBackStackEntry>
                val restoredIndex = third as Ref.IntRef
                val controller = fourth as BackStackController
                val args = fifth as Bundle?
                val entry = param as NavBackStackEntry
                // Marks that at least one entry was handled; the flag is shared with the caller
                // through the Ref.
                popped.element = true
                val position = entries.indexOf(entry)
                val restored: List<NavBackStackEntry>
                if (position != -1) {
                    val end = position + 1
                    // Hands over the entries from the last consumed index up to and including this
                    // entry, then advances the index. For example, with entries [A,B,C,D], an
                    // index of 1 and entry C at position 2, restored is [B,C] and the index
                    // becomes 3. subList is a view of entries, not a copy. An entry that is not in
                    // the list leaves the index unchanged.
                    restored = entries.subList(restoredIndex.element, end)
                    restoredIndex.element = end
                } else {
                    restored = emptyList()
                }
                controller.addEntryToBackStack(entry.destination, args, entry, restored)
                return Unit
            }

            1 -> {
                val items = first as List<Any>
                val firstState = second as ObservableValue<*>
                val onClick = third as (Any) -> Unit
                val context = fourth as Context
                val secondState = fifth as ObservableValue<*>
                val scope = param as LazyListScope
                // Both state values are read when the list is built, so each rebuild reflects
                // their current contents. Groups appear in this order: first state, second state,
                // the captured items, then the footer. Each group pairs its own key variant with
                // its own content variant.
                val firstValues = firstState.value as List<Any>
                scope.items(
                    firstValues.size,
                    ItemKeys(firstValues, 3),
                    ComposableBlock(ItemContent(firstValues, onClick, context, 1), true, -632812321),
                )
                val secondValues = secondState.value as List<Any>
                scope.items(
                    secondValues.size,
                    ItemKeys(secondValues, 4),
                    ComposableBlock(ItemContent(secondValues, onClick, context, 2), true, -632812321),
                )
                scope.items(
                    items.size,
                    ItemKeys(items, 2),
                    ComposableBlock(ItemContent(items, onClick, context, 0), true, -632812321),
                )
                ListScope.item(scope, ListSections.footer)
                return Unit
            }

            else -> {
                val state = first as NotificationSettingsState
                val context = second as Context
                val host = third as NavigationHost
                val handler = fourth as NotificationSettingsHandler
                val stateHolder = fifth as ObservableValue<*>
                val scope = param as LazyListScope
                // The header, rows and first two sections are always added. The two marketing
                // agreement sections each appear only when their list in the state is non-null.
                ListScope.item(scope, ComposableBlock(PairedCallback(context, 4, host), true, -36254006))
                ListScope.item(scope, ComposableBlock(SectionHeader(0, context), true, -835428365))
                ListScope.item(scope, ComposableBlock(PairedCallback(state, 5, handler), true, -1866889582))
                ListScope.item(scope, ComposableBlock(SectionHeader(1, context), true, 1396616497))
                ListScope.item(scope, ComposableBlock(TripleCallback(state, handler, stateHolder, 5), true, 365155280))
                // A null value skips both the section header and its rows; a non-null empty value
                // still adds both.
                val primary = state.uniParkMarketingAgreements
                if (primary != null) {
                    ListScope.item(scope, ComposableBlock(SectionHeader(2, context), true, 258364349))
                    ListScope.item(scope, ComposableBlock(SettingsRows(primary, handler, 0), true, 1527372788))
                }
                val secondary = state.partnerMarketingAgreements
                if (secondary != null) {
                    ListScope.item(scope, ComposableBlock(SectionHeader(3, context), true, -1175030746))
                    ListScope.item(scope, ComposableBlock(SettingsRows(secondary, handler, 1), true, -1428632931))
                }
                return Unit
            }
        }
    }
}
