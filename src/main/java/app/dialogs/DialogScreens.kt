/*
 * Builds Compose screens for PIN creation and email code confirmation, plus a dialog for choosing
 * charge outlets. The PIN and email screen entry points read their view model's current state and
 * pass it to a content function. That function starts a one-time effect on first composition and
 * lays the page out through ActionScreenContent, with separate content and bottom slots. The
 * JvmStatic overloads take a Composer and change flags and run the composable lambda directly with
 * them, using the default hiltViewModel when the given view model is null.
 */
package app.dialogs

import android.graphics.Typeface
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.pin.DigitEvent
import app.auth.pin.PinState
import app.cache.EmailConfirmationViewModel
import app.compose.showAlertDialog
import config.LocalParkMapConfig as ParkMapConfig
import theme.LocalAppColors as ThemeColorsLocal
import app.topbar.TopBarOptions
import app.profile.edit.DialogHelpers
import app.ui.util.ActionScreenContent
import app.nav.util.AppUtils
import app.nav.util.ColorUtils
import lt.torvabex.data.local.model.ChargeOutlet
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.email_confirmation_code.data.EmailConfirmationCodeState

abstract class DialogScreens {

    abstract fun onStatusChanged(status: Int)

    abstract fun onFontChanged(typeface: Typeface?, isBold: Boolean)

    companion object {

        // ---------------------- Pin Entry Screen ----------------------

        @Composable
        fun PinEntryScreen(
            navigateTo: D2.B_2, viewModel: PinViewModel = hiltViewModel(),
            isPinAuth: Boolean
        ) {
            // The keypad's string is converted with toInt and sent through onEvent as a
            // DigitEvent, so a full four-digit PIN is saved and submitted there. The keypad must
            // pass digit strings, since toInt fails on anything else. Deletion calls deleteDigit
            // directly.
            createPinContent(
                navigateTo, viewModel.pinState.value, viewModel, isPinAuth,
                { viewModel.onEvent(DigitEvent(it.toInt())) },
                { viewModel.deleteDigit() })
        }

        /** PinEntryScreen in the compiled form the routes call; a null [viewModel] takes the screen's own. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun PinEntryScreen(navigateTo: D2.B_2, viewModel: PinViewModel?, isPinAuth: Boolean, composer: Composer, changed: Int) {
            // The composable lambda is invoked as a plain function of the caller's composer and
            // change flags, so composition runs under that composer.
            val screen: @Composable () -> Unit = {
                if (viewModel != null) PinEntryScreen(navigateTo, viewModel, isPinAuth) else PinEntryScreen(navigateTo, isPinAuth = isPinAuth)
            }
            (screen as (Composer, Int) -> Unit)(composer, changed)
        }

        // ---------------------- Pin Entry Screen ----------------------


        // ---------------------- Create Pin Screen ----------------------

        @Composable
        fun createPinContent(
            navController: D2.B_2,
            pinState: PinState,
            viewModel: PinViewModel,
            isPinAuth: Boolean,
            onAddDigit: (String) -> Unit,
            onDeleteDigit: () -> Unit
        ) {
            val ctx = LocalContext.current
            val activity = AppUtils.findMainActivity(ctx)
            // The value is null when findMainActivity finds no activity in the context chain, and
            // PinContent accepts it as nullable.
            val issuer = activity?.state?.settings
            val themeColors = ThemeColorsLocal.current

            // The key is constant, so PinCreateAction runs once each time the screen enters
            // composition, not on recomposition. It receives the activity even when that activity
            // is null.
            LaunchedEffect(true) {
                PinCreateAction(navController, activity, viewModel, isPinAuth)
            }

            // The top bar has no back button and a transparent background, and its centred title
            // is translated from a key using the current context.
            val topbarOpts = TopBarOptions(
                showBack = false, backgroundColor = Color.Transparent,
                foregroundColor = themeColors.titleColor.value,
                textCenter = with(AppUtils) { "pinRegister_text_header_createPin".translate(ctx) },
                textStyle = ParkMapConfig.current.titleStyle,
                minimal = true,
            )
            // hasError is always passed as true here. The scrollable content gets 144.dp of bottom
            // padding while the keypad fills the bottom slot.
            ActionScreenContent(
                viewModel = viewModel,
                navController = navController,
                topBarOptions = topbarOpts,
                backgroundColor = themeColors.background.value,
                hasError = true,
                bottomPadding = 144.dp,
                isScrollable = true,
                content = { PinContent(issuer, ctx, viewModel) },
                bottomContent = { PinKeypad(pinState, onAddDigit, onDeleteDigit) },
            )
        }

        // ---------------------- Create Pin Screen ----------------------

        fun Modifier.withAlpha(alpha: Float): Modifier {
            // A fully opaque alpha returns the same modifier with no extra layer. Any other value,
            // including 0.9999f, adds a clipped graphics layer, so 0.5f gives graphicsLayer(alpha
            // = 0.5f, clip = true).
            if (alpha == 1.0f) {
                return this
            }
            return graphicsLayer(alpha = alpha, clip = true)
        }

        // Unwraps component managers until a generated component is reached.
        fun <T> resolveComponent(cls: Class<T>, obj: Any): T =
            if (obj is E8.a_2) {
                // cls.cast throws ClassCastException when the holder is not an instance of T.
                cls.cast(obj)
            } else if (obj is E8.b_2) {
                // The holder's a() result is checked again, so nested holders are unwrapped until
                // an E8.a_2 is reached.
                resolveComponent(cls, obj.a())
            } else {
                // Anything that is neither holder type fails, and the message names its runtime
                // class.
                throw IllegalStateException(
                    "Given component holder ${obj.javaClass} does not implement ${E8.a_2::class.java} or ${E8.b_2::class.java}"
                )
            }

        // ---------------------- Alert Dialog Screen ----------------------

        @Composable
        fun ChargeOutletSelectionDialog(
            modifier: Modifier = Modifier,
            alertDialog: AlertDialogContentModel?,
            onDismiss: (Any?) -> Unit
        ) {
            val ctx = LocalContext.current
            // The header colour comes from the CHARGE asset type with a null argument.
            val headerColor = with(ColorUtils) { AssetType.CHARGE.colorOf(null) }
            // If genericData is not a List, the result is an empty checkbox list. Every element is
            // cast to ChargeOutlet, so any other element type throws. For example, two outlets
            // give two CheckboxContentModel entries built from id and name.
            val checkboxList = (alertDialog?.genericData as? List<*>).orEmpty().map {
                val outlet = it as ChargeOutlet
                CheckboxContentModel(outlet.id, outlet.name)
            }
            // The selection starts empty and survives recreation. The same state goes to both
            // helper lambdas, so choices made in the checkbox slot are seen by the content slot.
            val selectedOutlets = rememberSaveable {
                mutableStateOf(mutableListOf<CheckboxContentModel>())
            }

            // Dismissing from outside reports null. The content helper receives onDismiss and the
            // alertDialog, so it can report other results.
            showAlertDialog(
                modifier = modifier,
                onDismiss = { onDismiss(null) },
                visible = true,
                title = null,
                primaryAction = {
                    DialogHelpers.DialogContentLambda(
                        ctx,
                        headerColor,
                        checkboxList,
                        selectedOutlets
                    )
                },
                content = {
                    DialogHelpers.DialogContentLambda2(
                        ctx,
                        headerColor,
                        selectedOutlets,
                        onDismiss,
                        alertDialog
                    )
                }
            )
        }

        // ---------------------- Email Confirmation Screen ----------------------

        @Composable
        fun emailConfirmationContent(
            navController: D2.B_2,
            email: String,
            code: String,
            state: EmailConfirmationCodeState,
            viewModel: EmailConfirmationViewModel
        ) {
            val ctx = LocalContext.current
            // The alpha animates toward 1 while state.isError is true and toward 0 otherwise. It
            // is passed as State so that EmailCodeInput reads the animated value.
            val errorAlpha = animateFloatAsState(
                targetValue = if (state.isError) 1f else 0f,
                label = "Error alpha"
            )
            // The code given to the screen is handed, with the email, to a single action run when
            // the screen first composes.
            LaunchedEffect(true) {
                emailCodeConfirmationAction(viewModel, code, navController, email)
            }
            val topBarOptions = TopBarOptions()
            // An empty back handler is passed, so a back press does no work of its own here.
            ActionScreenContent(
                onBackPressed = {},
                viewModel = viewModel,
                navController = navController,
                topBarOptions = topBarOptions,
                content = {
                    EmailConfirmationHeader(
                        state,
                        ctx,
                        viewModel,
                        email
                    )
                },
                bottomContent = {
                    EmailCodeInput(
                        ctx,
                        state,
                        viewModel,
                        errorAlpha
                    )
                }
            )
        }

        // viewModel.state.value is read during composition, so a new state from the view model
        // recomposes the content with it.
        @Composable
        fun EmailConfirmationScreen(
            navController: D2.B_2,
            email: String,
            code: String,
            viewModel: EmailConfirmationViewModel = hiltViewModel()
        ) {
            emailConfirmationContent(navController, email, code, viewModel.state.value, viewModel)
        }

        /**
         * EmailConfirmationScreen in the compiled form the restart lambda (SwitchCallable2 case 8) and
         * the route (MainRoutes case 15) call; a null [viewModel] takes the screen's own.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun EmailConfirmationScreen(navController: D2.B_2, email: String, code: String, viewModel: EmailConfirmationViewModel?, composer: Composer, changed: Int) {
            // The same direct invocation as the PIN overload; a null view model falls back to the
            // hiltViewModel default.
            val screen: @Composable () -> Unit = {
                if (viewModel != null) EmailConfirmationScreen(navController, email, code, viewModel) else EmailConfirmationScreen(navController, email, code)
            }
            (screen as (Composer, Int) -> Unit)(composer, changed)
        }

        // ---------------------- Email Confirmation Screen ----------------------
    }
}
