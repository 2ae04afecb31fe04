/*
 * Renders pieces of the map screen as composable functions chosen by kind. Kind 0 remembers a
 * MapViewSetup for the activity and hands it on. Kind 1 draws an ActionButton with padding from
 * the local Dimens and a remembered MainActionFunction. Any other kind conditionally shows content
 * built from a nested kind 1 instance. Kinds 0 and 1 cache their object inside a replaceable group
 * and rebuild it only when the activity reference changes or nothing is stored yet.
 */
package app.ui.map

import androidx.compose.foundation.layout.a_2
import app.auth.MainActionFunction
import app.bundle.Dimens
import app.bundle.DimensLocals
import app.effects.ButtonComposables
import app.functions.ComposableFunction
import app.lambdas.ComposableLambdas
import app.modifier.ModifierCompanion
import app.runtime.Composer
import app.runtime.ComposerConstants
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import lt.torvabex.presentation.activity.main.MainActivity
import app.runtime.*

/**
 * Composable parts of the main activity's map screen; [kind] selects the part:
 * 0 sets up the map view, 1 draws the action button, any other value shows the button
 * while the map does not follow the user.
 */
class MainActivityContent(
    val activity: MainActivity?,
    val kind: Int
) : ComposableFunction {

    override fun invoke(scope: Any, composer: Any, flags: Any): Any {
        val composer = composer as Composer
        val nothing = Unit
        when (kind) {
            0 -> {
                val flags = (flags as Number).toInt()
                // With flags 16, the expression 16 and 0x11 gives 16, so the body is skipped if
                // the composer reports skipping. With flags 17 it gives 17, so the body runs.
                if (flags and 0x11 == 16) {
                    val skipping = composer.getSkipping()
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return nothing
                    }
                }
                // The end(false) below must close this group, and the remembered slot is read and
                // written only between the two calls.
                composer.startReplaceableGroup(1326419275)
                val activityVal = activity
                val invalid1 = composer.changed(activityVal)
                var rememberedValue = composer.rememberedValue()
                // A new MapViewSetup is built only when the activity changed or the slot is empty,
                // so recomposing with the same activity reuses the stored one.
                if (invalid1 || rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = MapViewSetup(activityVal)
                    composer.updateRememberedValue(rememberedValue)
                }
                val setup = rememberedValue as ComposableFunction
                composer.end(false)
                G1_2.e(nothing, setup, composer, 6)
            }
            1 -> {
                val padding = (composer.consume(DimensLocals.LOCAL_DIMENS) as Dimens).getPadding()
                val modifierVal = a_2.j(ModifierCompanion.INSTANCE, padding.value, 0.0f, 0.0f, 0.0f, 14)
                composer.startReplaceableGroup(-379795079)
                val activityVal = activity
                val invalid1 = composer.changed(activityVal)
                var rememberedValue = composer.rememberedValue()
                if (invalid1 || rememberedValue == ComposerConstants.EMPTY) {
                    // The same remember rule as kind 0 applies here, and the cached function is
                    // passed to ActionButton.
                    rememberedValue = MainActionFunction(activityVal, 12)
                    composer.updateRememberedValue(rememberedValue)
                }
                val action2 = rememberedValue as Function0<*>
                composer.end(false)
                ButtonComposables.ActionButton(
                    modifierVal,
                    false,
                    false,
                    2131231171,
                    false,
                    false,
                    false,
                    null,
                    false,
                    action2,
                    composer,
                    3072,
                    502
                )
            }
            else -> {
                val flags3 = (flags as Number).toInt()
                if (flags3 and 0x11 == 16) {
                    val skipping = composer.getSkipping()
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return nothing
                    }
                }
                // A null activity or a null state makes this false, so show is true. Only a state
                // whose map follows the user hides the content.
                val isMapFollowingUser = activity?.getState()?.isMapFollowingUser == true
                val show = !isMapFollowingUser
                // The shown content is a kind 1 instance of this class wrapped by
                // composableLambda, so what appears is the action button.
                A1_2.b(
                    show,
                    null,
                    null,
                    ComposableLambdas.composableLambda(233753710, MainActivityContent(activity, 1), composer),
                    composer,
                    3072,
                    6
                )
            }
        }
        return nothing
    }
}
