package lambdas

import app.nav.destinations.BaseViewModel
import com.google.android.gms.internal.measurement.A1_2
import kotlin.coroutines.Continuation

/**
 * Suspend bodies that R8 merged into one class; [kind] picks the body. Kind 4: [message] (a
 * translation key) is shown to the user in an info dialog of [viewModel]'s screen.
 */
class ViewModelMessageTask(
    private val viewModel: BaseViewModel,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind) {
            4 -> A1_2.d0(viewModel.alertDialog(), message)
        }
        return Unit
    }
}
