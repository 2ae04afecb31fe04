package app.ui.compose

import D2.B_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthStepRunnable
import app.biometrics.BiometricsViewModel
import app.biometricsstate.BiometricsUiState
import app.effects.ActionHandler
import biometrics.FingerprintHost
import lt.torvabex.data.local.type.BiometricsType
import app.nav.util.AppUtils.findMainActivity
import app.nav.util.AppUtils.translate
import app.ui.support.AppHelper
import java.util.concurrent.RejectedExecutionException
import lt.torvabex.data.local.model.LoginMethod
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.login_screen.AuthLoginViewModel

/** Screens whose compiled form the routes call (MainRoutes passes the composer along). */
object SharedFunctionsKt {

    /**
     * auth_login_screen: the sign-in methods the server offers, one button each; a button starts
     * the AppAuth sign-in with that method. [viewModel] null: the screen's own (hiltViewModel).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoginScreen(navController: B_2, viewModel: AuthLoginViewModel?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { LoginContent(viewModel ?: hiltViewModel()) }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The biometrics question (app.ui.service.ActionHandler kind 5, its restart): allowing it waits
     * for the device's fingerprint prompt ([state]'s pendingType), which closes it once the user is
     * recognised; [enabled] false leaves only the refusal. [type] is the answer stored so far.
     * Written from its callers.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BiometricsScreen(viewModel: BiometricsViewModel, state: BiometricsUiState, type: BiometricsType, enabled: Boolean, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            val activity = LocalContext.current.findMainActivity()
            LaunchedEffect(state.pendingType) {
                if (state.pendingType != null && activity != null) {
                    FingerprintHost(activity) { ActionHandler(viewModel, false, 1)(null) }.startAuthentication()
                }
            }
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            ) {
                Text(type.name)
                Button(onClick = { ActionHandler(viewModel, true, 1)(null) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                    Text(BiometricsType.ALLOWED.name)
                }
                Button(onClick = { viewModel.updateBiometrics(BiometricsType.DENIED, false) }, modifier = Modifier.fillMaxWidth()) {
                    Text(BiometricsType.DENIED.name)
                }
            }
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The ticket filter sheet's drag bar ([app.ui.compose.FavouritesHeader]) as app.ticket.rows.DispatchingLambda (kind 0) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FavouritesHeader(modifier: Modifier?, composer: Composer, changed: Int) {
        val header: @Composable () -> Unit = { app.ui.compose.FavouritesHeader(modifier) }
        (header as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun LoginContent(viewModel: AuthLoginViewModel) {
        val activity = LocalContext.current.findMainActivity()
        LaunchedEffect(viewModel) {
            viewModel.initialize()
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        ) {
            viewModel.state.value.loginMethods.orEmpty().forEach { method ->
                Button(onClick = { activity?.let { signIn(method, it) } }, modifier = Modifier.fillMaxWidth()) {
                    Text(method.translationKey.orEmpty().translate())
                }
            }
        }
    }

    /** Builds the authorization request for the method and has it launched (AuthStepRunnable 1). */
    private fun signIn(method: LoginMethod, activity: MainActivity) {
        val signInType = method.code ?: return
        val authHelper = activity.authHelper
        authHelper.startAuthorization(signInType, activity)
        // A rejected step is logged and not rethrown.
        try {
            authHelper.executor.submit(AuthStepRunnable(authHelper, activity, 1))
        } catch (e: RejectedExecutionException) {
            AppHelper.logException(e, null, null)
        }
    }
}
