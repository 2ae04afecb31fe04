/*
 * Keeps one ParkingActionButton call's arguments; invoking it makes that call again on the
 * composer given.
 */
package Ab

import app.ui.util.UiUtils

/** Restart lambda of UiUtils.ParkingActionButton. */
class l(
    private val modifier: t0.p_2?,
    private val enabled: Boolean,
    private val color: Long,
    private val text: String,
    private val textStyle: b1.F_2?,
    private val suffix: String?,
    private val singleLine: Boolean,
    private val contentPadding: R.O_2?,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        // Bit 0 of changed is set before h0.d_2.e0 receives it, so 4 becomes 5; defaults is passed
        // unchanged.
        UiUtils.ParkingActionButton(modifier, enabled, color, text, textStyle, suffix, singleLine, contentPadding, onClick,
                composer, h0.d_2.e0(changed or 1), defaults)
    }
}
