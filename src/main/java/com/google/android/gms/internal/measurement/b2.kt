package com.google.android.gms.internal.measurement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import lt.torvabex.data.local.type.AssetType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import account.AccountViewModel
import com.google.firebase.analytics.analytics
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.actions.ComposeContentLambda
import app.navigation2.DeferredAction
import app.nav.util.AppUtils.translate
import app.topbar.TopBarOptions
import app.ui.util.ActionScreenContent
import checkbox.CheckboxWithInfo
import creditcardpaymentmethods.LoadCards
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.auth.credit_card_payment_methods.data.AuthCreditCardPaymentMethodsState
import slots.compiledForm

/**
 * Statics that R8 merged into one class: coerceIn of the standard library, a visibility animation
 * of Compose, and the app's credit card payment methods screen (route and content).
 */
object b2 {
    /** value.coerceIn(minimum, maximum). */
    @JvmStatic
    fun p(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, pageSpacing (dp), verticalAlignment,
     * flingBehavior, userScrollEnabled, key, pageNestedScrollConnection, content); a null argument
     * takes the default.
     */
    @Composable
    @JvmStatic
    fun d(
        state: PagerState,
        modifier: Modifier,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?,
        content: @Composable PagerScope.(Int) -> Unit,
    ) = HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        pageSize = pageSize ?: PageSize.Fill,
        pageSpacing = pageSpacing.dp,
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
        flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state),
        userScrollEnabled = userScrollEnabled,
        key = key,
        pageNestedScrollConnection = pageNestedScrollConnection
            ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        pageContent = content,
    )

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
        val block: @Composable () -> Unit = { j(visible, modifier, unused, compiledForm<@Composable AnimatedVisibilityScope.() -> Unit>(content)) }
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

    /**
     * The linked cards (app.navigation2.DeferredAction case 1: a card's info button removes it, not
     * while a service runs nor for the default card of the card method), the add button
     * (app.actions.ComposeContentLambda id 8) and the view model's dialogs.
     */
    @Composable
    @JvmName("creditCardsContent")
    private fun c(
        navController: NavController,
        state: AuthCreditCardPaymentMethodsState,
        viewModel: AccountViewModel,
        hasActiveService: Boolean,
    ) {
        val context = LocalContext.current
        LaunchedEffect(viewModel) { viewModel.handleEvent(LoadCards) }
        val cards = remember(state, hasActiveService) {
            DeferredAction(state, hasActiveService, viewModel).invoke() as List<CheckboxContentModel>
        }
        ActionScreenContent(
            viewModel = viewModel,
            navController = navController,
            topBarOptions = TopBarOptions(text = "addCreditCardPaymentMethods_text_header".translate(context)),
            isScrollable = true,
            content = {
                for (card in cards) {
                    CheckboxWithInfo(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        checked = false,
                        title = card.text,
                        infoModel = card.info,
                        enabled = card.enabled,
                        bottomContent = card.extraContentData,
                        onChange = {},
                    )
                }
            },
            bottomContent = { ComposeContentLambda(context, 8, viewModel).invoke(null, currentComposer, 0) },
        )
    }

    /** Firebase Analytics of the default app (Firebase.analytics). */
    @JvmStatic
    val a: com.google.firebase.analytics.FirebaseAnalytics
        get() = com.google.firebase.Firebase.analytics

    /**
     * A favourite's row on the map's sheet as its callers call it compiled: its icon (a drawable,
     * tinted with the hex [color] when there is one), [title], [subtitle] (the place) and
     * [description] (the price); a tap on the row runs [onClick], the close button [onRemove].
     * [type] is the favourite's service type.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(
        modifier: Modifier?, type: AssetType?, title: String, subtitle: String?, description: String?, icon: Int?,
        color: String?, onClick: Function0<*>, onRemove: Function0<*>, composer: Composer, changed: Int,
    ) = ComposableCalls.run(composer, 0) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable { onClick.invoke() }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                val tint = if (color != null) Color(android.graphics.Color.parseColor(color)) else Color.Unspecified
                Icon(painterResource(icon), contentDescription = null, tint = tint)
            }
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(title, maxLines = 1)
                subtitle?.let { Text(it, maxLines = 1) }
                description?.let { Text(it, maxLines = 1) }
            }
            IconButton(onClick = { onRemove.invoke() }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
    /**
     * Written from its callers (ServiceActionInvoker kind 0, the restart of this row): [label] over
     * the active service's asset type, dimmed while not [enabled].
     */
    @JvmStatic
    @Composable
    fun b(modifier: Modifier = Modifier, enabled: Boolean, viewModel: lt.torvabex.presentation.core.map.MapViewModel?, service: lt.torvabex.data.local.model.ActiveService?, label: String) {
        Column(modifier.alpha(if (enabled) 1f else 0.38f)) {
            Text(label)
            service?.let { Text(it.assetType.name) }
        }
    }
}
