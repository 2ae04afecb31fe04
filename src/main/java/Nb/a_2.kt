/*
 * When invoked, calls UiUtils.ActionScreenContent again with every captured screen argument in the
 * order it holds them, the composer it is given and the captured flags. The Int it receives is not
 * used.
 */
package Nb

import app.ui.util.UiUtils

/** Restart lambda of UiUtils.ActionScreenContent. */
class a_2(
    private val modifier: t0.p_2?,
    private val onBack: Function0<Unit>?,
    private val viewModel: app.nav.destinations.A_2?,
    private val navController: D2.B_2?,
    private val topBar: Vb.a_2?,
    private val backgroundColor: Long,
    private val contentColor: A0.w_2?,
    private val isLoading: Boolean,
    private val padding: n1.e_2?,
    private val showDivider: Boolean,
    private val showTopBar: Boolean,
    private val isScrollable: Boolean,
    private val topContent: V8.l<*, *, *, Any?>?,
    private val imePadding: Boolean,
    private val centerContent: Boolean,
    private val content: V8.l<*, *, *, Any?>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        // changed has bit 0 set before going through h0.d_2.e0, while changed1 goes through
        // without that bit. defaults goes in as captured.
        UiUtils.ActionScreenContent(modifier, onBack, viewModel, navController, topBar, backgroundColor, contentColor, isLoading,
                padding, showDivider, showTopBar, isScrollable, topContent, imePadding, centerContent, content, composer,
                h0.d_2.e0(changed or 1), h0.d_2.e0(changed1), defaults)
    }
}
