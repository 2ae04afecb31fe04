package dialog

import app.nav.destinations.AlertDialogHost
import com.google.android.gms.internal.measurement.A1_2

/**
 * Asks [text] in a yes/no dialog on this host: [positiveButton] runs [confirmAction],
 * [negativeButton] closes it; [cancelable] shows the close button.
 */
fun AlertDialogHost.showConfirmDialog(
    text: String,
    positiveButton: String,
    negativeButton: String,
    cancelable: Boolean,
    confirmAction: () -> Unit,
) = A1_2.f0(this, text, positiveButton, negativeButton, null, cancelable, false, null, confirmAction)
