package f3

import android.view.View

/** AndroidX transition's ViewUtils (API 29): a view's transition alpha. */
object x_2 {
    @JvmStatic
    fun a(view: View): Float = view.transitionAlpha

    @JvmStatic
    fun b(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
