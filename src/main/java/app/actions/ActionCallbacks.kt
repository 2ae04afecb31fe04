package app.actions

/**
 * A merged click callback chosen by [kind]; the code builds kind 18 only: the charging outlet
 * dialog's cancel button (app.pridelio.ComposeSlotContent branch 2), which reports no outlet
 * (null) to [target], the dialog's result callback.
 */
class ActionCallbacks(private val kind: Int, private val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            18 -> (target as (Any?) -> Any?).invoke(null)
        }
    }
}
