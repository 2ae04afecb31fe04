package d2

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The pooling container listeners a view keeps under its holder tag, in the order they were added
 * ([a]); customview-poolingcontainer's own holder is private to that library.
 */
class a_2 {
    @JvmField
    val a = ArrayList<PoolingContainerListener>()
}
