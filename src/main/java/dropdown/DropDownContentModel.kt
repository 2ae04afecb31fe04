package dropdown

/**
 * One entry of a drop-down: its [id], the [value] it stands for, the [text] shown (the value when
 * no text is given), a [secondaryId] (a country's flag drawable) and the [drawableId] of its icon.
 */
class DropDownContentModel(
    val id: String? = null,
    val value: String? = null,
    text: String? = null,
    val secondaryId: Int? = null,
    val drawableId: Int? = null,
) {
    val text: String = text ?: value ?: ""

    /** The entry's icon. */
    val icon: Int? get() = drawableId
}
