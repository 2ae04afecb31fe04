/*
 * Describes one group in a vector image: its rotation, pivot, scale and translation values, clip
 * path data and child nodes. Iterating the group walks its children through VectorGroupIterator.
 * Two groups are equal when every field matches, and hashCode combines the same fields.
 */
package graphics.vector

class VectorGroup(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val clipPathData: List<Any>,
    children: ArrayList<VectorNode>
) : VectorNode(), Iterable<VectorNode> {

    /**
     * Holds the passed ArrayList itself, not a copy, so later changes to that list show up here.
     */
    val children: List<VectorNode> = children

    /**
     * A fresh iterator is created on each call.
     */
    override fun iterator(): Iterator<VectorNode> {
        return VectorGroupIterator(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is VectorGroup) return false

        // Children and clip data are compared as lists, element by element and in order.
        return name == other.name &&
                rotation == other.rotation &&
                pivotX == other.pivotX &&
                pivotY == other.pivotY &&
                scaleX == other.scaleX &&
                scaleY == other.scaleY &&
                translationX == other.translationX &&
                translationY == other.translationY &&
                clipPathData == other.clipPathData &&
                children == other.children
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order as equals, each step multiplying by 31 before adding
        // the next hash.
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
