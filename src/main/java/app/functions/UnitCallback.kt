/*
 * Applied to a PropertyReceiver, it sets AutoStopDismissListener.actionKey to Unit, and one shared
 * object serves every call.
 */
package app.functions

import semantics.AutoStopDismissListener
import semantics.PropertyReceiver
import semantics.ServiceComparator

object UnitCallback : Function1<PropertyReceiver, Unit> {
    override fun invoke(receiver: PropertyReceiver) {
        val properties = ServiceComparator.properties
        receiver.set(AutoStopDismissListener.actionKey, Unit)
    }
}
