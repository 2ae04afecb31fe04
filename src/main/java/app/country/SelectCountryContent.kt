package app.country

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.country.events.Confirm
import app.country.events.CountrySelected
import app.nav.util.AppUtils.translate
import app.ui.event.UiEffect
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.select_country.data.AuthSelectCountryState

/**
 * Hands what the country selection's view model reports (the signed-in user to log, the confirmed
 * country's settings) to the activity, as the main view model's effects; until cancelled.
 */
suspend fun observeSelectCountryEvents(viewModel: AuthSelectCountryViewModel?, activity: MainActivity?) {
    viewModel?.eventFlow?.collect { event ->
        if (event is UiEffect) activity?.viewModel?.sendEffect(event)
    }
}

/** The countries the settings offer, the picked one marked; a tap picks a country. */
@Composable
fun SelectCountryList(context: Context, settings: Settings?, state: AuthSelectCountryState, viewModel: AuthSelectCountryViewModel?) {
    Column {
        settings?.availableCountries.orEmpty().forEach { country ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { viewModel?.onEvent(CountrySelected(country.name)) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = country.name == state.selectedCountry, onClick = { viewModel?.onEvent(CountrySelected(country.name)) })
                Text(country.translationKey.translate(context))
            }
        }
    }
}

/** The continue button: confirms the picked country. */
@Composable
fun SelectCountryFooter(context: Context, viewModel: AuthSelectCountryViewModel?) {
    Button(onClick = { viewModel?.onEvent(Confirm) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("selectCountry_button_continue".translate(context))
    }
}
