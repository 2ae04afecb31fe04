package lt.torvabex.presentation.base.components.alert_dialog.model

import alerts.AutoStopDialogType
import android.os.Parcelable
import graphics.ColorValue
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import lt.torvabex.data.local.type.AlertDialogVisibilityType
import window.RemoteValue
import java.util.Date
import graphics.*

@Parcelize
data class AlertDialogContentModel(
    val text: String? = null,
    val buttonText: String? = null,
    val textNo: String? = null,
    val textYes: String? = null,
    val params: Map<String, String>? = null,
    val showCloseButton: Boolean = false,
    val forceShowCloseButton: Boolean = false,
    val type: AutoStopDialogType? = null,
    val icon: Int? = null,
    val verticalButtons: Boolean = false,
    val foregroundColor: @RawValue ColorValue? = null,
    val backgroundColor: @RawValue ColorValue? = null,
    val genericData: @RawValue Any? = null,
    val visibilityType: AlertDialogVisibilityType = AlertDialogVisibilityType.REGULAR,
    val genericString: String? = null,
    val genericDate: Date? = null,
    val genericInt: Int? = null,
    val genericBool: Boolean? = null,
    val hasPhoneNumber: Boolean = false,
    val maxDaysCustomAutoStopTime: Int? = 0,
    val licensePlate: String? = null,
    val workingHours: String? = null,
    val autoStopId: String? = null,
    val autoStopTime: Date? = null,
    val onConfirm: ((Any?) -> Unit)? = null,
    val properties: @RawValue RemoteValue? = null,
    val onDismiss: (() -> Unit)? = null,
) : Parcelable
