/*
 * Draws the map screen's search bar with Jetpack Compose and keeps the state it needs across
 * recompositions. The typed SearchBar only adapts its callbacks and forwards them to the untyped
 * one. That one computes change flags and remembers a focus requester and a set of state holders.
 * It runs effects keyed on expanded, the requestFocus flag, the keyboard state and isEnabled. It
 * then emits a clipped, clickable, size-tracked box with a surface-coloured layer, and passes most
 * of that state to SearchBarContent, which switches on isOpen. Last it wires a callback from
 * onChange, enabled while expanded and unfocused, and registers SearchBarRecompose so the
 * composable can run again.
 */
package app.effects

import A0.M_2
import M0.w_2
import T0.m0_2
import app.effects.CallbackLambda
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import b1.F_2
import callbacks.LaunchedTask
import h0.O_2
import h0.U_2
import h0.Z_2
import keyboard.KeyboardState
import listeners.ViewListener
import modifiers.ShapeModifiers
import shapes.AppShapes
import shapes.ShapeLocals
import shared.StateLambda
import tasks.StateTask
import theme.AppColors
import theme.AppTheme
import typography.AppTypography
import typography.TypographyLocals
import ui.ChangeElement
import ui.ClickElement
import t0.*
import A0.*
import n1.*
import b1.*
import y0.*
import h0.*

object SearchBarComponents {
    // Base inset of the search field; the animated padding below adds 20 + 8 to it when the query
    // has text, so the target is either 15 or 43.
    const val searchPadding: Float = 15f

    /**
     * [SearchBar] as the map screen calls it. The compiled bar hands the typed text (and null from
     * its clear button) to its two-argument onQueryChange, so that goes to the one-argument
     * [onTextChanged]; it sends the bar's open (true, a click on the closed bar) or closed (false,
     * back) state to its one-argument onChange, so that goes to [onFocusChanged] as (isFocused,
     * shouldOpenBottomSheet) = (state, state); the icon of the open bar closes the search.
     */
    @androidx.compose.runtime.Composable
    @JvmName("searchBarAsCalled") // after the Compose compiler adds (composer, changed) the JVM signature equals the compiled one's
    fun SearchBar(
        modifier: t0.p_2,
        searchText: String?,
        isSearchActive: Boolean,
        onFocusChanged: (Boolean, Boolean) -> Unit,
        isLoading: Boolean,
        onCloseRequest: () -> Unit,
        onTextChanged: (String?) -> Unit,
    ) = SearchBar(
        modifier, searchText, isSearchActive, { text: Any?, _: Any? -> onTextChanged(text as String?) }, isLoading,
        onCloseRequest, { active: Any? -> onFocusChanged(active == true, active == true) },
        androidx.compose.runtime.currentComposer, 0
    )

    // The untyped body; changed carries the caller's change bits, and the typed overload passes 0,
    // so on that path every flag in dirty comes only from the composer's own comparisons below.
    @JvmStatic
    fun SearchBar(
        modifier: t0.p_2,
        query: String?,
        expanded: Boolean,
        onQueryChange: Function2<*, *, *>,
        isEnabled: Boolean,
        onIconClick: Function0<*>,
        onChange: Function1<*, *>,
        composer: h0.o_2,
        changed: Int,
    ) {
        val mutationPolicy = O_2.x
        // Begins the group that composer.t() ends at the bottom; the two must stay paired on every
        // path, including the skip branch.
        composer.X(-674378214)
        // Each parameter gets its own three-bit field: the higher of its two values when the
        // composer reports a change, the lower one otherwise. For example modifier gives 4 or 2,
        // query 32 or 16, expanded 256 or 128, and so on up to onChange with 1048576 or 524288.
        val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(query)) 32 else 16) or
            (if (composer.g(expanded)) 256 else 128) or (if (composer.h(onQueryChange)) 2048 else 1024) or
            (if (composer.g(isEnabled)) 16384 else 8192) or (if (composer.h(onIconClick)) 131072 else 65536) or
            (if (composer.h(onChange)) 1048576 else 524288)
        // 599186 is 0x92492, the sum of the seven unchanged values 2, 16, 128, 1024, 8192, 65536
        // and 524288, and the mask 0x92493 also tests bit 0. So the body is skipped only when
        // every argument compared unchanged, bit 0 is clear and composer.B() allows it.
        if ((0x92493 and dirty) == 599186 && composer.B()) {
            composer.O()
        } else {
            composer.V(-1860298057)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            // Each holder is created only when its slot returns the empty marker h0.k.a, stored
            // with composer.f0, and reused on later passes. The slots are read in this fixed
            // order, so adding, removing or reordering one shifts what every later read gets.
            var focusRequesterSlot = h1.r_2.c(-1324924048, composer, false)
            val empty = h0.k.a
            if (focusRequesterSlot === empty) {
                focusRequesterSlot = y0.n_2()
                composer.f0(focusRequesterSlot)
            }
            val focusRequester = focusRequesterSlot as y0.n_2
            // isFocused starts false; it drives fieldAlpha and backEnabled, and is passed to the
            // keyboard effect and to SearchBarContent.
            var isFocusedSlot = h1.r_2.c(-1324922411, composer, false)
            if (isFocusedSlot === empty) {
                isFocusedSlot = h0.d_2.R(false, mutationPolicy)
                composer.f0(isFocusedSlot)
            }
            val isFocused = isFocusedSlot as U_2<Any?>
            // isOpen starts false and is handed to the StateTask below; its value picks which
            // layout SearchBarContent composes.
            var isOpenSlot = h1.r_2.c(-1324920139, composer, false)
            if (isOpenSlot === empty) {
                isOpenSlot = h0.d_2.R(false, mutationPolicy)
                composer.f0(isOpenSlot)
            }
            val isOpen = isOpenSlot as U_2<Any?>
            // requestFocus is the key of the focus effect below; SearchBarContent receives this
            // holder as its expanded field and sets it to true when it composes the open layout.
            var requestFocusSlot = h1.r_2.c(-1324918187, composer, false)
            if (requestFocusSlot === empty) {
                requestFocusSlot = h0.d_2.R(false, mutationPolicy)
                composer.f0(requestFocusSlot)
            }
            val requestFocus = requestFocusSlot as U_2<Any?>
            composer.p(false)
            // The alpha target is 0 while unfocused with a non-blank query, otherwise 1.
            // For example, unfocused with "abc" gives 0, while focused, or unfocused with "  " or
            // no query, gives 1.
            val fieldAlpha = L.f_2.b(
                if (!(isFocused.value as Boolean) && (query != null && !query.isBlank())) 0.0f else 1.0f, null,
                "Is focused animation", composer, 3072, 22)
            val startPadding = L.f_2.a((if (query != null && !query.isBlank()) 20f + 8 else 0f) + searchPadding, null,
                "Animated search input padding", composer, 384, 10)
            composer.V(-1324905260)
            // Read with composer.K() inside the group begun just above; unlike the other flags,
            // fieldEnabled starts true.
            var fieldEnabledSlot = composer.K()
            if (fieldEnabledSlot === empty) {
                fieldEnabledSlot = h0.d_2.R(true, mutationPolicy)
                composer.f0(fieldEnabledSlot)
            }
            val fieldEnabled = fieldEnabledSlot as U_2<Any?>
            var isLoadingSlot = h1.r_2.c(-1324903467, composer, false)
            if (isLoadingSlot === empty) {
                isLoadingSlot = h0.d_2.R(false, mutationPolicy)
                composer.f0(isLoadingSlot)
            }
            val isLoading = isLoadingSlot as U_2<Any?>
            var lastTapSlot = h1.r_2.c(-1324901330, composer, false)
            if (lastTapSlot === empty) {
                // Holds the time of the first composition, not of a tap, until something writes
                // it; the tap callback below receives this holder.
                lastTapSlot = h0.d_2.Q(System.currentTimeMillis())
                composer.f0(lastTapSlot)
            }
            val lastTapTime = lastTapSlot as Z_2
            var fieldSizeSlot = h1.r_2.c(-1324898604, composer, false)
            if (fieldSizeSlot === empty) {
                // Starts at n1.e_2(0f) and is given to the StateLambda on the size-change
                // modifier.
                fieldSizeSlot = h0.d_2.R(n1.e_2(0f), mutationPolicy)
                composer.f0(fieldSizeSlot)
            }
            val fieldSize = fieldSizeSlot as U_2<Any?>
            composer.p(false)

            // Soft keyboard state, updated by a listener on the current view
            composer.V(-1643585894)
            composer.V(2125687508)
            var keyboardSlot = composer.K()
            if (keyboardSlot === empty) {
                keyboardSlot = h0.d_2.R(KeyboardState.CLOSED, mutationPolicy)
                composer.f0(keyboardSlot)
            }
            val keyboardState = keyboardSlot as U_2<Any?>
            composer.p(false)
            val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
            composer.V(2125691842)
            // The listener is rebuilt whenever the current View instance differs from the last
            // pass, so it holds this pass's view; h0.d_2.e is keyed on the same view.
            val viewChanged = composer.h(view)
            var listenerSlot = composer.K()
            if (viewChanged || listenerSlot === empty) {
                listenerSlot = ViewListener(view, 8, keyboardState)
                composer.f0(listenerSlot)
            }
            val keyboardListener = listenerSlot as Function1<*, *>
            composer.p(false)
            h0.d_2.e(view, keyboardListener, composer)
            composer.p(false)

            val textStyle = (composer.k(TypographyLocals.LocalTypography) as AppTypography).searchInput.value as F_2
            val focusManager = composer.k(m0_2.g) as y0.g_2
            val expandedKey: Boolean = expanded
            composer.V(-1324889495)
            // 0x380 isolates the expanded field of dirty. With changed at 0 it is 256 only when
            // composer.g(expanded) reported a change, so the StateTask is rebuilt with the new
            // expanded value, and the effect is keyed on it.
            val expandedFlag = dirty and 0x380
            var openSlot = composer.K()
            if (expandedFlag == 256 || openSlot === empty) {
                openSlot = StateTask(1, null, isOpen, fieldEnabled, expanded)
                composer.f0(openSlot)
            }
            val openEffect = openSlot as Function2<*, *, *>
            composer.p(false)
            h0.d_2.g(composer, expandedKey, openEffect)
            val requestFocusKey = requestFocus.value as Boolean
            composer.V(-1324883584)
            var focusSlot = composer.K()
            if (focusSlot === empty) {
                // Built once, because it captures only the requester and the holder; the effect is
                // keyed on requestFocus.value.
                focusSlot = LaunchedTask(focusRequester, requestFocus, null, 3)
                composer.f0(focusSlot)
            }
            val focusEffect = focusSlot as Function2<*, *, *>
            composer.p(false)
            h0.d_2.g(composer, requestFocusKey, focusEffect)
            val keyboardKey = keyboardState.value as KeyboardState
            composer.V(-1324879740)
            // Rebuilt when the keyboard holder or the focus manager instance changes; the effect
            // itself is keyed on the current KeyboardState value.
            val keyboardChanged = composer.f(keyboardState) or composer.h(focusManager)
            var keyboardEffectSlot = composer.K()
            if (keyboardChanged || keyboardEffectSlot === empty) {
                keyboardEffectSlot = KeyboardStateEffect(focusManager, keyboardState, isFocused, isLoading, null, 0)
                composer.f0(keyboardEffectSlot)
            }
            val keyboardEffect = keyboardEffectSlot as Function2<*, *, *>
            composer.p(false)
            h0.d_2.g(composer, keyboardKey, keyboardEffect)
            val enabledKey: Boolean = isEnabled
            composer.V(-1324872892)
            // 0xe000 isolates isEnabled's field; 16384 means the composer saw a new value, which
            // rebuilds FocusManagerEffect with it.
            val enabledChanged = ((dirty and 0xe000) == 16384) or composer.h(focusManager)
            var enabledSlot = composer.K()
            if (enabledChanged || enabledSlot === empty) {
                enabledSlot = FocusManagerEffect(isEnabled, focusManager, null, 0)
                composer.f0(enabledSlot)
            }
            val enabledEffect = enabledSlot as Function2<*, *, *>
            composer.p(false)
            h0.d_2.g(composer, enabledKey, enabledEffect)

            // Tap handling while the keyboard is closed and the bar is expanded
            composer.V(-1324868487)
            val keyboardNow = keyboardState.value as KeyboardState
            val opened = KeyboardState.OPENED
            var tapModifier: t0.p_2 = t0.m_2.d
            // Example: keyboard CLOSED and expanded true adds the tap handler through w_2. With
            // the keyboard OPENED, or the bar collapsed, tapModifier stays the empty modifier
            // t0.m_2.d. The result goes to SearchBarContent, which puts it on the inner field box.
            if (keyboardNow != opened && expanded) {
                composer.V(-1324864519)
                var tapSlot = composer.K()
                if (tapSlot === empty) {
                    tapSlot = CallbackLambda(focusRequester, fieldEnabled, lastTapTime, isLoading)
                    composer.f0(tapSlot)
                }
                val onTap: Function1<*, *> = tapSlot as CallbackLambda
                composer.p(false)
                tapModifier = t0.a_2.a(tapModifier, w_2(0, onTap))
            }
            composer.p(false)
            // Height comes from SearchBarDimens.height and the clip from the theme's medium shape;
            // the click handler and then size tracking are chained after the clip.
            val clippedModifier = ShapeModifiers.clipTo(
                androidx.compose.foundation.layout.d_2.g(modifier, SearchBarDimens.height),
                (composer.k(ShapeLocals.LocalShapes) as AppShapes).medium)
            composer.V(-1324839044)
            val onChangeFlag = dirty and 0x380000
            // The click handler captures expanded and onChange, so it is rebuilt when either field
            // reports a change: 1048576 for onChange, 256 for expanded.
            val clickChanged = (onChangeFlag == 1048576) or (expandedFlag == 256)
            var clickSlot = composer.K()
            if (clickChanged || clickSlot === empty) {
                clickSlot = SearchClickHandler(expanded, focusRequester, onChange, fieldEnabled)
                composer.f0(clickSlot)
            }
            val onClick = clickSlot as Function0<*>
            composer.p(false)
            val clickableModifier = t0.a_2.a(clippedModifier, ClickElement(true, onClick, 0))
            composer.V(-1324830902)
            var sizeSlot = composer.K()
            if (sizeSlot === empty) {
                sizeSlot = StateLambda(fieldSize, 1)
                composer.f0(sizeSlot)
            }
            val onSizeChange = sizeSlot as Function1<*, *>
            composer.p(false)
            val measuredModifier = t0.a_2.a(clickableModifier, ChangeElement(1, onSizeChange))
            // Emits a layout node directly. When composer.O is true the node is new and is built
            // from the constructor; otherwise the existing node is reused. Measure policy, locals
            // and modifier are then set, and the composite key only when the node is new or the
            // key differs. The node stays open until composer.p(true) after the content.
            val boxPolicy = R.p_2.e(t0.b_2.d, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxModifier = t0.a_2.c(composer, measuredModifier)
            val constructor = S0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, boxPolicy, S0.i_2.f)
            h0.d_2.Z(composer, boxLocals, S0.i_2.e)
            val setCompositeKey = S0.i_2.i
            if (composer.O || composer.K() != boxKey) {
                A.a_2.t(boxKey, composer, boxKey, setCompositeKey)
            }
            h0.d_2.Z(composer, boxModifier, S0.i_2.c)
            R.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c,
                ((composer.k(AppTheme.LocalAppColors) as AppColors).surface as A0.w_2).a, M_2.a), composer, 0)
            val isOpenValue = isOpen.value as Boolean
            // Switches the content on isOpen with a spec built from 400; SearchBarContent gets
            // requestFocus, the tap modifier, both animated values, fieldEnabled, isFocused,
            // isLoading and the context.
            F.a_2.e(isOpenValue, null, L.d_2.q(400, 0, null, 6), "",
                p0.b_2.c(2010005599,
                    SearchBarContent(requestFocus, onIconClick, tapModifier, query, textStyle, focusRequester,
                        onQueryChange, startPadding, fieldAlpha, fieldEnabled, isFocused, isLoading, context), composer),
                composer, 28032, 2)
            composer.p(true)
            // Example: expanded and unfocused gives true; while the field has focus, or while the
            // bar is collapsed, it gives false.
            val backEnabled = expanded && !(isFocused.value as Boolean)
            composer.V(-1324619207)
            var backSlot = composer.K()
            // Rebuilt only when onChange reported a change, tested with the same 0x380000 field as
            // the click handler.
            if (onChangeFlag == 1048576 || backSlot === empty) {
                backSlot = CallbackLambda(15, onChange)
                composer.f0(backSlot)
            }
            val onBack = backSlot as Function0<*>
            composer.p(false)
            Z5.b_2.a(backEnabled, onBack, composer, 0)
        }
        // Restarts this composable with the same arguments
        val scope = composer.t()
        if (scope != null) {
            // It captures the caller's changed, not dirty, so a rerun repeats the composer
            // comparisons.
            scope.d = SearchBarRecompose(modifier, query, expanded, onQueryChange, isEnabled, onIconClick, onChange, changed)
        }
    }
}
