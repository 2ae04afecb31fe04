/*
 * Re-enters screen.compactConsentDialog with the callbacks, the dismissable flag and the changed
 * bits captured at construction. It takes only the composer from the call and ignores the second
 * argument.
 */
package app.consent

import kotlin.jvm.internal.Lambda
import h0.*

class ButtonRowLambda(
    @JvmField val screen: ConsentScreen,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onDisagree: () -> Unit,
    @JvmField val onAgree: () -> Unit,
    @JvmField val dismissable: Boolean,
    @JvmField val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as h0.o_2
        // Bit 0 forces the restarted call to recompose.
        val flags = changed or 1
        screen.compactConsentDialog(onDismiss, onDisagree, onAgree, dismissable, composer, flags)
        return Unit
    }
}
