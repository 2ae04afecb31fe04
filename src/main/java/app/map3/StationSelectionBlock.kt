package app.map3

import lt.torvabex.presentation.core.map.MapViewModel

/**
 * Runs once the feedback rating ([rating], given on the map's feedback dialog) has been sent: the
 * dialog closes. [hasPhoneNumber] is the user's state the dialog was opened with.
 */
class StationSelectionBlock(
    @Suppress("unused") private val rating: Int,
    private val viewModel: MapViewModel,
    @Suppress("unused") private val hasPhoneNumber: Boolean,
) : OnDoneCallback {
    override fun invoke() {
        viewModel.hideAlertDialog()
    }
}
