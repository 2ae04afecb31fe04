package Ac

import app.ui.util.UiUtils
import lt.torvabex.presentation.core.citizen.data.CitizenCardState

/** Restart lambda of UiUtils.CitizenCardContent ([kind] 10 is the only kind the code builds). */
class w_2(
    private val navController: D2.B_2,
    private val state: CitizenCardState,
    private val viewModel: mc.b_2?,
    private val changed: Int,
    private val kind: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        UiUtils.CitizenCardContent(navController, state, viewModel, composer, h0.d_2.e0(changed or 1))
    }
}
