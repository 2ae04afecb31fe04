package Da

import app.map2.MainActivityEffectHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * The country edit screen's start-up effect (oc/DialogUtils' CountryEditContent, kind 17), written
 * from its caller: the user's available countries (from [settings]) are loaded into [viewModel],
 * and each country change a pick produces is handed to [activity] as the main view model's
 * effects are (MainActivityEffectHandler kind 1). [navigation] and [continuation] are not used.
 */
@Suppress("UNUSED_PARAMETER")
fun b_2(
    viewModel: oc.b_2?,
    navigation: D2.B_2?,
    activity: MainActivity?,
    settings: Settings?,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    if (viewModel != null) {
        viewModel.bindSettings(settings)
        val handler = MainActivityEffectHandler(activity, 1)
        viewModel.changes.collect { handler(it) }
    }
}
