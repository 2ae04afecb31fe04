package lists

import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/**
 * The key of a lazy list's row [index], read from [items] ([kind] tells the merged lambdas apart):
 * kind 7, the vehicle list's rows, are keyed by their CheckboxContentModel.id.
 */
class ItemKeyLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        7 -> (items[index] as CheckboxContentModel).id
        else -> throw IllegalArgumentException("kind $kind")
    }
}
