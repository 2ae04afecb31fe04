/*
 * Collects independent dialog and drawing helpers. They cover a confirmation alert dialog with two
 * saved text states, modifiers that clip a graphics layer, a list joiner, a null check on l9.M_2,
 * and a typeface whose weight follows the system font weight adjustment.
 */
package app.dialogs

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import app.compose.showAlertDialog
import app.profile.edit.DialogHelpers
import app.util.Elements
import com.google.android.gms.internal.measurement.b2
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel

object DialogUtils {

    @Composable
    fun ConfirmationAlertDialog(
        modifier: Modifier = Modifier,
        alertDialog: AlertDialogContentModel,
        isDismissible: Boolean,
        onEvent: (Any?) -> Unit
    ) {
        val ctx = LocalContext.current
        // Both option states survive recreation and are shared by the content and the buttons, so
        // ConfirmationButtons sees what ConfirmationContent stored.
        val firstOption = rememberSaveable { mutableStateOf("") }
        val secondOption = rememberSaveable { mutableStateOf("") }
        // Dismissal sends the alertDialog itself to onEvent.
        showAlertDialog(
            modifier = modifier,
            onDismiss = { onEvent(alertDialog) },
            visible = true,
            primaryAction = {
                DialogHelpers.ConfirmationContent(ctx, firstOption, isDismissible, secondOption)
            },
            content = {
                DialogHelpers.ConfirmationButtons(ctx, onEvent, alertDialog, firstOption, secondOption)
            }
        )
    }

    /**
     * Clipping is applied through a graphics layer, so drawing is cut to the given shape.
     */
    fun Modifier.clipToShape(shape: Shape): Modifier =
        graphicsLayer(shape = shape, clip = true)

    fun Modifier.clipToLayerBounds(): Modifier =
        graphicsLayer(clip = true)

    /**
     * A separator goes before every element after the first. With a transform, each element is
     * passed to Elements.check and then transformed. Without one, a CharSequence is appended as
     * is, null as "null", a Char as one character and anything else by toString. For example, [1,
     * "a", null] gives "1, a, null".
     */
    fun joinToString(list: List<*>, separator: String = ", ", transform: Function1<*, *>? = null): String {
        val builder = StringBuilder()
        builder.append("")
        val size = list.size
        var count = 0
        for (index in 0 until size) {
            val element = list[index]
            if (++count > 1) {
                builder.append(separator)
            }
            if (transform != null) {
                Elements.check(element)
                builder.append((transform as Function1<Any?, Any?>).invoke(element))
                continue
            }
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }
        builder.append("")
        return builder.toString()
    }

    fun l9.M_2.hasNoValue(): Boolean {
        // The result is true exactly when compileTimeInitializer is null.
        return compileTimeInitializer == null
    }

    fun createAdjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
        // Null is returned below API 31, when the adjustment is undefined (Int.MAX_VALUE) or zero,
        // or when there is no typeface.
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Int.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) return null
        val weight = typeface.weight
        // The adjustment is added to the typeface's own weight, so weight 400 with adjustment 300
        // gives 700.
        val fontWeightAdjustment = configuration.fontWeightAdjustment + weight
        // The sum is passed to b2.p with the bounds 1 and 1000, and the result becomes the new
        // weight.
        val coerceIn = b2.p(fontWeightAdjustment, 1, 1000)
        // The derived typeface keeps the original italic flag.
        return Typeface.create(typeface, coerceIn, typeface.isItalic)
    }
}
