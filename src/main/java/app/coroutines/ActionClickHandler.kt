package app.coroutines

import androidx.car.app.model.OnClickListener

/** Kind 1: the dialog's action button closes the dialog and refreshes the model behind it. */
class ActionClickHandler(private val kind: Int, private val screen: BaseCarScreen) : OnClickListener {
    override fun onClick() {
        val dialog = screen.viewModel as ConfirmationDialog
        screen.finish()
        dialog.refresh()
    }
}
