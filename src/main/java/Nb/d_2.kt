/*
 * Builds the screen body as a composable lambda and runs it at once on the composer it is handed.
 * ScreenScaffold gets the fifteen captured values, with topContent placed after centerContent
 * rather than where ActionScreenContent takes it. The scope and changed arguments are not used.
 */
package Nb

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.scaffold.ScreenScaffold
import slots.compiledForm

/**
 * The screen body that UiUtils.ActionScreenContent composes in its box: [ScreenScaffold] with the
 * screen's arguments in their order.
 */
@Suppress("UNCHECKED_CAST")
class d_2(
    private val modifier: t0.p_2?,
    private val viewModel: app.nav.destinations.A_2?,
    private val navController: D2.B_2?,
    private val topBar: Vb.a_2?,
    private val background: Long,
    private val contentColor: A0.w_2?,
    private val isLoading: Boolean,
    private val padding: n1.e_2?,
    private val showDivider: Boolean,
    private val showTopBar: Boolean,
    private val isScrollable: Boolean,
    private val imePadding: Boolean,
    private val centerContent: Boolean,
    private val topContent: V8.l<*, *, *, Any?>?,
    private val content: V8.l<*, *, *, Any?>?,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Runs the body as (Composer, Int) -> Unit, the form a Compose-compiled composable lambda
     * takes, with 0 as its changed flags.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // A null modifier falls back to the empty Modifier and a null content to an empty lambda,
        // while topContent may stay null. navController must be a NavHostController or null, or
        // the cast throws.
        val body: @Composable () -> Unit = {
            ScreenScaffold(
                modifier ?: Modifier, viewModel, navController as NavHostController?, topBar, background, contentColor,
                isLoading, padding, showDivider, showTopBar, isScrollable, imePadding, centerContent,
                compiledForm<(@Composable BoxScope.() -> Unit)?>(topContent),
                compiledForm<(@Composable BoxScope.() -> Unit)?>(content) ?: {},
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
