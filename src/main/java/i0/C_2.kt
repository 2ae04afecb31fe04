/*
 * Abstract base with two int fields a and b that default to zero, an abstract a() for subclasses,
 * and parameter-label helpers.
 */
package i0

import I.h_2
import O2.z_2
import S0.X_2
import h0.w0_2

abstract class C_2(
    val a: Int = 0,
    val b: Int = 0,
) {

    open fun b(value: Int): String =
        "IntParameter($value)"

    open fun c(value: Int): String =
        "ObjectParameter($value)"

    /**
     * Final, so every subclass prints only its class name.
     */
    final override fun toString(): String =
        this::class.simpleName ?: ""

    abstract fun a(applier: h_2, slots: z_2, rememberManager: w0_2, changeList: X_2)
}
