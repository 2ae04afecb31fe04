package app.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * The window behind a composable dialog: a platform dialog over [ownerView]'s window whose
 * content is [composeView]. Back and outside taps call [onDismissRequest] as [properties] allow.
 */
class ComposeRoot(
    private var onDismissRequest: () -> Unit,
    private var properties: DialogOptions,
    ownerView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    val token: UUID,
) {
    val composeView = ComposeRootView(ownerView)

    private val dialog = ComponentDialog(ownerView.context).apply {
        setContentView(composeView.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setOnCancelListener { onDismissRequest() }
    }

    init {
        update(onDismissRequest, properties, layoutDirection)
        dialog.show()
    }

    /** New dismiss callback and properties; the layout direction follows the owner's. */
    @Suppress("UNUSED_PARAMETER")
    fun update(onDismissRequest: () -> Unit, properties: DialogOptions, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        dialog.setCancelable(properties.dismissOnBackPress)
        dialog.setCanceledOnTouchOutside(properties.dismissOnClickOutside)
    }

    /** Ends the content's composition and closes the window. */
    fun dispose() {
        composeView.view.disposeComposition()
        dialog.dismiss()
    }
}

/**
 * The composable content of a [ComposeRoot], composed in the owner's composition ([setParentCompositionContext])
 * with the owner's lifecycle, view model store and saved state.
 */
class ComposeRootView(ownerView: View) {
    val view = ComposeView(ownerView.context).apply {
        setViewTreeLifecycleOwner(ownerView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(ownerView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(ownerView.findViewTreeSavedStateRegistryOwner())
    }

    /** What the window shows. */
    val content: MutableState<@Composable () -> Unit> = mutableStateOf({})

    /** Whether the composition is created once the window attaches the view. */
    var createOnAttach: Boolean = false

    /** The composition this content belongs to. */
    var parentContext: CompositionContext? = null
        private set

    val isAttachedToWindow: Boolean get() = view.isAttachedToWindow

    fun setParentCompositionContext(context: CompositionContext?) {
        parentContext = context
        view.setParentCompositionContext(context)
    }

    /** Creates the composition now (the content shows as soon as the window lays it out). */
    fun ensureComposition() {
        view.setContent { content.value() }
        if (!createOnAttach || view.isAttachedToWindow) view.createComposition()
    }
}
