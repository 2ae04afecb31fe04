package lambdas

/**
 * A service row's button action: hands [kind] to [onAction], 1 for "reserve" and 2 for
 * "charge" (CommonUtils.serviceActionButtons).
 */
class ServiceAction(val kind: Int, private val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onAction(kind)
}
