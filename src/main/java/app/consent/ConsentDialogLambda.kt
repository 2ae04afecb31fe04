/*
 * Builds the flag word for one of two dialogs, then either calls composer.O() or forwards to the
 * screen. Variant 0 passes four callbacks to consentDialog, and any other variant passes three
 * callbacks and a Boolean to compactConsentDialog. Each argument gets a 3-bit slot: bits 1-3, 4-6,
 * 7-9 and 10-12.
 */
package app.consent

import kotlin.jvm.internal.Lambda
import h0.*

class ConsentDialogLambda(
    @JvmField val screen: ConsentScreen,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Any>(6), V8.o_2<Any?, Any?, Any?, Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun o(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any {
        when (this.variant) {
            0 -> {
                val onDismissRequest = p1 as () -> Unit
                val onMoreInfo = p2 as () -> Unit
                val onDisagree = p3 as () -> Unit
                val onAgree = p4 as () -> Unit
                val composer = p5 as h0.o_2
                val changed = (p6 as Number).toInt()
                // A slot the caller left at zero is filled from composer.f: 4, 32, 256 or 2048
                // when it returns true, otherwise 2, 16, 128 or 1024. Slots that are already
                // nonzero are kept.
                var flags = if ((changed and 14) == 0) {
                    (if (composer.f(onDismissRequest)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 112) == 0) {
                    flags = flags or if (composer.f(onMoreInfo)) 32 else 16
                }
                if ((changed and 896) == 0) {
                    flags = flags or if (composer.f(onDisagree)) 256 else 128
                }
                if ((changed and 7168) == 0) {
                    flags = flags or if (composer.f(onAgree)) 2048 else 1024
                }
                // 46811 keeps bits 0, 1, 3, 4, 6, 7, 9, 10, 12, 13 and 15. All four callbacks
                // giving the low value (1170) plus the caller's 8192 make 9362.
                if ((flags and 46811) == 9362 && composer.B()) {
                    composer.O()
                } else {
                    // 8190 drops bit 0 and keeps bits 1-12. Bits 19-21 of the captured changed
                    // move to bits 13-15, so a captured value of 524288 adds 8192.
                    val dialogFlags = (flags and 8190) or ((this.changed shr 6) and 57344)
                    screen.consentDialog(
                        onDismissRequest,
                        onMoreInfo,
                        onDisagree,
                        onAgree,
                        composer,
                        dialogFlags
                    )
                }
                return Unit
            }
            else -> {
                val onDismissRequest = p1 as () -> Unit
                val onDisagree = p2 as () -> Unit
                val onAgree = p3 as () -> Unit
                val dismissable = p4 as Boolean
                val composer = p5 as h0.o_2
                val changed = (p6 as Number).toInt()
                var flags = if ((changed and 14) == 0) {
                    (if (composer.f(onDismissRequest)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 112) == 0) {
                    flags = flags or if (composer.f(onDisagree)) 32 else 16
                }
                if ((changed and 896) == 0) {
                    flags = flags or if (composer.f(onAgree)) 256 else 128
                }
                if ((changed and 7168) == 0) {
                    // This follows the same slot rule as above, but the Boolean slot uses
                    // composer.g instead of composer.f.
                    flags = flags or if (composer.g(dismissable)) 2048 else 1024
                }
                if ((flags and 46811) == 9362 && composer.B()) {
                    composer.O()
                } else {
                    // This is the same merge as in variant 0, so the captured changed is the only
                    // source of bits 13-15.
                    val dialogFlags = (flags and 8190) or ((this.changed shr 6) and 57344)
                    screen.compactConsentDialog(
                        onDismissRequest,
                        onDisagree,
                        onAgree,
                        dismissable,
                        composer,
                        dialogFlags
                    )
                }
                return Unit
            }
        }
    }
}
