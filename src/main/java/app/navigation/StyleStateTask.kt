/*
 * Implements one FlowCollector whose emit branches on an integer kind fixed at construction. The
 * branches cover back-gesture progress, a boolean gate, a database query per emission,
 * cancel-and-restart of a running job, compass rotation and visibility, atmosphere, rain and snow
 * style properties, terrain removal, distinct-until-changed, drop-while, and emitting under
 * another coroutine context. The three untyped fields first, second and third hold different
 * objects for each kind, and each branch casts them to the types it needs. The constructors set
 * kind and place the arguments into the matching fields.
 */
package app.navigation

import atmosphere.AtmosphereState
import atmosphere.PropertyErrorCallback
import atmosphere.PropertyValueCallback
import cancellation.CollectorCancellationException
import collectors.LatestValueTask
import compass.CompassState
import com.google.android.gms.internal.measurement.z1_2
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import emitters.DownstreamEmitTask
import erroractions.ErrorAction
import flows.DistinctFlow
import flowsupport.FlowSupport
import mapnode.MapNode
import state.FloatHolder
import state.MutableState2
import state.MutableValue
import storage.Database
import styletasks.StyleTask
import terrainlayer.TerrainLayer
import threads.ThreadContexts
import ui.ValueSource
import valueactions.ValueAction
import weather.RainState
import weather.SnowState

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import state.*
import androidx.activity.c

/**
 * Several flow collectors share this class; [kind] selects which one [emit] runs.
 */
class StyleStateTask : FlowCollector<Any?> {
    /**
     * Values 0 to 10 pick a named branch, and any other value (such as 11 from the two-argument
     * constructor) reaches the else branch.
     */
    val kind: Int
    /**
     * Casts happen only inside emit, so a field holding the wrong type fails with
     * ClassCastException on the first emission, not at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: CompassState, second: MutableState2<*>, third: MutableState2<*>) {
        this.kind = 4
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The parameter order differs from the field order, and each argument is assigned by name, so
     * third is the MutableValue written by kind 1.
     */
    constructor(third: MutableValue<*>, first: ValueSource, second: MutableState2<*>) {
        this.kind = 1
        this.third = third
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val backEvent = value as androidx.activity.b_2
                // With zero or one entry in the list, the back event is dropped; with two or more,
                // third is set to true and the event's c value goes to the FloatHolder.
                if (((second as MutableState2<*>).value as List<*>).size > 1) {
                    (third as MutableState2<Any?>).value = true
                    (first as FloatHolder).update(backEvent.c)
                }
            }
            1 -> {
                val enabled = value as Boolean
                val source = first as ValueSource
                (third as MutableValue<Any?>).value = if (enabled) {
                    val function = (second as MutableState2<*>).value as Function2<Any?, Any?, Boolean>
                    function.invoke(source.provider.current(), source.state.value)
                } else {
                    false
                }
            }
            2 -> {
                val downstream = second as FlowCollector<Any?>
                // The incoming value is ignored: every upstream emission triggers a fresh call
                // with the database and function, and that result is sent downstream.
                val result = z1_2.F(third as Database, true, false, first as Function1<Any?, Any?>)
                downstream.emit(result)
            }
            3 -> {
                val jobRef = second as Ref.ObjectRef<Job?>
                // Stop the previous run before starting one for the new value.
                val previousJob = jobRef.element
                if (previousJob != null) {
                    previousJob.cancel(CollectorCancellationException())
                    // Joining after cancel makes emit suspend until the old job has fully
                    // finished, so two runs for different values never overlap.
                    previousJob.join()
                }
                val scope = third as CoroutineScope
                // UNDISPATCHED starts the new block at once on the caller's thread, running up to
                // its first suspension, and the job is stored so the next value can cancel it.
                jobRef.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueTask(first as Function2<Any?, Any?, Any?>, value, scope, null)
                )
            }
            4 -> {
                // Example: a bearing of 30 stores -30, whose absolute value of 30 makes it
                // visible, while bearings of 0.5 or 359.5 give 0.5 or 359.5 and hide it.
                val bearing = (value as Number).toFloat()
                val rotationState = second as MutableState2<Any?>
                rotationState.value = -bearing
                val visibleState = third as MutableState2<Any?>
                val rotation = Math.abs((rotationState.value as Number).toFloat()).toDouble()
                // Hidden while the rotation is within one degree of north.
                visibleState.value = !(rotation >= 359.0) && !(rotation <= 1.0)
            }
            5 -> {
                val propertyValue = value as Value
                val name = second as String
                MapboxLogger.logD("AtmosphereStateApplier", "settingProperty: name=$name, value=$propertyValue ...")
                val map = third as MapboxMap
                // The Expected result gets an error callback that also receives the state, map,
                // name and value, plus a value callback; the integer tags differ between the
                // atmosphere, rain and snow branches.
                val expected = map.setStyleAtmosphereProperty(name, propertyValue)
                val state = first as AtmosphereState
                expected.onError(PropertyErrorCallback(state, map, name, propertyValue, 0))
                    .onValue(PropertyValueCallback(name, propertyValue, 2))
            }
            6 -> {
                val current = third as TerrainLayer
                val styleManager = (first as MapNode).styleManager
                val terrain = current.terrain
                // Only a terrain that is not the style default is cleared, by passing a null
                // Value. The launched StyleTask's job is kept in terrain.jobs, and value and
                // second are unused here.
                if (!terrain.isStyleDefault) {
                    val nullValue = Value.nullValue()
                    MapboxLogger.logD("TerrainStateApplier", "Removing terrain: $terrain")
                    styleManager.setStyleTerrain(nullValue).onError(ErrorAction(16)).onValue(ValueAction(16, terrain))
                    val job = terrain.coroutineScope.launch(block = StyleTask(terrain, styleManager, null, 4))
                    terrain.jobs.add(job)
                }
            }
            7 -> {
                val propertyValue = value as Value
                val name = second as String
                MapboxLogger.logD("RainStateApplier", "settingProperty: name=$name, value=$propertyValue ...")
                val map = third as MapboxMap
                val expected = map.setStyleRainProperty(name, propertyValue)
                val state = first as RainState
                expected.onError(PropertyErrorCallback(state, map, name, propertyValue, 1))
                    .onValue(PropertyValueCallback(name, propertyValue, 5))
            }
            8 -> {
                val propertyValue = value as Value
                val name = second as String
                MapboxLogger.logD("SnowStateApplier", "settingProperty: name=$name, value=$propertyValue ...")
                val map = third as MapboxMap
                val expected = map.setStyleSnowProperty(name, propertyValue)
                val state = first as SnowState
                expected.onError(PropertyErrorCallback(state, map, name, propertyValue, 2))
                    .onValue(PropertyValueCallback(name, propertyValue, 8))
            }
            9 -> {
                val previousRef = third as Ref.ObjectRef<Any?>
                val distinct = second as DistinctFlow
                // Forward only values that differ from the last forwarded one.
                val previous = previousRef.element
                // The NO_VALUE sentinel is compared by reference, so the first value always
                // passes. With an equality check, inputs 1, 1, 2 forward 1 and 2.
                if (previous === FlowSupport.NO_VALUE || !distinct.areEquivalent.invoke(previous, value)) {
                    previousRef.element = value
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            10 -> {
                // The flag lives in a Ref shared across emissions, so once it is set the predicate
                // is never called again. With predicate x < 3, inputs 1, 2, 5, 1 forward 5 and 1.
                val matched = second as Ref.BooleanRef
                // Drop values while the predicate holds, then forward everything.
                if (matched.element) {
                    (third as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = first as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.element = true
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // The downstream emit runs under the stored context, reusing the thread context
                // elements computed once by the kind 11 constructor.
                FlowSupport.withContextUndispatched(second as CoroutineContext, value, third, first as DownstreamEmitTask)
            }
        }
    }

    /**
     * The caller supplies kind and must pass objects whose types match what that kind's branch
     * casts to.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * The parameter names do not match the fields: the flag goes to second, the downstream
     * collector to third, and the predicate to first.
     */
    constructor(first: Ref.BooleanRef, second: FlowCollector<*>, third: suspend (Any?) -> Boolean) {
        this.kind = 10
        this.second = first
        this.third = second
        this.first = third
    }

    constructor(third: FlowCollector<*>, first: CoroutineContext) {
        this.kind = 11
        this.second = first
        // Thread context elements are derived once from the context here, not on every emission.
        this.third = ThreadContexts.threadContextElements(first)
        this.first = DownstreamEmitTask(third, null, 23)
    }
}
