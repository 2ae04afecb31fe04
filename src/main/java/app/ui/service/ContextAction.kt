/*
 * A zero-argument callback whose action depends on kind. Kind 0 logs a message, shows a short
 * toast and returns Unit; any other kind returns the result of G1_2.v called with the stored
 * context.
 */
package app.ui.service

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.gms.internal.measurement.G1_2

class ContextAction(val kind: Int, val context: Context) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Placeholder toast for features still in development
                Log.e("{DEV} TOAST", "In progress")
                Toast.makeText(context, "{DEV} In progress", Toast.LENGTH_SHORT).show()
                Unit
            }
            else -> G1_2.v(context)
        }
    }
}
