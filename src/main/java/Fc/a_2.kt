package Fc

import lt.torvabex.data.local.type.AlertNotificationType

/**
 * Restart lambda of oc/DialogUtils' AlertNotificationContent ([kind] 1): composes it again with the
 * same arguments, the original changed and defaults values included.
 */
class a_2(
    private val modifier: t0.p_2?,
    private val title: String?,
    private val subtitle: String?,
    private val type: AlertNotificationType,
    private val iconBackgroundColor: String?,
    private val iconUrl: String?,
    private val onClick: Function0<Unit>?,
    private val onClose: Function0<Unit>?,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        oc.AlertNotificationContent(modifier, title, subtitle, type, iconBackgroundColor, iconUrl, onClick, onClose, composer,
            h0.d_2.e0(changed or 1), defaults)
    }
}
