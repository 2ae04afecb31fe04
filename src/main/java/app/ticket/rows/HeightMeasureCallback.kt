/*
 * Passes values on to one callback in one of two modes, chosen by which constructor ran. Mode 0
 * forwards an n1.e_2 only when its d is greater than threshold. Mode 1 turns a Q0.r_2 into a pair
 * of n1.e_2 values, the height and the height minus (threshold minus top), and always forwards
 * that pair.
 */
package app.ticket.rows

import android.content.res.Resources
import n1.*
import z0.*
import Q0.*

class HeightMeasureCallback : Function1<Any?, Unit> {

    // Set to 0 by the (threshold, callback) constructor and to 1 by the (callback, threshold)
    // constructor, so only the argument order picks the branch in invoke.
    val mode: Int
    val threshold: Float
    val callback: Function1<Any?, Any?>

    constructor(threshold: Float, function1: Function1<Any?, Any?>) {
        mode = 0
        this.threshold = threshold
        this.callback = function1
    }

    constructor(function1: Function1<Any?, Any?>, threshold: Float) {
        mode = 1
        this.callback = function1
        this.threshold = threshold
    }

    override fun invoke(a: Any?) {
        when (mode) {
            0 -> {
                val it = a as n1.e_2
                if (it.d.compareTo(threshold) > 0) {
                    callback.invoke(it)
                }
            }

            else -> {
                val layout = a as Q0.r_2
                // Measured height and the part of it below the threshold, both in dp
                val height = (layout.m() and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density
                val heightDp = n1.e_2(height)
                val top = z0.c_2.e(layout.c(0L)) / Resources.getSystem().displayMetrics.density
                // Example: height 200, threshold 300 and top 250 give 200 - (300 - 250) = 150; a
                // top below the threshold's value makes the result larger than height.
                val visible = height - (threshold - top)
                val visibleDp = n1.e_2(visible)
                callback.invoke(Pair(heightDp, visibleDp))
            }
        }
    }
}
