/*
 * A C_2 with both counts zero whose a() calls i() on slots.i() cast to j_2; c holds a shared
 * instance.
 */
package i0

import I.h_2
import O2.z_2
import S0.X_2
import h0.j_2
import h0.w0_2

class B_2(
    primaryIndex: Int = 0,
    secondaryIndex: Int = 0,
) : C_2(primaryIndex, secondaryIndex) {

    override fun a(applier: h_2, slots: z_2, rememberManager: w0_2, changeList: X_2) {
        (slots.i() as j_2).i()
    }

    companion object {
        @JvmField
        val c: B_2 = B_2()
    }
}
