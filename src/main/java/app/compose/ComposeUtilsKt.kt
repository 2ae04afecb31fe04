/*
 * Composable helpers and plain functions that wrap app screens, dialogs and layout work.
 * showAlertDialog passes its arguments on to a container and a content composable.
 * createViewModelContent gets a BaseViewModel from the current ViewModelStoreOwner and hands it to
 * showUsageWizard, which builds an action screen with a top bar. bindCompositionToView creates a
 * ComposeRoot once for each view and density, pushes fresh values into it after every
 * recomposition, and disposes of it when it leaves. The remaining functions compute a scale ratio,
 * format cents as currency, and attach measurables to layout references by id.
 */
package app.compose

import android.content.BroadcastReceiver
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.text.NumberFormat
import java.util.Currency
import java.util.UUID
import lt.torvabex.data.local.type.AlertDialogVisibilityType
import app.nav.core.NavController
import app.nav.destinations.BaseViewModel
import app.nav.util.AppUtils
import app.nav.util.AppUtils.translate
import app.ui.util.ActionScreenContent
import app.util2.AppSettings
import app.util2.*
import app.topbar.TopBarOptions

/**
 * The two color parameters are passed on under new names: titleStyle becomes the container color
 * and also goes to the content, while messageStyle becomes the overlay color.
 */
@Composable
fun showAlertDialog(
    modifier: Modifier,
    onDismiss: () -> Unit,
    visible: Boolean,
    title: String? = null,
    message: Int? = null,
    spacing: Dp? = 25.dp,
    titleStyle: Color? = null,
    messageStyle: Color? = null,
    dialogType: AlertDialogVisibilityType = AlertDialogVisibilityType.REGULAR,
    primaryAction: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // The content always fills the dialog's width. The caller's modifier is applied only to the
    // container.
    val contentModifier = Modifier.fillMaxWidth()
    AlertDialogContainer(
        modifier = modifier,
        onDismiss = onDismiss,
        visible = visible,
        containerColor = titleStyle,
        overlayColor = messageStyle,
        dialogType = dialogType,
    ) {
        AlertDialogContentComposable(
            content = content,
            spacing = spacing,
            modifier = contentModifier,
            message = message,
            title = title,
            primaryAction = primaryAction,
            titleStyle = titleStyle,
        )
    }
}

@Composable
fun showUsageWizard(mainNavController: NavController,
                    viewModel: BaseViewModel,
                    hasHeader: Boolean){
    val context = LocalContext.current
    val mainActivity = AppUtils.findMainActivity(context)

    // Whether the user guide was opened, kept across configuration changes.
    val wizardState = rememberSaveable { mutableStateOf(false) }
    val headerText = "usageWizard_text_header".translate(context)
    ActionScreenContent(
        viewModel = viewModel,
        navController = mainNavController,
        topBarOptions = TopBarOptions(
            showBack = mainActivity?.shouldConfirmExit(!hasHeader) ?: true,
            showClose = hasHeader,
            onClickClose = remember(mainActivity) { { mainActivity?.onDismissed() } },
            hasShadow = !hasHeader,
            text = headerText
        ),
        content = {
            usageWizardContent(
                context = context,
                wizardState = wizardState,
                viewModel = viewModel,
                hasHeader = hasHeader ,
                mainActivity = mainActivity,
                mainNavController = mainNavController
            )
        }
    )
}

@Composable
fun bindCompositionToView(
    content: () -> Unit,
    parent: DialogOptions,
    reuseStrategy: @Composable () -> Unit
) {
    val view: View = LocalView.current
    val density: Density = LocalDensity.current
    val layoutDirection: LayoutDirection = LocalLayoutDirection.current
    val compositionContext = rememberCompositionContext()
    // The root reads currentContent.value when it composes, so the latest reuseStrategy is used
    // without rebuilding the root.
    val currentContent = rememberUpdatedState(reuseStrategy)
    // rememberSaveable keeps this id across configuration changes, so a rebuilt root gets the same
    // token.
    val token = rememberSaveable { UUID.randomUUID() }

    // The root is keyed only on view and density. Changes to layout direction or content reach it
    // through update in the SideEffect below.
    val renderer = remember(view, density) {
        ComposeRoot(content, parent, view, layoutDirection, density, token).apply {
            val rootView = composeView
            rootView.setParentCompositionContext(compositionContext)
            // Wrapping the call in a lambda makes the root read the updated state on each
            // composition instead of capturing the first value.
            rootView.content.value = { currentContent.value() }
            rootView.createOnAttach = true
            // This runs after the parent context is set. It throws if there is still no parent
            // context and the view is not attached to a window.
            if (rootView.parentContext == null && !rootView.isAttachedToWindow) {
                throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
            }
            // This composes right away instead of waiting for the view to attach.
            rootView.ensureComposition()
        }
    }

    // The root is disposed when the key changes or when this call leaves the composition.
    DisposableEffect(renderer) {
        onDispose {
            renderer.dispose()
        }
    }

    // SideEffect runs after every successful recomposition and pushes the current content, parent
    // and direction into the existing root.
    SideEffect {
        renderer.update(content, parent, layoutDirection)
    }
}

@Composable
fun registerSystemEventReceiver(
    onSystemEvent: (BroadcastReceiver) -> Unit
) {
    val context = LocalContext.current
    val currentOnSystemEvent = rememberUpdatedState(onSystemEvent)

    // The constant key means the effect restarts only when the context changes. The callback is
    // read through updated state, so a new callback does not trigger a new registration.
    DisposableEffect(context, "tracking_service_broadcast_receiver") {
        registerTrackingReceiver(context, currentOnSystemEvent)
    }
}

@Composable
fun createViewModelContent(
    mainNavController: NavController,
    homeScreenViewModel: BaseViewModel = run {
        // checkNotNull throws IllegalStateException with this message when no owner is provided.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = createViewModelFactory(owner)
        viewModel(
            BaseViewModel::class.java,
            owner,
            factory = factory,
            extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        )
    },
    hasHeader: Boolean
) {
    showUsageWizard(mainNavController, homeScreenViewModel, hasHeader)
}

@Composable
fun showContentLayout(
    popup: Modifier,
    content: @Composable () -> Unit
) {
    // Measuring and placing are done by ContentMeasurePolicy.
    Layout(
        content = content,
        modifier = popup,
        measurePolicy = ContentMeasurePolicy
    )
}

fun bindMeasurables(
    scope : LayoutState,
    measurables: List<Measurable>
) {
    // Each measurable is matched to a reference by the string form of its layoutId.
    measurables.forEach { measurable ->
        var node: Any? = measurable.layoutId
        if (node == null) {
            // Parent data is read but not used
            measurable.parentData
            // A measurable without a layoutId gets a fresh object, and that object's default
            // toString is used as the lookup key.
            node = object {}
        }
        val reference = scope.nodeFor(node.toString())
        // Ids with no matching reference are skipped. A match sets the measurable as parent of
        // both the reference and its widget.
        if (reference != null) {
            reference.parent = measurable
            reference.widget?.parent = measurable
        }
        measurable.parentData
    }
}

fun computeScale(
    src: Int,
    dst: Int,
    spec: Int,
    size: Int,
    mode: ScaleMode
): Double {
    // For example, src 100, dst 50, spec 200 and size 200 give ratios 2.0 and 4.0. Because this is
    // double division, a zero src or dst yields Infinity, or NaN when the numerator is also zero.
    val srcW: Double = spec.toDouble() / src.toDouble()
    val srcH: Double = size.toDouble() / dst.toDouble()

    return when (mode) {
        // FILL takes the larger ratio (4.0 in the example) and FIT the smaller (2.0).
        ScaleMode.FILL -> maxOf(srcW, srcH)
        ScaleMode.FIT -> minOf(srcW, srcH)
    }
}

fun formatCurrency(
    currency: String?,
    amountInCents: Long
): String {
    // 12345 cents becomes 123.45.
    val value = amountInCents.toDouble() / 100
    // The currency formatter uses the default locale, so symbol placement and separators follow
    // the device.
    val format = NumberFormat.getCurrencyInstance()

    format.apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    // A null currency falls back to the app setting. Currency.getInstance throws
    // IllegalArgumentException for an unknown code.
    val currencyCode = currency ?: AppSettings.getInstance().currencyCode()
    format.currency = Currency.getInstance(currencyCode)
    return format.format( value)
}

fun findParentView(
    input: InputConnection?,
    editorInfo: EditorInfo,
    view: TextView
) {
    // Returns early when there is no input connection or the editor already has hint text.
    if (input == null || editorInfo.hintText != null) return

    // Walks up to the topmost view parent; nothing is done with it
    var parent: ViewParent? = view.parent
    while (parent is View) {
        parent = parent.parent
    }
}
