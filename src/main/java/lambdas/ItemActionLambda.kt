package lambdas

import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel

/**
 * Click lambdas (merged by R8) over one captured item; kind 6 is the trailing icon of a checkbox
 * row (CheckboxRowContent3), which deletes its item.
 */
class ItemActionLambda(private val kind: Int, private val item: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (item as ButtonGroupItemModel).onDelete()
        }
    }
}
