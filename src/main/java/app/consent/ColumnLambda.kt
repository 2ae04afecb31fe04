/*
 * Re-enters screen.consentLayout with the four callbacks, the icon resource and the six int values
 * captured at construction, passing only the composer from the call.
 */
package app.consent

import kotlin.jvm.internal.Lambda
import h0.*

class ColumnLambda(
    @JvmField val screen: ConsentScreen,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onMoreInfo: () -> Unit,
    @JvmField val onDisagree: () -> Unit,
    @JvmField val onAgree: () -> Unit,
    @JvmField val iconRes: Int?,
    @JvmField val changed: Int,
    @JvmField val changed2: Int,
    @JvmField val changed3: Int,
    @JvmField val changed4: Int,
    @JvmField val changed5: Int,
    @JvmField val changed6: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as h0.o_2
        // Bit 0 forces the restarted call to recompose.
        val i = changed5 or 1
        // changed6 is passed as it was captured, unlike changed5, so only the first of the two
        // trailing flag words gets bit 0.
        val i2 = changed6
        screen.consentLayout(
            onDismiss, onMoreInfo, onDisagree, onAgree, iconRes, changed, changed2,
            changed3, changed4, composer, i, i2
        )
        return Unit
    }
}
