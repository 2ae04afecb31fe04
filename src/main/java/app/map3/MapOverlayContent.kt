/*
 * Draws one map overlay as a composable callable object, picking its branch from an integer mode
 * that is fixed when the object is built. Modes 0 and 1 show a pollution alert only when the alert
 * flag is set and both the service flag and the taxes bottom sheet flag are off. Paying goes to
 * the view model with the first tax of the parking list state. Every other mode animates a
 * crossfade keyed on the selected ticket group, and MapServiceListContent draws its content.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mapservices.MapServiceListContent
import app.ui.alert.AlertDialogs
import app.ui.dialog.DialogUtils
import app.ui.theme.LocalDimensions
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.presentation.core.map.data.MapState

// mode 0 and 1 render the pollution alert variants, mode 2 the selected ticket group crossfade.
class MapOverlayContent(
    private val mapState: MapState?,
    private val ticketGroup: ParkingListState,
    private val actions: MapViewModel,
    private val mode: Int
) : @Composable (Any) -> Unit {
    /**
     * Fixes the mode at 2 and reorders the arguments, so callers of this form always reach the
     * crossfade branch.
     */
    constructor(
        mapState: MapState?,
        actions: MapViewModel,
        ticketGroup: ParkingListState
    ) : this(mapState = mapState, ticketGroup = ticketGroup, actions = actions, mode = 2)

    @Composable
    override fun invoke(scope: Any) {
        // Only 0 and 1 have their own branches, so a mode of 5 or -1 behaves exactly like 2.
        when (mode) {
            0 -> {
                // Modes 0 and 1 require a non-null mapState, because the !! throws a
                // NullPointerException on null; the smart cast then lets the later flag reads skip
                // the check.
                if (mapState!!.isPollutionAlertOpen && !mapState.hasPrideLioService && !mapState.isPollutionTaxesBottomSheetOpen) {
                    Box(
                        modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)
                    ) {
                        // When taxes is null or empty, pollutionTax is null, so the alert gets no
                        // color and payTaxes receives null.
                        val pollutionTax = ticketGroup.taxes?.firstOrNull()
                        // Cancel passes an empty argument and no working hours to startParking (its start dialog).
                        DialogUtils.AlertNotificationContent(
                            dialogBodyText = "taxes_tab_text_informationToPay",
                            buttonBodyText = "taxesDetails_button_text_pay",
                            alertType = AlertNotificationType.POLLUTION,
                            colorValue = pollutionTax?.color,
                            onConfirmClickAction = {
                                actions.payTaxes(pollutionTax)
                            },
                            onCancelClickAction = {
                                actions.startParking(
                                    argument = "",
                                    workingHours = null
                                )
                            }
                        )
                    }
                }
            }

            1 -> {
                // This is the same visibility test as mode 0.
                if (mapState!!.isPollutionAlertOpen && !mapState.hasPrideLioService && !mapState.isPollutionTaxesBottomSheetOpen) {
                    Box(
                        modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)
                    ) {
                        val pollutionTax = ticketGroup.taxes?.firstOrNull()
                        // Unlike mode 0, this alert gets no cancel action, so only the pay button
                        // does anything.
                        AlertDialogs.AlertNotificationContent(
                            null,
                            dialogBodyText = "taxes_tab_text_informationToPay",
                            buttonBodyText = "taxesDetails_button_text_pay",
                            alertType = AlertNotificationType.POLLUTION,
                            colorValue = pollutionTax?.color,
                            onConfirmClickAction = {
                                actions.payTaxes(pollutionTax)
                            }
                        )
                    }
                }
            }

            else -> {
                // The 400 ms tween smooths height changes when the crossfaded content swaps size.
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier.animateContentSize(tween(400))
                ) {
                    // The target is null whenever mapState is null, so this branch tolerates a
                    // missing state.
                    Crossfade(
                        targetState = mapState?.selectedTicketGroup,
                        label = "Selected ticket group crossfade",
                        content = MapServiceListContent(actions, ticketGroup, 1)
                    )
                }
            }
        }
    }
}
