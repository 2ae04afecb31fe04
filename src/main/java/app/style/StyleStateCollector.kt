@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.style

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.TransitionOptions
import h0.G0_2
import k7.*
import l7.*
import o7.*
import r7.*
import s7.*
import t7.*
import y7.*
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * One collector serves several jobs chosen by kind; owner and target hold different types per kind
 * and are cast inside each branch, so a mismatched kind and argument pair fails with
 * ClassCastException.
 */
class StyleStateCollector(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : FlowCollector<Any?> {

    /**
     * Selects kind 15, which runs the action on each value and then forwards the value to
     * downstream.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(downstream, 15, action)

    /**
     * Selects kind 17, whose emit always throws NullPointerException; the state argument is not
     * stored.
     */
    constructor(state: v7.a_2, scope: CoroutineScope, map: MapboxMap) : this(scope, 17, map)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as Q.h_2
                val flagsHolder = target as InteractionStateFlags
                val interactions = owner as I.y_2
                // Start events f_2, d_2 and k are added; the other handled events remove the
                // interaction referenced by their field a.
                if (interaction is Q.f_2 || interaction is Q.d_2 || interaction is Q.k) {
                    interactions.a(interaction)
                } else if (interaction is Q.g_2) {
                    interactions.c(interaction.a)
                } else if (interaction is Q.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is Q.l) {
                    interactions.c(interaction.a)
                } else if (interaction is Q.j_2) {
                    interactions.c(interaction.a)
                }
                val content = interactions.a
                val size = interactions.b
                // Combine the kinds of all active interactions into bit flags
                var flags = 0
                for (index in 0 until size) {
                    val item = content[index] as Q.h_2
                    if (item is Q.f_2) {
                        flags = flags or 2
                    } else if (item is Q.d_2) {
                        flags = flags or 1
                    } else if (item is Q.k) {
                        flags = flags or 4
                    }
                }
                // For example, one active f_2 and one k give 2 or 4 = 6; with no active
                // interactions, 0 is published.
                flagsHolder.state.i(flags)
            }
            1 -> {
                val targetValue = (value as z0.c_2).a
                val animatable = owner as L.c_2
                // Only when both positions pass o7.k.f and z0.c_2.e differs does the work run in a
                // separate coroutine so emit returns at once; otherwise emit suspends on
                // animatable.e.
                if (o7.k.f((animatable.d() as z0.c_2).a) && o7.k.f(targetValue) &&
                    z0.c_2.e((animatable.d() as z0.c_2).a) != z0.c_2.e(targetValue)
                ) {
                    (target as CoroutineScope).launch(
                        block = M0.C_2(animatable, targetValue, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        animatable.e(continuation, z0.c_2(targetValue))
                    }
                }
            }
            2 -> {
                val scope = target as CoroutineScope
                val interaction = value as Q.h_2
                val rippleNode = owner as L.w0_2
                // k also needs the scope; l and j_2 both release through S0 with the interaction
                // they reference.
                if (interaction is Q.k) {
                    rippleNode.H0(interaction, scope)
                } else if (interaction is Q.l) {
                    rippleNode.S0(interaction.a)
                } else if (interaction is Q.j_2) {
                    rippleNode.S0(interaction.a)
                } else {
                    val stateLayer = rippleNode.e as D0.a_2
                    val rippleAlpha: G0_2 = stateLayer.b as h0.U_2
                    val interactions = stateLayer.d as ArrayList<Any?>
                    val isHover = interaction is Q.f_2
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is Q.g_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is Q.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is Q.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is Q.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is Q.c_2) {
                        interactions.remove(interaction.a)
                    } else {
                        // Unhandled event types return here, leaving the list and stateLayer.e
                        // unchanged.
                        if (interaction !is Q.a_2) {
                            return
                        }
                        interactions.remove(interaction.a)
                    }
                    // Animation starts only when this result differs from stateLayer.e, which is
                    // stored afterwards, so a repeated result does nothing.
                    val newest = I8.F_2.O(interactions) as Q.h_2?
                    if ((stateLayer.e as Q.h_2?) != newest) {
                        if (newest != null) {
                            // Alpha follows the emitted event, not newest, so an end event that
                            // leaves another interaction active animates to 0f.
                            val alpha = if (isHover) (rippleAlpha.value as g0.e_2).c
                            else if (interaction is Q.d_2) (rippleAlpha.value as g0.e_2).b
                            else if (interaction is Q.b_2) (rippleAlpha.value as g0.e_2).a else 0.0f
                            var spec = g0.m_2.a
                            // f_2 keeps the default spec; d_2 and b_2 use the 45 spec.
                            if (newest !is Q.f_2) {
                                if (newest is Q.d_2) {
                                    spec = L.x0_2(45, L.z_2.c, 2)
                                } else if (newest is Q.b_2) {
                                    spec = L.x0_2(45, L.z_2.c, 2)
                                }
                            }
                            scope.launch(
                                block = E2.B_2(stateLayer, alpha, spec, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            val previous = stateLayer.e as Q.h_2?
                            val defaultSpec = g0.m_2.a
                            // When nothing is left, only a previous b_2 uses the 150 spec;
                            // everything else uses the default.
                            val spec = if (previous !is Q.f_2 && previous !is Q.d_2 && previous is Q.b_2)
                                L.x0_2(150, L.z_2.c, 2) else defaultSpec
                            scope.launch(
                                block = V.h_2(stateLayer, spec, null, 26) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        stateLayer.e = newest
                    }
                }
            }
            3 -> {
                val (name, flow) = value as Pair<*, *>
                val atmosphereState = owner as k7.d_2
                val job = atmosphereState.a.launch(
                    block = Da.b_2(flow as ra.I_2, name as String, target as MapboxMap, atmosphereState, null, 16)
                        as suspend CoroutineScope.() -> Unit
                )
                // The job is kept in b with the other jobs launched for this atmosphere state.
                atmosphereState.b.add(job)
            }
            4 -> {
                (owner as n3.f_2).c(target as r3.n_2, value as n3.c_2)
            }
            5 -> {
                val atmosphereState = (owner as l7.a_2).a
                val styleManager = (target as o7.h_2).c
                val properties = atmosphereState.d.r()
                // An empty property list skips setStyleAtmosphere, but the job in the next step is
                // still launched.
                if (properties.isNotEmpty()) {
                    MapboxLogger.logD("AtmosphereStateApplier", "Adding atmosphere: $atmosphereState")
                    // All properties go to the map in one setStyleAtmosphere call instead of one
                    // call per property.
                    val allProperties = HashMap<String, Value>()
                    allProperties.putAll(properties.associate { property ->
                        val (name, flow) = property as Pair<*, *>
                        name as String to ((flow as ra.a0_2).value as Value)
                    })
                    MapboxLogger.logD("AtmosphereStateApplier", "Setting all properties in one go: $allProperties")
                    styleManager.setStyleAtmosphere(Value(allProperties)).onError(com.mapbox.maps.k(28))
                        .onValue(i8.h_2(2, atmosphereState))
                }
                val job = atmosphereState.a.launch(
                    block = app.coroutines4.C_2(atmosphereState, styleManager, null, 4) as suspend CoroutineScope.() -> Unit
                )
                atmosphereState.b.add(job)
            }
            6 -> {
                val styleManager = (owner as o7.h_2).c
                val projectionState = target as t7.a_2
                styleManager.setStyleProjection(projectionState.a).onValue(o7.e_2(projectionState, 0))
                    .onError(o7.e_2(projectionState, 1))
            }
            7 -> {
                val rainState = (owner as s7.a_2).a
                val styleManager = (target as o7.h_2).c
                // When b is false, rain is cleared with a null value and no job is launched.
                if (!rainState.b) {
                    styleManager.setStyleRain(Value.nullValue())
                } else {
                    val properties = rainState.e.r()
                    if (properties.isNotEmpty()) {
                        MapboxLogger.logD("RainStateApplier", "Adding rain: $rainState")
                        val allProperties = HashMap<String, Value>()
                        allProperties.putAll(properties.associate { property ->
                            val (name, flow) = property as Pair<*, *>
                            name as String to ((flow as ra.a0_2).value as Value)
                        })
                        MapboxLogger.logD("RainStateApplier", "Setting all properties in one go: $allProperties")
                        styleManager.setStyleRain(Value(allProperties)).onError(o4.f_2(7)).onValue(i8.h_2(11, rainState))
                    }
                    val job = rainState.a.launch(
                        block = app.coroutines4.C_2(rainState, styleManager, null, 18) as suspend CoroutineScope.() -> Unit
                    )
                    rainState.c.add(job)
                }
            }
            8 -> {
                val snowState = (owner as s7.b_2).a
                val styleManager = (target as o7.h_2).c
                // Same flow as rain: clear when b is false, otherwise set all properties together
                // and then launch the job.
                if (!snowState.b) {
                    styleManager.setStyleSnow(Value.nullValue())
                } else {
                    val properties = snowState.e.r()
                    if (properties.isNotEmpty()) {
                        MapboxLogger.logD("SnowStateApplier", "Adding snow: $snowState")
                        val allProperties = HashMap<String, Value>()
                        allProperties.putAll(properties.associate { property ->
                            val (name, flow) = property as Pair<*, *>
                            name as String to ((flow as ra.a0_2).value as Value)
                        })
                        MapboxLogger.logD("SnowStateApplier", "Setting all properties in one go: $allProperties")
                        styleManager.setStyleSnow(Value(allProperties)).onError(o4.f_2(8)).onValue(i8.h_2(12, snowState))
                    }
                    val job = snowState.a.launch(
                        block = app.coroutines4.C_2(snowState, styleManager, null, 19) as suspend CoroutineScope.() -> Unit
                    )
                    snowState.c.add(job)
                }
            }
            9 -> {
                (owner as o7.h_2).c.setStyleTransition(target as TransitionOptions)
            }
            10 -> {
                val (name, flow) = value as Pair<*, *>
                val rainState = owner as r7.a_2
                val job = rainState.a.launch(
                    block = Da.b_2(flow as ra.I_2, name as String, target as MapboxMap, rainState, null, 19)
                        as suspend CoroutineScope.() -> Unit
                )
                rainState.c.add(job)
            }
            11 -> {
                val (name, flow) = value as Pair<*, *>
                val snowState = owner as r7.b_2
                val job = snowState.a.launch(
                    block = Da.b_2(flow as ra.I_2, name as String, target as MapboxMap, snowState, null, 20)
                        as suspend CoroutineScope.() -> Unit
                )
                snowState.c.add(job)
            }
            12 -> {
                // Remember a failure thrown downstream before rethrowing it
                try {
                    (owner as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (target as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            // Values are forwarded while the predicate holds; the first false aborts collection
            // with AbortFlowException owned by this collector.
            13 -> {
                if ((owner as suspend (Any?) -> Any?)(value) as Boolean) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            14 -> {
                // Only the first matching value is stored, because collection aborts right after
                // it; values that do not match are dropped.
                if ((owner as suspend (Any?) -> Any?)(value) as Boolean) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            15 -> {
                val downstream = owner as FlowCollector<Any?>
                (target as suspend (Any?) -> Any?)(value)
                downstream.emit(value)
            }
            16 -> {
                startOnce((value as Number).toInt())
            }
            17 -> {
                throw NullPointerException()
            }
            else -> {
                // This branch also handles kind 18 and any other value not listed above.
                val (name, flow) = value as Pair<*, *>
                val terrainState = owner as y7.a_2
                val job = terrainState.b.launch(
                    block = wb.e_2(flow as ra.I_2, name as String, target as MapboxMap, null, 2)
                        as suspend CoroutineScope.() -> Unit
                )
                terrainState.c.add(job)
            }
        }
    }

    /**
     * Sends SharingCommand.START at most once per BooleanRef; counts of zero or below are ignored,
     * and later drops send nothing.
     */
    suspend fun startOnce(subscriptionCount: Int) {
        if (subscriptionCount <= 0) {
            return
        }
        val started = owner as Ref.BooleanRef
        if (started.element) {
            return
        }
        // The flag is set before emit, so a throwing emit is never retried by later counts.
        started.element = true
        (target as FlowCollector<Any?>).emit(SharingCommand.START)
    }
}
