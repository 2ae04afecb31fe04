/*
 * Implements a coroutine body with two behaviours, fixed by which constructor set mode. In mode 0
 * it reads the sheet state held inside the scaffold state and measures progress from the current
 * anchor. It then sends the view model a SheetValueChangeEvent carrying 1.0f or 0.0f. In mode 1 it
 * scrolls the receiver and writes the result into a Ref.FloatRef that the caller shares. invoke
 * always builds a fresh instance through create and runs invokeSuspend on it directly.
 */
package app.map2

import app.event.SheetValueChangeEvent
import lt.torvabex.presentation.core.map.MapViewModel
import e0.U_2
import e0.X_2
import kotlin.jvm.internal.Ref
import O.*
import e0.*

/**
 * Mode 0 snaps the sheet expansion event while [value] lies between 0.1 and 0.9;
 * mode 1 scrolls the receiver by [value] and stores the consumed amount.
 */
class SheetExpandCollector : N8.i_2, Function2<Any?, Any?, Any?> {
    val mode: Int
    val value: Float
    // Holds the scaffold state in mode 0. In mode 1 create sets it to the scroll receiver.
    var label: Any? = null
    // Holds the view model in mode 0 and the FloatRef in mode 1. invokeSuspend casts it according
    // to mode.
    val target: Any?

    constructor(value: Float, scaffoldState: U_2, viewModel: MapViewModel?, completion: L8.a_2<Any?>?) : super(2, completion) {
        mode = 0
        this.value = value
        label = scaffoldState
        target = viewModel
    }

    constructor(consumed: Ref.FloatRef, value: Float, completion: L8.a_2<Any?>?) : super(2, completion) {
        mode = 1
        target = consumed
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: L8.a_2<*>): L8.a_2<Unit> {
        val continuation = completion as L8.a_2<Any?>
        when (mode) {
            0 -> {
                val scaffoldState = label as U_2
                val viewModel = target as MapViewModel?
                return SheetExpandCollector(this.value, scaffoldState, viewModel, continuation) as L8.a_2<Unit>
            }
            else -> {
                val collector = SheetExpandCollector(target as Ref.FloatRef, this.value, continuation)
                collector.label = value
                return collector as L8.a_2<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            // Neither branch of invokeSuspend suspends, so invoke returns Unit once the body has
            // run.
            0 -> (create(p1 as oa.x_2, p2 as L8.a_2<*>) as SheetExpandCollector).invokeSuspend(Unit)
            else -> (create(p1 as O.V_2, p2 as L8.a_2<*>) as SheetExpandCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val value = this.value
        val target = this.target
        when (mode) {
            0 -> {
                H8.n_2.b(result)
                // Both bounds are inclusive even after widening from Float. For example, 0.1f and
                // 0.9f qualify, while 0.05f and 0.95f send nothing.
                if (value.toDouble() in 0.1..0.9) {
                    val sheetState = (label as U_2).a
                    // Progress measured from the current anchor decides whether to expand or collapse
                    val fraction = if (sheetState.c() == X_2.Expanded) 1 - sheetState.d() else sheetState.d()
                    // For example, an Expanded state with d() at 0.7 gives 0.3, below 0.33, which
                    // sends 0.0f. Another anchor with d() at 0.4 sends 1.0f.
                    val expanded = if (fraction >= 0.33) 1.0f else 0.0f
                    val viewModel = target as MapViewModel?
                    viewModel?.handleEvent(SheetValueChangeEvent(expanded))
                }
                return Unit
            }
            else -> {
                H8.n_2.b(result)
                val scrollScope = label as O.V_2
                (target as Ref.FloatRef).element = scrollScope.a(value)
                return Unit
            }
        }
    }
}
