/*
 * Holds the registered requester nodes in a buffer. When asked, it passes each one, in buffer
 * order, together with the parent to UiUtils.updateFocusState.
 */
package app.relocation

import app.collections.ElementBuffer
import app.ui.util.UiUtils
import z0.d_2

internal class BringIntoViewRequesterImpl {

    val requests = ElementBuffer(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun bringAllIntoView(parent: d_2) {
        with(requests) {
            repeat(count) {
                val request = elements[it]
                UiUtils.updateFocusState(request!!, parent)
            }
        }
    }
}
