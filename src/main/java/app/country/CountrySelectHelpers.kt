/*
 * Declares five abstract equality and notification hooks, with a companion holding a mix of static
 * helpers. These cover the country selection screen composables, a channel factory keyed on
 * capacity and overflow, a hit test against a node's bounds, lookups for special builtin
 * descriptors and names, a supertype search and an equality check across eight values. The screen
 * path runs AuthSelectCountryScreen into AuthSelectCountryContent, which sends InitSettings when
 * the state has no settings, starts observeSelectCountryEvents and builds the scaffold.
 * getAnySpecialBuiltinDescriptor and specialBuiltinJvmName both build on
 * getSpecialBuiltinDescriptor. The file-level suppressions let the code reach members that are not
 * otherwise visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.country

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.country.event.InitSettings
import app.ui.scaffold.ScreenScaffold as BaseScreen
import app.topbar.TopBarOptions
import app.nav.util.AppUtils.findMainActivity
import lt.torvabex.presentation.auth.select_country.data.AuthSelectCountryState
import java.util.ArrayDeque
import K9.b
import t0.*
import z0.*
import S0.*
import l9.*
import ba.*

abstract class CountrySelectHelpers {

    // Subclasses supply these five hooks; this class has no implementation for them.
    abstract fun areEqualGenerics(
        context: s1.h_2,
        a: s1.d_2,
        b: s1.d_2,
    ): Boolean

    abstract fun areEqualClassifiers(
        context: s1.h_2,
        a: s1.g_2,
        b: s1.g_2,
    ): Boolean

    abstract fun areEqualValues(
        context: s1.h_2,
        a: Any?,
        b: Any?,
    ): Boolean

    abstract fun onRecordMismatch(
        a: s1.g_2,
        b: s1.g_2,
    )

    abstract fun onThreadBound(
        a: s1.g_2,
        thread: Thread,
    )

    companion object {
        const val ZERO_FLAG = 0

        @Composable
        @JvmStatic
        fun AuthSelectCountryScreen(
            navController: D2.B_2,
            viewModel: AuthSelectCountryViewModel = hiltViewModel(),
        ) {
            // Passes the holder's current value as the state snapshot, together with the same view
            // model.
            AuthSelectCountryContent(navController, viewModel.stateHolder.value, viewModel)
        }

        /** AuthSelectCountryScreen in the compiled form the routes call; a null [viewModel] takes the screen's own. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun SelectCountryScreen(navController: D2.B_2, viewModel: AuthSelectCountryViewModel?, composer: Composer, changed: Int) {
            // The lambda is cast to take a Composer and a change mask so it can be invoked
            // directly with the caller's composer and changed values. Calling
            // AuthSelectCountryScreen without a view model lets it fall back to its hiltViewModel
            // default.
            val screen: @Composable () -> Unit = {
                if (viewModel != null) AuthSelectCountryScreen(navController, viewModel) else AuthSelectCountryScreen(navController)
            }
            (screen as (Composer, Int) -> Unit)(composer, changed)
        }

        // Bits 1 and 2 of [defaults] select the default capacity and overflow behaviour
        @JvmStatic
        fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: qa.a_2): qa.e_2 {
            var channelCapacity = capacity
            var overflow = onBufferOverflow
            // Bit 1 forces capacity 0 and bit 2 forces SUSPEND, each overriding the passed value.
            // For example, capacity 5 with defaults 3 and DROP_OLDEST becomes capacity 0 with
            // SUSPEND, so the 0 branch returns qa.e_2(0).
            if ((defaults and 1) != 0) {
                channelCapacity = 0
            }
            if ((defaults and 2) != 0) {
                overflow = qa.a_2.SUSPEND
            }
            // Capacities -2, -1, 0 and Int.MAX_VALUE are special cases. Any other value goes to
            // qa.e_2 when overflow is SUSPEND, or to qa.n_2 with the given overflow.
            return when (channelCapacity) {
                -2 -> if (overflow == qa.a_2.SUSPEND) qa.e_2(qa.h_2.b) else qa.n_2(1, overflow)
                -1 -> {
                    // Capacity -1 accepts only SUSPEND and then becomes qa.n_2(1, DROP_OLDEST); -1
                    // with any other overflow throws.
                    if (overflow != qa.a_2.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    qa.n_2(1, qa.a_2.DROP_OLDEST)
                }
                0 -> if (overflow == qa.a_2.SUSPEND) qa.e_2(0) else qa.n_2(1, overflow)
                // Int.MAX_VALUE ignores the overflow argument and always yields
                // qa.e_2(Int.MAX_VALUE).
                Int.MAX_VALUE -> qa.e_2(Int.MAX_VALUE)
                else -> if (overflow == qa.a_2.SUSPEND) qa.e_2(channelCapacity) else qa.n_2(channelCapacity, overflow)
            }
        }

        @Composable
        @JvmStatic
        fun AuthSelectCountryContent(
            navController: D2.B_2,
            state: AuthSelectCountryState,
            viewModel: AuthSelectCountryViewModel?,
        ) {
            val context = LocalContext.current
            val activity = findMainActivity(context)
            val defaultSettings = if (activity != null) activity.mainViewModel().settings else null
            // This check runs on every composition, so InitSettings is sent again each time the
            // content recomposes while the state still has no settings. With no view model,
            // nothing is sent.
            if (state.settings == null && viewModel != null) {
                viewModel.onEvent(InitSettings(defaultSettings))
            }
            // The constant key starts observeSelectCountryEvents once when the content enters
            // composition and does not restart it on recomposition.
            LaunchedEffect(true) {
                observeSelectCountryEvents(viewModel, activity)
            }
            // Falls back to the main activity's settings, and to null when no main activity is
            // found.
            val settings = state.settings ?: defaultSettings
            BaseScreen(
                viewModel = viewModel,
                navController = navController,
                topBarOptions = TopBarOptions(false),
                footer = { SelectCountryFooter(context, viewModel) },
                content = { SelectCountryList(context, settings, state, viewModel) },
            )
        }

        @JvmStatic
        fun isPositionInside(element: w0.d_2, position: Long): Boolean {
            // Both flag checks must hold before any bounds are measured; otherwise the result is
            // false.
            if ((element as t0.o_2).d.I) {
                val nodeCoordinator = S0.f_2.t(element).S.c as S0.t_2
                val isLookaheadAttached = nodeCoordinator.f0.I
                if (isLookaheadAttached) {
                    val bounds = nodeCoordinator.i
                    val origin = nodeCoordinator.Q(0L)
                    val coordinatorLeft = z0.c_2.d(origin)
                    val coordinatorTop = z0.c_2.e(origin)
                    // The bounds value is split into a high 32-bit part added to the left edge and
                    // a low 32-bit part added to the top. For origin (10, 20) and parts 100 and
                    // 50, the box spans 10..110 horizontally and 20..70 vertically.
                    val coordinatorBottom = (bounds and 0xFFFFFFFFL).toInt() + coordinatorTop
                    val coordinatorRight = (bounds shr 32).toInt() + coordinatorLeft

                    // Edges are inclusive, so a position exactly on the right or bottom edge
                    // counts as inside.
                    if (coordinatorLeft <= z0.c_2.d(position) &&
                        z0.c_2.d(position) <= coordinatorRight &&
                        coordinatorTop <= z0.c_2.e(position) &&
                        z0.c_2.e(position) <= coordinatorBottom
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun specialBuiltinJvmName(callableMemberDescriptor: l9.v_2): String? {
            // The special descriptor is looked up only when i9.h_2.z accepts the member; otherwise
            // the result is null.
            val descriptor =
                if (i9.h_2
                        .z(callableMemberDescriptor)
                ) {
                    getSpecialBuiltinDescriptor(callableMemberDescriptor)
                } else {
                    null
                }
            if (descriptor != null) {
                val kProperty = R9.e_2.k(descriptor)
                if (kProperty != null) {
                    // The two branches read different tables. l9.M_2 values are looked up in
                    // u9.g_2.a under the overridden descriptor's R9.e_2.g key, and o9.L_2 values
                    // in u9.G_2.i under the a.a_2.w signature. A miss in either table, or any
                    // other type, returns null.
                    if (kProperty is l9.M_2) {
                        i9.h_2.z(kProperty)
                        val overridden = R9.e_2.b(R9.e_2.k(kProperty), u9.e_2.v)
                        if (overridden != null) {
                            val propertyBuiltin = (u9.g_2.a as Map<*, *>)[R9.e_2.g(overridden)] as K9.f_2?
                            if (propertyBuiltin != null) {
                                return propertyBuiltin.b()
                            }
                        }
                    } else if (kProperty is o9.L_2) {
                        val signature = a.a_2.w(kProperty)
                        val functionBuiltin = if (signature == null) null else u9.G_2.i[signature] as K9.f_2?
                        if (functionBuiltin != null) {
                            return functionBuiltin.b()
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getSpecialBuiltinDescriptor(function: l9.d_2): l9.d_2? {
            // A search happens only if the function's own name is in u9.G_2.j or the name of
            // R9.e_2.k(function) is in u9.g_2.d.
            if (u9.G_2.j.contains(function.name) ||
                u9.g_2.d.contains(R9.e_2.k(function).name)
            ) {
                // l9.M_2 and l9.L_2 values search with the u9.e_2.x argument and o9.L_2 values
                // with u9.e_2.y. Other types return null even when the name matched.
                if (function is l9.M_2 || function is l9.L_2) {
                    return R9.e_2.b(function, u9.e_2.x)
                }
                if (function is o9.L_2) {
                    return R9.e_2.b(function, u9.e_2.y)
                }
            }
            return null
        }

        @JvmStatic
        fun getAnySpecialBuiltinDescriptor(declaration: l9.d_2): l9.d_2? {
            // The special builtin lookup takes precedence. Only when it finds nothing and u9.f_2.b
            // accepts the name does R9.e_2.b run with u9.e_2.z.
            val builtinSpecial = getSpecialBuiltinDescriptor(declaration)
            if (builtinSpecial != null) return builtinSpecial

            val name = declaration.name
            if (!u9.f_2.b(name)) {
                return null
            }
            return R9.e_2.b(
                declaration,
                u9.e_2.z,
            )
        }

        // Walks the supertypes breadth-first until the special class's type constructor is reached
        @JvmStatic
        fun hasMatchingSupertype(
            classDescriptor: l9.f_2,
            specialCallableDescriptor: l9.d_2,
        ): Boolean {
            // The target type constructor comes from the container of the special callable. The
            // k_3() result is cast to l9.f_2, so any other container throws ClassCastException.
            val specialClassType: ba.w_2 = (specialCallableDescriptor.k_3() as l9.f_2).n()
            // The outer loop starts at N9.d_2.j(classDescriptor) and follows repeated N9.d_2.j
            // calls, skipping w9.c_2 values, until one entry's supertypes reach the target.
            var nextToCheck: l9.f_2? = N9.d_2.j(classDescriptor)

            while (nextToCheck != null) {
                if (nextToCheck !is w9.c_2) {
                    val nextToCheckDefaultType: ba.A_2 = nextToCheck.n()
                    var collectionType: ba.a0_2? = null
                    val beginState = ca.m_2()

                    // Each queued node keeps a link to the node it came from, so a match can be
                    // traced back to the starting type. Because the search is breadth-first, the
                    // shortest supertype path to the target is the one used.
                    val queue = ArrayDeque<ca.n_2>()
                    queue.add(ca.n_2(nextToCheckDefaultType, null))

                    val finalSuperTypeConstructor = specialClassType.a0()

                    while (!queue.isEmpty()) {
                        val currentNode = queue.poll()
                        val nodeType: ba.w_2 = currentNode.a
                        val nodeConstructor = nodeType.a0()

                        if (nodeConstructor != finalSuperTypeConstructor) {
                            for (supertype in nodeConstructor.l() as Collection<ba.w_2>) {
                                queue.add(ca.n_2(supertype, currentNode))
                            }
                            continue
                        }

                        var candidate: ba.w_2 = nodeType
                        var enough = nodeType.b0()

                        // Walking the parent links upward, the candidate is substituted through
                        // each ancestor's type arguments. When any argument is not INVARIANT, the
                        // substitution is wrapped by i3.D_2.v and H4.a_2.e0 and its b is taken.
                        // For a path C to B to the target, B's arguments are applied first, then
                        // C's.
                        var previous: ca.n_2? = currentNode.b
                        while (previous != null) {
                            val type: ba.w_2 = previous.a
                            val typeArguments = type.T() as List<ba.P_2>
                            val substitution = ba.N_2.b
                            candidate =
                                if (typeArguments.any { it.a() != ba.b0_2.INVARIANT }) {
                                    i3.D_2.v(
                                        H4.a_2.e0(
                                            substitution.e(
                                                type.a0(),
                                                type.T(),
                                            ),
                                        ).c().h(candidate, ba.b0_2.INVARIANT),
                                    ).b as ba.w_2
                                } else {
                                    substitution.e(
                                        type.a0(),
                                        type.T(),
                                    ).c().h(candidate, ba.b0_2.INVARIANT)
                                }
                            // enough becomes true if b0() is true for the matched type or for any
                            // type on the path back.
                            enough = enough || type.b0()
                            previous = previous.b
                        }

                        val substitutedConstructor = candidate.a0()
                        // Substitution must keep the target's type constructor; otherwise the
                        // AssertionError names both constructors.
                        if (substitutedConstructor != finalSuperTypeConstructor) {
                            throw AssertionError(
                                "Type constructors should be equals!\n" +
                                    "substitutedSuperType: " +
                                    J4.g_2.q(substitutedConstructor) +
                                    ", \n\n" +
                                    "supertype: " +
                                    J4.g_2.q(finalSuperTypeConstructor) +
                                    " \n" +
                                    (substitutedConstructor == finalSuperTypeConstructor),
                            )
                        }

                        collectionType =
                            ba.Y_2.h(
                                candidate,
                                enough,
                            )
                        // Only the first match is used, and the rest of the queue is dropped.
                        break
                    }
                    // Returns the negation of i9.h_2.z for the chain entry that matched, not for
                    // classDescriptor.
                    if (collectionType != null) return !i9.h_2.z(nextToCheck)
                }
                nextToCheck = N9.d_2.j(nextToCheck)
            }

            // False when the chain ends without any entry reaching the target.
            return false
        }

        // True only when all eight values, b and c of each of e, f, g and h, equal b(e); a single
        // differing value makes it false.
        @JvmStatic
        val z0.e_2.hasUniformCorners: Boolean
            get() =
                z0.a_2.b(this.e) == z0.a_2.c(this.e) &&
                    z0.a_2.b(this.e) == z0.a_2.b(this.f) &&
                    z0.a_2.b(this.e) == z0.a_2.c(this.f) &&

                    z0.a_2.b(this.e) == z0.a_2.b(this.g) &&
                    z0.a_2.b(this.e) == z0.a_2.c(this.g) &&

                    z0.a_2.b(this.e) == z0.a_2.b(this.h) &&
                    z0.a_2.b(this.e) == z0.a_2.c(this.h)
    }
}
