package app.compose

import android.view.View
import androidx.annotation.RequiresApi

/** AppCompat's TooltipCompat.Api26Impl (R8 placed it here): the platform's own tooltip, API 26 and later. */
object a1_2 {
    /** View.setTooltipText(text). */
    @JvmStatic
    @RequiresApi(26)
    fun a(view: View, tooltipText: CharSequence?) {
        view.tooltipText = tooltipText
    }
}
