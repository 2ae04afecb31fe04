package alerts

import app.nav.destinations.AlertDialogHost
import com.google.android.gms.internal.measurement.A1_2

/** The info dialog of the view models ([A1_2.d0]) under the name they call it by. */
object AlertMessages {
    /** Shows [text] in an info dialog on [host]. */
    @JvmStatic
    fun showMessage(host: AlertDialogHost, text: String) = A1_2.d0(host, text)
}
