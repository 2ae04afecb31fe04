package app.compose

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.widgets.ConstraintWidget

/**
 * A ConstraintLayout [State] as the measurables are bound to it: [nodeFor] gives the reference of
 * an id, whose view and widget companion are the bound measurable.
 */
class LayoutState(val state: State) {
    fun nodeFor(id: String): Node? = state.constraints(id)?.let(::Node)

    class Node(private val reference: ConstraintReference) {
        var parent: Any?
            get() = reference.view
            set(value) {
                reference.view = value
            }

        val widget: Widget? get() = reference.constraintWidget?.let(::Widget)
    }

    class Widget(private val widget: ConstraintWidget) {
        var parent: Any?
            get() = widget.companionWidget
            set(value) {
                widget.companionWidget = value
            }
    }
}
