package ub

/**
 * The do-nothing click lambdas of oc/DialogUtils' AlertNotificationContent, by [kind]: 2 the
 * default onClick, 3 the default onClose, 4 the card click of every type but NEWS.
 */
class k(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
