/*
 * Composable body that draws one tab for each string in `items`, numbering the tabs by their
 * position in the list. A tab counts as selected when the pager's current page equals its
 * position, and its background animates between the theme's selected and unselected colours. Each
 * tab's click action is a remembered ActionRunner of kind 0 for its position, sharing the pager
 * state and coroutine scope. The whole body is skipped when the change flags report nothing new
 * and the composer allows skipping.
 */
package app.paymenthistory;

import graphics.ColorUtils;
import androidx.compose.ui.graphics.Color;

import app.navigation.ScreenContentLambda;

import collections.ListUtils;

import animation.ColorAnimations;

import android.content.Context;

import material.Tabs;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import theme.ThemeColors;
import theme.ThemeColorsLocal;

import dimens.Dimensions;
import dimens.DimensionsLocal;

import shapes.BackgroundShape;

import lambdas.ComposableLambdaFactory;

import pager.ContentState;

import kotlinx.coroutines.CoroutineScope;

public final class AnimatedItemList implements Function2 {
    public final List items;
    public final ContentState pagerState;
    public final CoroutineScope viewModel;
    public final Context context;

    public AnimatedItemList(List items, ContentState pagerState, CoroutineScope viewModel, Context context) {
        this.items = items;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The low two bits equal 2 only when the caller reports no changed inputs; only then may
        // the body be skipped.
        int flags = ((Number) p1).intValue() & 3;
        if (flags != 2 || !composer.getSkipping()) {
            Iterator iterator = this.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The counter goes negative only after Integer.MAX_VALUE elements, and that is
                // reported as an index overflow.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String element = (String) next;
                ContentState contentState = this.pagerState;
                // For example, current page 1 selects the second label and deselects the first.
                boolean selected = contentState.currentPage() == index;
                long backgroundColor;
                if (selected) {
                    // Each branch has its own group key, so the composer keeps the theme reads of
                    // the two branches in separate slots.
                    composer.startReplaceGroup(-303449042);
                    backgroundColor = A0.w_2.unbox(((ThemeColors) composer.consume(ThemeColorsLocal.local)).selectedBackground.getValue());
                } else {
                    composer.startReplaceGroup(-303447624);
                    backgroundColor = A0.w_2.unbox(((ThemeColors) composer.consume(ThemeColorsLocal.local)).unselectedBackground.getValue());
                }
                composer.endReplaceGroup();
                // The colour is animated rather than set directly, so a change of page fades the
                // background instead of jumping.
                long backgroundColor2 = A0.w_2.unbox(ColorAnimations.animateColorAsState(backgroundColor, "Animated Background color", composer, 384, 10).getValue());
                BackgroundShape shape = ColorUtils.defaultShape;
                Modifier backgroundModifier = androidx.compose.foundation.a_2.a(Modifier.Companion, backgroundColor2, shape);
                float spacing = PaymentHistoryScreenKt.spacing;
                // The padding is the theme's base spacing plus the fixed 47; for example, a base
                // of 8 gives 55.
                float verticalPadding2 = ((Dimensions) composer.consume(DimensionsLocal.local)).baseSpacing() + spacing;
                Modifier paddingModifier = androidx.compose.foundation.layout.d_2.d(backgroundModifier, verticalPadding2);
                composer.startReplaceGroup(-303433507);
                CoroutineScope viewModelScope = this.viewModel;
                // The click action is rebuilt only when the scope, the pager state or this tab's
                // index changes. Otherwise the remembered instance is reused, so the tab gets the
                // same lambda across recompositions.
                boolean dirty = composer.changedInstance(viewModelScope) | composer.changed(contentState) | composer.changed(index);
                Object held = composer.rememberedValue();
                if (dirty || held == ComposerConstants.EMPTY) {
                    held = new ActionRunner(index, contentState, viewModelScope);
                    composer.updateRememberedValue(held);
                }
                Function0 function0 = (Function0) held;
                composer.endReplaceGroup();
                Tabs.tab(selected, function0, paddingModifier, false, ComposableLambdaFactory.rememberComposableLambda(417708009, new ScreenContentLambda(element, 3, this.context), composer), null, 0L, 0L, composer, 24576, 488);
                index = nextIndex;
            }
        } else {
            // Nothing changed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
