/*
 * Runs one of four actions on each call, chosen by kind when the handler is built. Kinds 0, 1 and
 * 2 act on target as a label string, a BiometricsViewModel or a MapViewModel, and any other kind
 * treats target as a B_2 and the argument as an F_2. The flag changes how each action behaves, and
 * p1 supplies the TextView, the rating id or the navigation handler; kind 1 ignores p1. No state
 * is kept between calls.
 */
package app.effects

import android.text.TextUtils
import android.widget.TextView
import app.biometrics.BiometricsViewModel
import app.biometricsstate.BiometricsUiState
import app.event.ShowFilterEvent
import lt.torvabex.presentation.core.map.MapViewModel
import app.map3.StationSelectionBlock
import app.map3.LanguageUpdateAction
import app.nav.destinations.BaseViewModel
import lt.torvabex.data.local.type.BiometricsType
import lt.torvabex.presentation.core.map.data.MapState
import D2.*
import androidx.lifecycle.*

class ActionHandler(
    val target: Any?,
    val flag: Boolean,
    val kind: Int,
) : Function1<Any?, Unit> {
    // Takes the same values with flag first and builds the same handler as the primary
    // constructor.
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null target shows an empty string; with flag true an overlong label is cut at
                // its start, otherwise in its middle.
                val text = target as String? ?: ""
                val textView = p1 as TextView
                textView.text = text
                textView.ellipsize = if (flag) TextUtils.TruncateAt.START else TextUtils.TruncateAt.MIDDLE
            }
            1 -> {
                val viewModel = target as BiometricsViewModel
                // With flag true updateBiometrics receives ALLOWED and true; otherwise uiState
                // gets a copyWith result built from its current value, and nothing changes when
                // uiState is null.
                if (flag) {
                    viewModel.updateBiometrics(BiometricsType.ALLOWED, true)
                } else {
                    val holder = viewModel.uiState
                    if (holder != null) {
                        val current = holder.value as BiometricsUiState
                        holder.value = BiometricsUiState.copyWith(current, null, 3)
                    }
                }
            }
            2 -> {
                val viewModel = target as MapViewModel
                val state = viewModel.mapState
                // A p1 that is not an Int gives null here, and then the whole branch does nothing.
                val id = p1 as? Int
                if (id != null) {
                    val savedStateHandle = viewModel.savedStateHandle
                    if (state != null) {
                        val current = state.value as MapState
                        // The rating is written before it is read back below, so id 4 leads to a
                        // LanguageUpdateAction built with 4.
                        state.value = current.copy(feedbackRating = id)
                        // Persist the updated state
                        savedStateHandle?.b(state.value, "safe_state")
                    }
                    val block = StationSelectionBlock(id, viewModel, flag)
                    // The ShowFilterEvent is dispatched before the task is launched, and it goes
                    // out even when feedbackRating reads back null.
                    viewModel.dispatchEventDelayed(ShowFilterEvent, null)
                    val currentValue = state!!.value as MapState
                    val feedbackId = currentValue.feedbackRating
                    if (feedbackId != null) {
                        // Runs with no overlay, no wait for assets and no lock or alert
                        // interceptor.
                        BaseViewModel.launchTask(
                            viewModel,
                            showOverlay = false,
                            waitForAssets = false,
                            lockType = null,
                            alertInterceptor = null,
                            LanguageUpdateAction(viewModel, feedbackId.toInt(), block)::invoke,
                        )
                    }
                }
            }
            else -> {
                val navController = target as D2.B_2
                val navigationHandler = p1 as D2.F_2
                // Only with the flag set: the route string reached through the entry loses
                // everything from its first '?', so "detail?id=3" pops up to "detail"; a null at
                // any step skips the pop.
                if (flag) {
                    val entry = navController.a()
                    val destination = entry?.let { it.e.e.e }
                    val cleaned = destination?.let { it.substringBefore("?") }
                    if (cleaned != null) {
                        navigationHandler.popUpTo(cleaned) {}
                    }
                }
            }
        }
    }
}
