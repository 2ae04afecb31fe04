/*
 * Groups unrelated helpers. Two floats are packed into one Long and such a packed pair can be
 * halved. A fallback runs when an immediate attempt returns qa.k. A failure cause is wrapped in a
 * CancellationException for a job, a loader is built around a future, and a table lookup has a
 * fallback. The top-level StyleComposable is a composable body. It remembers a style, a modifier
 * initializer and a state object in composer slots, then hands them to K5.b_2.g with a fixed style
 * string. It also requires the current applier to be a c7.b_2 before applying the style to its
 * map.
 */
package app.country

import O2.z_2
import c7.*
import h0.O_2
import h0.j0_2
import h0.k
import h0.o_2
import j7.i_2
import j7.p_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import l9.g0_2
import l9.q_2
import qa.s_2
import qa.t_2
import s1.j_2
import s1.l
import s1.n_2
import h0.*
import qa.*
import w7.*
import x7.*

object MapUtils {

    // Reads the upper 32 bits as the first float and the lower 32 bits as the second, which is the
    // layout packFloatPair writes. Each is halved before being passed to o7.k.a. For example, 100f
    // and 40f become 50f and 20f.
    fun halveSize(packedValue: Long): Long {
        // Packed bits of an unspecified size
        check(packedValue != 0x7FC000007FC00000L) {
            "Size is unspecified"
        }
        return o7.k.a(
            Float.fromBits((packedValue shr 32).toInt()) / 2f,
            Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) / 2f,
        )
    }

    // Calls committer.h(block) once. Any result other than a qa.k returns at once, and only a qa.k
    // result leads on to the fallback below.
    fun awaitResult(
        committer: t_2,
        block: Any?,
    ) {
        val result = committer.h(block)
        if (result !is qa.k) {
            return
        }
        // The immediate attempt failed; run the blocking fallback
        (oa.z_2.s(EmptyCoroutineContext, d0.s_2(committer, block, null, 23)) as qa.l).a
    }

    fun packFloatPair(
        first: Float,
        second: Float,
    ): Long {
        val upperBits = first.toRawBits().toLong() shl 32
        // The mask is needed because toLong sign-extends. Without it, a negative second value such
        // as -1f would fill the upper half with ones and corrupt the first value.
        val lowerBits = second.toRawBits().toLong() and 0xFFFFFFFFL
        return upperBits or lowerBits
    }

    fun cancelWithCause(
        ownerJob: s_2,
        cause: Throwable?,
    ) {
        // An existing CancellationException is passed through unchanged. Any other cause,
        // including null, is attached as the cause of a new one.
        val cancellationException =
            (cause as? CancellationException) ?: CancellationException(
                "Channel was consumed, consumer had failed"
            ).apply { initCause(cause) }
        ownerJob.f(cancellationException)
    }

    fun createLoader(gameLocation: j_2): l {
        // The completer and the future reference each other before gameLocation.c runs, so c can
        // complete the future through the completer.
        val completer = s1.i_2()
        completer.c = n_2()
        val future = l(completer)
        completer.b = future
        // The completer's a field defaults to the class of gameLocation and is replaced only by a
        // non-null tag from c.
        completer.a = gameLocation.javaClass
        try {
            val tag = gameLocation.c(completer)
            if (tag != null) {
                completer.a = tag
            }
            return future
        } catch (e: Exception) {
            // An exception from c is handed to future.e.k instead of being thrown, so the caller
            // always gets the future back.
            future.e.k(e)
            return future
        }
    }

    fun toVisibility(severity: g0_2): l9.p_2 {
        // A severity missing from u9.p_2.d falls back to q_2.f(severity).
        val logger = u9.p_2.d[severity] as l9.p_2?
        return logger ?: q_2.f(severity)
    }
}

fun StyleComposable(
    styleContent: w7.d_2?,
    composeExtension: o_2,
    defaultResolve: Int,
) {
    var style = styleContent
    composeExtension.X(-456527970)
    // Nothing changed and skipping is allowed
    if (((defaultResolve or 0x2db6) and 0xb6db) == 9362 && composeExtension.B()) {
        composeExtension.O()
    } else {
        composeExtension.Q()
        val empty: O_2 = k.a
        // When that bit of defaultResolve is set and z() is false, the incoming styleContent is
        // kept. Otherwise a remembered w7.d_2 replaces it.
        if ((defaultResolve and 1) != 0 && !composeExtension.z()) {
            composeExtension.O()
        } else {
            composeExtension.W(1283600379)
            composeExtension.W(-492369756)
            var renderKey = composeExtension.K()
            // k.a marks an empty slot. The object is created once, stored with f0, and reused on
            // later passes.
            if (renderKey === empty) {
                renderKey = w7.d_2()
                composeExtension.f0(renderKey)
            }
            composeExtension.p(false)
            style = renderKey as w7.d_2
            composeExtension.p(false)
        }
        composeExtension.q()
        composeExtension.W(1618982084)
        val initChanged = composeExtension.f(null) or composeExtension.f(null) or composeExtension.f(null)
        var rememberedInit = composeExtension.K()
        // The initializer is rebuilt on the first pass or whenever one of the f(null) checks
        // reports a change.
        if (initChanged || rememberedInit === empty) {
            rememberedInit = M0.k(1, 5)
            composeExtension.f0(rememberedInit)
        }
        composeExtension.p(false)
        @Suppress("UNCHECKED_CAST")
        val init = rememberedInit as (i_2) -> Unit
        val modifier = i_2()
        init(modifier)
        val applyState = w7.b_2(style, 2)
        composeExtension.W(-1189601081)
        composeExtension.W(-492369756)
        var zoneId = composeExtension.K()
        if (zoneId === empty) {
            zoneId = p_2()
            composeExtension.f0(zoneId)
        }
        composeExtension.p(false)
        applyState.invoke(zoneId)
        val state = zoneId as p_2
        composeExtension.p(false)
        K5.b_2.g(
            "mapbox://styles/mapbox/standard",
            modifier,
            null,
            state,
            composeExtension,
            54,
            8,
        )
        val applier: z_2 = composeExtension.a
        // Throws if this runs under any applier other than c7.b_2, because the map is reached
        // through that applier's e field.
        val mapApplier = applier as? c7.b_2
            ?: throw IllegalStateException("Illegal use of Style composable outside of MapboxMapComposable")
        // The style's f.value is cast to x7.a_2 and then applied to the map taken from the
        // applier.
        composeExtension.S(975214533, style!!.f.value as x7.a_2)
        (style.f.value as x7.a_2).i(mapApplier.e.getMapboxMap(), composeExtension, 8)
        composeExtension.p(false)
    }
    val scopeUpdateScope: j0_2? = composeExtension.t()
    scopeUpdateScope?.also {
        // The update scope gets a K.d_2 built from defaultResolve and the current style. This
        // happens whether or not the body was skipped.
        it.d = K.d_2(defaultResolve, 28, style)
    }
}
