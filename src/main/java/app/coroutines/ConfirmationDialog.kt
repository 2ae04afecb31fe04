/*
 * Models a confirmation dialog: title, message, optional subtitle and optional action, with
 * refresh forwarded to an optional fallback model and tracking starting the action or, when there
 * is none, updating resultFlow directly.
 */
package app.coroutines

import app.actions.SwitchCallable0
import app.profile.edit.refreshCarScreen
import oa.f0
import ra.l

class ConfirmationDialog(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val subtitle: String?,
    action: ((Any?) -> Any?)?,
    @JvmField val dismissible: Boolean,
    fallback: FallbackPage?,
    @JvmField val persistent: Boolean
) : NearbyServicesViewModel(), Dismissable {

    @JvmField
    val action: ((Any?) -> Any?)? = action

    @JvmField
    val fallback: NearbyServicesViewModel? = fallback

    @JvmField
    val resultFlow = ra.k.c<Boolean?>(action == null)

    /**
     * Flag bit 4 drops the subtitle and bit 0x20 makes the dialog non-dismissible, e.g. flags 0x24
     * gives a null subtitle with dismissible false; no action, no fallback, not persistent.
     */
    constructor(title: String, message: String, subtitle: String?, flags: Int) : this(
        title,
        message,
        if ((flags and 4) != 0) null else subtitle,
        null,
        (flags and 0x20) == 0,
        null,
        false
    )

    override fun refresh() {
        fallback?.refresh()
    }

    override suspend fun startTracking() {
        super.startTracking()
        // With an action, it receives a SwitchCallable0 wrapping this dialog; without one,
        // resultFlow.l(null, true) is called instead.
        action?.invoke(SwitchCallable0(2, this)) as f0?
        if (action == null) resultFlow.l(null, true)
    }

    override fun resumeUpdates() {
        if (!persistent) getServices().state.refreshCarScreen()
    }
}
