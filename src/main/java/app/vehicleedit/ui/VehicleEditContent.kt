/*
 * Draws the vehicle list of the edit screen, with mode choosing the branch. Any non-zero mode
 * passes state.vehicles, the label "List crossfade" and a mode-0 instance of this class to
 * F.a_2.e. Mode 0 casts p1 to a list and p2 to the composer. It then builds a DispatchFunction and
 * a CallbackLambda over it, and hands the callback, with padding from SpacingLocal, to A1_2.d.
 */
package app.vehicleedit.ui

import V8.l
import app.effects.CallbackLambda
import com.google.android.gms.internal.measurement.A1_2
import app.ui.DispatchFunction
import h0.G0_2
import h0.o_2
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import slots.compiledForm
import spacing.Spacing
import spacing.SpacingLocal
import t0.*
import n1.*
import h0.*

class VehicleEditContent(
    val state: VehicleEditState,
    val activity: MainActivity,
    val viewModel: VehicleEditViewModel,
    val mode: Int,
) : l<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (mode == 0) {
            val vehicles = p1 as List<*>
            val composer = p2 as o_2

            val items = state.vehicles
            val selectedId = state.vehicleId
            composer.V(-247951536)
            val stateChanged = composer.f(items) or composer.f(selectedId)
            var remembered = composer.K()
            val empty = h0.k.a
            // DispatchFunction is rebuilt only when f reports a change in the vehicle list or the
            // selected id, or when K returns the h0.k.a marker.
            if (stateChanged || remembered === empty) {
                remembered = h0.d_2.G(DispatchFunction(vehicles, 7, viewModel))
                composer.f0(remembered)
            }
            val itemContent = remembered as G0_2<*>
            composer.p(false)

            val startPadding = (composer.k(SpacingLocal) as Spacing).screenPadding()
            val endPadding = (composer.k(SpacingLocal) as Spacing).screenPadding()
            // Start and end both use screenPadding; top and bottom are passed as 0.
            val modifier = androidx.compose.foundation.layout.a_2.j(t0.m_2.d, startPadding, 0f, endPadding, 0f, 10)

            val horizontalPadding = ((composer.k(SpacingLocal) as Spacing).horizontalPadding.value as n1.e_2).d
            // The second padding value is itemPadding plus horizontalPadding, e.g. 16 + 8 = 24.
            val contentPadding = androidx.compose.foundation.layout.a_2.a(
                45f,
                ((composer.k(SpacingLocal) as Spacing).itemPadding.value as n1.e_2).d + horizontalPadding,
                5
            )
            val verticalArrangement = R.j_2.g(14f)

            composer.V(-247913439)
            val inputsChanged = composer.f(itemContent) or composer.h(state) or
                composer.h(activity) or composer.h(viewModel)
            var onItemContent = composer.K()
            // The callback also depends on itemContent, so a new DispatchFunction also yields a
            // new callback.
            if (inputsChanged || onItemContent === empty) {
                val callback = CallbackLambda(itemContent, state, activity, viewModel, 5)
                composer.f0(callback)
                onItemContent = callback
            }
            val content = compiledForm<Function1<*, *>>(onItemContent)
            composer.p(false)

            A1_2.d(modifier, null, contentPadding, verticalArrangement, null, null, false, content, composer, 24576, 234)
            return Unit
        } else {
            val composer = p2 as o_2
            val changed = (p3 as Number).toInt()
            // 0x11 keeps bits 1 and 16; the O branch is taken only when bit 16 is set, bit 1 is
            // clear and B() is true, e.g. changed = 16.
            if ((changed and 0x11) == 16 && composer.B()) {
                composer.O()
            } else {
                F.a_2.e(
                    state.vehicles,
                    null,
                    null,
                    "List crossfade",
                    p0.b_2.c(1468356580, VehicleEditContent(state, activity, viewModel, 0), composer),
                    composer,
                    27648,
                    6
                )
            }
            return Unit
        }
    }
}
