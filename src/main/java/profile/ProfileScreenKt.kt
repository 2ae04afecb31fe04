/*
 * ProfileScreen gets a Hilt view model and passes its current state to ProfileContent.
 * ProfileContent finds the main activity from the composition's context and tells the view model
 * once that the screen opened. It works out the login status from the activity's base state,
 * reports that status to the activity when it changes, and draws ProfileItems under a back-button
 * top bar with a translated header. If no main activity is found, settings, base state and view
 * model are null, and the user counts as logged out.
 */
package profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import lt.torvabex.data.local.type.UserType
import lt.torvabex.presentation.core.profile.data.ProfileState
import app.ui.util.ActionScreenContent as ScreenScaffold
import theme.LocalAppColors
import app.topbar.TopBarOptions
import app.nav.util.AppUtils.findMainActivity
import app.translation.translate

val ContentPadding = 12.dp

@Composable
fun ProfileContent(navController: NavController, state: ProfileState, viewModel: ProfileViewModel) {
    val context = LocalContext.current
    val activity = findMainActivity(context)
    val settings = activity?.state?.settings
    val baseState = activity?.viewModel?.baseState?.value

    // The key never changes, so onScreenOpened runs once each time the screen enters composition,
    // not on recompositions.
    LaunchedEffect(true) {
        viewModel.onScreenOpened()
    }

    // A user counts as logged in with a PIN or with biometrics, asked or not.
    val userType = baseState?.userState
    // A null base state or any other UserType gives false.
    val isLoggedIn = userType != null && (userType == UserType.LOGGED_IN_PIN ||
            userType == UserType.LOGGED_IN_BIOMETRICS ||
            userType == UserType.LOGGED_IN_BIOMETRICS_UNASKED)

    // Runs on the first composition and again only when isLoggedIn flips, for example from false
    // to true after a PIN login.
    LaunchedEffect(isLoggedIn) {
        activity?.updateLoginState(isLoggedIn)
    }

    ScreenScaffold(
        viewModel = activity?.viewModel,
        navController = navController,
        topBarOptions = TopBarOptions(
            showBack = true,
            text = translate("myAccount_text_header", context)
        ),
        backgroundColor = LocalAppColors.current.background.value,
        content = {
        ProfileItems(settings, context, state, navController, baseState, activity)
    })
}

@Composable
fun ProfileScreen(navController: NavController, viewModel: ProfileViewModel = hiltViewModel()) {
    // Reading state.value here subscribes this composable, so replacing the state recomposes the
    // content with the new value.
    ProfileContent(navController, viewModel.state.value, viewModel)
}
