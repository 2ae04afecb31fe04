package phonecontent

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.phone.event.PhoneNumberChanged
import app.phone.input.PhoneNumberField
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.core.phone_number_dv_one_enter.data.PhoneNumberDvOneEnterState

/**
 * The phone number screen's input: the number after its country code, each edit handed to the
 * view model, which validates it. The countries offered are the settings' available ones. R8 gave
 * this lambda [kind] 15.
 */
class PhoneBottomContent(
    private val context: Context,
    private val state: PhoneNumberDvOneEnterState,
    private val settings: Settings?,
    private val viewModel: PhoneNumberDvOneEnterViewModel,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val input: @Composable () -> Unit = {
            PhoneNumberField(
                number = state.phoneNumber,
                label = state.countryCode.orEmpty(),
                items = settings?.availableCountries?.map { it.name }.orEmpty(),
                onValueChange = { viewModel.onEvent(PhoneNumberChanged(it)) },
            )
        }
        (input as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}
