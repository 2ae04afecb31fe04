package app.relocation

import t0.o_2
import t0.*

internal class BringIntoViewRequesterNode : o_2() {

    /**
     * The host [BringIntoViewRequesterImpl]. This node registers itself with it when
     * [attached][y0] and removes itself again when detached.
     */
    @Suppress("WeakerAccess")
    var requester: BringIntoViewRequesterImpl? = null

    override fun z0() {
        requester?.requests?.removeElement(this)
    }

    override fun y0() {
        // Removing before adding means attaching twice leaves one entry for this node, not a
        // duplicate.
        requester?.requests?.removeElement(this)
        requester?.requests?.add(this)
    }

    override fun v0(): Boolean = false
}
