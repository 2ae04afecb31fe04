package Ab

/**
 * Click callback of the decompiled cards and buttons: runs [action] when there is one. [kind] tells
 * the caller apart (0 UiUtils.ParkingActionButton, 5 and 6 UiUtils.ActiveAssetCard's card and
 * action button); each kind does the same.
 */
class k(private val kind: Int, private val action: Function0<Unit>?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
