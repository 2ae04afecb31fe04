/*
 * Builds the profile-edit screen from ProfileEditState. Phone and email come first from values
 * another screen left on the current back stack entry, and otherwise from the account. A non-empty
 * phone is formatted for the first available country whose dialing code is a prefix of it. Three
 * LaunchedEffects start the view model once and pass on each new phone number or email. While a
 * name change is pending, both system back and top-bar back call viewModel.onCancel.
 */
package app.profile.edit

import android.telephony.PhoneNumberUtils
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.topbar.TopBarOptions
import app.ui.util.ActionScreenContent as screenContent
import app.nav.util.AppUtils.findMainActivity as mainActivity
import app.translation.translate
import com.hbb20.CCPCountry
import java.util.Locale
import lt.torvabex.presentation.core.profile_edit.data.ProfileEditState

const val CONTENT_PADDING = 14f

@Composable
fun ProfileEditContent(navController: NavController?, data: ProfileEditState, viewModel: ProfileEditViewModel) {
    val activityContext = LocalContext.current
    val mainActivity = activityContext.mainActivity()
    val focusManager = LocalFocusManager.current

    // A value under new_phone_number on the current entry takes priority over the account's phone;
    // with no NavController the read gives null.
    val newPhoneNumber = navController?.currentBackStackEntry?.savedStateHandle?.get<String>("new_phone_number")

    var phoneNumber = newPhoneNumber ?: (data.accountInfo?.phone ?: "")

    val newEmail = navController?.currentBackStackEntry?.savedStateHandle?.get<String>("new_email")

    val email = newEmail ?: (data.accountInfo?.email ?: "")

    if (phoneNumber.isNotEmpty()) {
        // Pick the first available country whose dialing code prefixes the number.
        val countryCode = mainActivity?.state?.settings?.availableCountries?.firstOrNull { country ->
            val upperCode = country.name.uppercase(Locale.ROOT)
            // Each available country's name, upper-cased, is matched against the library's
            // nameCode to get its phoneCode; with no match, the prefix test uses the fallback
            // string.
            val dialCode = CCPCountry.getLibraryMasterCountriesEnglish().firstOrNull { it.nameCode == upperCode }?.phoneCode ?: "lv"
            phoneNumber.startsWith(dialCode)
        }?.name ?: "lv"
        // If formatting returns null the number becomes empty, and the check below then skips the
        // plus sign.
        phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber, countryCode.uppercase(Locale.ROOT)) ?: ""
        if (phoneNumber.isNotEmpty()) {
            phoneNumber = "+" + phoneNumber
        }
    }

    LaunchedEffect(true) {
        viewModel.onStart(navController, mainActivity)
    }

    // Keyed on the value, so the view model is told again each time a different phone number
    // arrives; on first composition it is also told once with null when no value was left.
    LaunchedEffect(newPhoneNumber) {
        viewModel.onNewPhoneNumber(newPhoneNumber, navController)
    }

    // Same as above for email: it reruns only when the returned email value changes.
    LaunchedEffect(newEmail) {
        viewModel.onNewEmail(newEmail, navController)
    }

    // Stays null unless the names changed, so in that case the top bar gets no back override and
    // no BackHandler is installed.
    var onCancel: (() -> Unit)? = null
    if (data.nameChanged) {
        onCancel = remember(viewModel) {
            { viewModel.onCancel() }
        }
        BackHandler(enabled = true) { onCancel?.invoke() }
    }

    screenContent(viewModel = viewModel, navController = navController, topBarOptions = TopBarOptions(showBack = true, onClickBack = onCancel, text = translate(key = "editAccount_text_header", context = activityContext)), onBackPressed = remember {
        {}
    }, bottomContent = { ProfileEditForm(activityContext, data, viewModel, mainActivity, focusManager) }, content = { ProfileEditBottomBar(activityContext, data, viewModel, phoneNumber, email, navController, mainActivity) })
}

@Composable
fun ProfileEditRoute(navController: NavController?, viewModel: ProfileEditViewModel = hiltViewModel()) {
    val data = viewModel.state!!.value

    ProfileEditContent(navController = navController, data = data, viewModel = viewModel)
}
