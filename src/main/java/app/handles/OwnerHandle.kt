@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.handles

import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewConfiguration

/**
 * compose-foundation's ClicksCounter, which counts the clicks of a selection gesture against the
 * view configuration of the node's [owner]. The class is private to the library's
 * SelectionGestures file, so it is built by reflection, for the library's selection block.
 */
internal fun OwnerHandle(owner: Owner?): Any =
    Class.forName("androidx.compose.foundation.text.selection.ClicksCounter")
        .getDeclaredConstructor(ViewConfiguration::class.java)
        .apply { isAccessible = true }
        .newInstance(owner!!.viewConfiguration)
