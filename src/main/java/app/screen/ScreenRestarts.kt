/*
 * Holds the restart lambdas for three composables. Each lambda captures every argument of one
 * call, so the recomposer can run that call again with a fresh composer. Each invoke repeats the
 * call and passes updateChangedFlags of the saved flags with bit 0 set. That bit makes the call
 * run again instead of skipping.
 */
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import runtime.ComposeFlags

/** Restarts one ButtonTile.renderTile call (changed bit 0 forced). */
class ButtonTileRestart(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val index: Int,
    private val count: Int,
    private val label: String,
    private val color: Color?,
    private val onClick: Function0<Unit>,
    private val flags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The second lambda argument is ignored; only the composer that the recomposer passes in
        // is used.
        ButtonTile.renderTile(
            modifier, selected, enabled, index, count, label, color, onClick, composer as Composer,
            ComposeFlags.updateChangedFlags(flags or 1),
        )
        return Unit
    }
}

/** Restarts one LanguageItem call (changed bit 0 forced, default mask kept). */
class LanguageItemRestartLambda(
    private val modifier: Modifier?,
    private val selected: Boolean,
    private val title: String,
    private val subtitle: String?,
    private val resourceId: Int?,
    private val data: Dp?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The default mask is passed on unchanged, so any parameter that took its default on the
        // first call takes it again.
        LanguageItem(
            modifier, selected, title, subtitle, resourceId, data, onClick, composer as Composer,
            ComposeFlags.updateChangedFlags(changed or 1), defaults,
        )
        return Unit
    }
}

/** Restarts one listItem call (changed bit 0 forced). */
class ListItemRestartLambda(
    private val modifier: Modifier?,
    private val selected: Boolean,
    private val title: String,
    private val text: String,
    private val resourceId: Int?,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // listItem has no default mask, so only the updated changed flags go with the captured
        // arguments.
        listItem(modifier, selected, title, text, resourceId, onClick, composer as Composer, ComposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}
