/*
 * Recomposes UiUtils.BankAccountsRoute with the arguments captured when Compose set up the
 * restart.
 */
package Gc

import app.ui.util.UiUtils

/** Restart lambda of UiUtils.BankAccountsRoute. */
class i_2(
    private val navController: D2.B_2,
    private val viewModel: Ua.b_2?,
    private val argument: String,
    private val flag: Boolean,
    private val changed: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        // Bit 1 is set on the stored changed value before it passes through h0.d_2.e0. The
        // received int is ignored.
        UiUtils.BankAccountsRoute(navController, viewModel, argument, flag, composer, h0.d_2.e0(changed or 1))
    }
}
