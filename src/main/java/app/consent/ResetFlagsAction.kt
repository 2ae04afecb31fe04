/*
 * Sets two shared Boolean states when invoked. Variants 0 and 2 clear both, and every other
 * variant sets flag to true while still clearing additionalFlag.
 */
package app.consent

import kotlin.jvm.internal.Lambda

class ResetFlagsAction(
    @JvmField val flag: h0.U_2<Boolean>,
    @JvmField val additionalFlag: h0.U_2<Boolean>,
    @JvmField val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        when (this.variant) {
            0, 2 -> {
                flag.value = false
                additionalFlag.value = false
            }
            else -> {
                flag.value = true
                additionalFlag.value = false
            }
        }
    }
}
