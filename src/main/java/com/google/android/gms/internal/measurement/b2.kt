package com.google.android.gms.internal.measurement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import account.AccountViewModel
import com.google.firebase.analytics.analytics
import app.payment.PaymentScreens
import lt.torvabex.presentation.auth.credit_card_payment_methods.data.AuthCreditCardPaymentMethodsState

/**
 * Statics that R8 merged into one class: coerceIn of the standard library, a visibility animation
 * of Compose, and the app's credit card payment methods screen (route and content).
 */
object b2 {
    /** value.coerceIn(minimum, maximum). */
    @JvmStatic
    fun p(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** Shows the content while visible is true, fading and expanding it in and out (AnimatedVisibility). */
    @Composable
    @JvmStatic
    fun j(
        visible: Boolean,
        modifier: Modifier? = null,
        @Suppress("UNUSED_PARAMETER") unused: Boolean = false,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(visible, modifier ?: Modifier, content = content)

    /** j(visible, modifier, unused, content) called with an explicit composer. */
    @JvmStatic
    @JvmName("jWithComposer")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun j(visible: Boolean, modifier: Modifier?, unused: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = { j(visible, modifier, unused, content as @Composable AnimatedVisibilityScope.() -> Unit) }
        (block as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * auth_credit_card_payment_methods_screen (MainRoutes case 0): [viewModel] null takes the
     * screen's own; [hasActiveService] keeps the default card of the card method while a service runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(navController: NavController, viewModel: AccountViewModel?, hasActiveService: Boolean, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = {
            val model = viewModel ?: hiltViewModel<AccountViewModel>()
            c(navController, model.uiState.value, model, hasActiveService)
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The credit card screen's content for [state] (ActionHandler restarts it in this form). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        navController: NavController,
        state: AuthCreditCardPaymentMethodsState,
        viewModel: AccountViewModel,
        hasActiveService: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val screen: @Composable () -> Unit = { c(navController, state, viewModel, hasActiveService) }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun c(
        @Suppress("UNUSED_PARAMETER") navController: NavController,
        state: AuthCreditCardPaymentMethodsState,
        viewModel: AccountViewModel,
        hasActiveService: Boolean,
    ) = PaymentScreens.CreditCards(state, viewModel, hasActiveService)

    /** Firebase Analytics of the default app (Firebase.analytics). */
    @JvmStatic
    val a: com.google.firebase.analytics.FirebaseAnalytics
        get() = com.google.firebase.Firebase.analytics
}
