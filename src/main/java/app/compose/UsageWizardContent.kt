package app.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.feedback.ComposeSectionLambda
import app.nav.core.NavController
import app.nav.destinations.BaseViewModel
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * The usage wizard's body: the user guide button (ComposeSectionLambda's user guide part), shown
 * until [wizardState] says the guide was opened.
 */
@Composable
fun usageWizardContent(
    context: Context,
    wizardState: MutableState<Boolean>,
    viewModel: BaseViewModel,
    hasHeader: Boolean,
    mainActivity: MainActivity?,
    mainNavController: NavController,
) {
    ComposeSectionLambda(context, wizardState, viewModel, hasHeader, mainActivity!!, mainNavController)(null, currentComposer, 0)
}
