package lambdas

import checkbox.CheckboxLambda
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel

/**
 * A tap on a checkbox item row ([kind] 6, as R8 numbered it): the row is checked, as its checkbox
 * would be (CheckboxLambda kind 0: an item in error shows the expired popup on [activity]).
 */
class ItemClickLambda(private val item: ButtonGroupItemModel, val kind: Int, private val activity: MainActivity?) : () -> Unit {
    override fun invoke() {
        CheckboxLambda(item, activity, { checked: Boolean -> if (checked) item.onClick() }, 0).invoke(true)
    }
}
