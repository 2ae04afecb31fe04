package pridelio.callbacks

import b1.C_2
import h0.Y_2
import b1.*

/**
 * Writes into [state]: mode 0 takes the upper 32 bits of the packed size,
 * mode 1 only raises the stored value, any other mode stores the value as is.
 */
class StateUpdater(
    @JvmField val state: Y_2,
    @JvmField val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val result = value as C_2
                // The shift keeps the high 32 bits, so a packed value of (10 shl 32) or 20 stores
                // 10.
                state.i((result.c shr 32).toInt())
            }
            1 -> {
                val intValue = value as Int
                // The check is strictly greater, so an equal value causes no write.
                if (intValue > state.h()) {
                    state.i(intValue)
                }
            }
            else -> state.i(value as Int)
        }
        return Unit
    }
}
