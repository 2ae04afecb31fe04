package checkbox

import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel

/** A tap on a checkbox row: reports the opposite of [checked]. */
class CheckedToggle(private val kind: Int, private val onClick: (Boolean) -> Unit, private val checked: Boolean) : () -> Unit {
    override fun invoke() = onClick(!checked)
}

/**
 * The change callback of a row's selector: the checkbox (kind 0) reports the value it is given,
 * the radio button (kind 1) the opposite of [checked].
 */
class CheckedChangeHandler(
    private val kind: Int,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = onCheckedChange(if (kind == 0) value else !checked)
}

/** A tap on the additional content's box: the model's section action. */
class AdditionalContentClick(private val content: CheckboxAdditionalContentModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        content.onClickSection?.invoke()
    }
}

/** A tap on a row's info icon: the info model's action. */
class InfoClickHandler(private val infoModel: CheckboxInfoModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        infoModel.onCLick?.invoke()
    }
}
