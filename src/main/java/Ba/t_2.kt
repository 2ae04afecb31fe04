package Ba

import app.background.tasks.BaseActivity
import app.nav.destinations.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.activity.main.MainActivity
import kotlin.coroutines.Continuation

/**
 * Effects UiUtils.ActionScreenContent launches once per screen, by [kind]: 13 makes the screen's
 * view model ([first]) the one its activity ([second], a BaseActivity) posts alerts and errors to;
 * 14 gives the MainActivity ([first]) the screen's NavController ([second]), which
 * BaseActivity.shouldConfirmExit reads the current route from.
 */
class t_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val viewModel = first as BaseViewModel?
                if (viewModel != null) (second as BaseActivity?)?.baseViewModel = viewModel
            }
            else -> {
                val navController = second as D2.B_2?
                if (navController != null) (first as MainActivity?)?.navigationHolder = navController
            }
        }
    }
}
