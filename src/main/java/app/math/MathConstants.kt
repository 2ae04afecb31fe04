package app.math

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

private object MathConstants {
    @JvmField
    val LN2 = ln(2.0)

    init {
        // Evaluated on load; the result is not kept
        sqrt(sqrt(1.0.ulp))
    }
}
