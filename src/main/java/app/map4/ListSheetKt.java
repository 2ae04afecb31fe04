package app.map4;

import h0.O_2;
import h0.j0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.actions.ComposeContentLambda;
import app.ui.dialog2.ListSheetDismissAction;
import app.nav.util.MultiLambda;

public abstract class ListSheetKt {
    public static final float ListSheetPadding = 7;

    /**
     * Any argument may be defaulted. Defaults are resolved only when the body runs, after the skip
     * check.
     */
    public static final void ListSheet(androidx.compose.ui.Modifier modifier, Function0 onDismiss, List items, boolean isVisible,
            Function1 onItemClick, Function1 onSelect, h0.o_2 composer, int changed, int defaultMask) {
        composer.X(1070382098);
        // A set bit in defaultMask means the caller left that argument at its default
        int modifierDefault = defaultMask & 1;
        int dirty;
        androidx.compose.ui.Modifier modifier1;
        if (modifierDefault != 0) {
            // A defaulted argument's slot is filled with 0b11 (6, 0x30, 0x180, and so on) instead
            // of being compared.
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int dismissDefault = defaultMask & 2;
        Function0 onDismiss1;
        if (dismissDefault != 0) {
            dirty |= 0x30;
            onDismiss1 = onDismiss;
        } else if ((changed & 0x30) == 0) {
            onDismiss1 = onDismiss;
            dirty |= composer.h(onDismiss) ? 32 : 16;
        } else {
            onDismiss1 = onDismiss;
        }
        int itemsDefault = defaultMask & 4;
        List items1;
        if (itemsDefault != 0) {
            dirty |= 0x180;
            items1 = items;
        } else if ((changed & 0x180) == 0) {
            items1 = items;
            dirty |= composer.h(items) ? 256 : 128;
        } else {
            items1 = items;
        }
        int visibleDefault = defaultMask & 8;
        if (visibleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isVisible) ? 2048 : 1024;
        }
        int itemClickDefault = defaultMask & 0x10;
        Function1 onItemClick1;
        if (itemClickDefault != 0) {
            dirty |= 0x6000;
            onItemClick1 = onItemClick;
        } else if ((changed & 0x6000) == 0) {
            onItemClick1 = onItemClick;
            dirty |= composer.h(onItemClick) ? 16384 : 8192;
        } else {
            onItemClick1 = onItemClick;
        }
        int selectDefault = defaultMask & 0x20;
        Function1 onSelect1;
        if (selectDefault != 0) {
            dirty |= 0x30000;
            onSelect1 = onSelect;
        } else if ((0x30000 & changed) == 0) {
            onSelect1 = onSelect;
            dirty |= composer.h(onSelect) ? 131072 : 65536;
        } else {
            onSelect1 = onSelect;
        }
        // 0x12492 (74898) is the pattern 2 in all six slots with bit 0 clear.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.O();
        } else {
            if (modifierDefault != 0) {
                modifier1 = androidx.compose.ui.Modifier.Companion;
            }
            O_2 empty = h0.k.a;
            // Default lambdas are created the first time and reused afterwards, so every run
            // passes the same instance.
            if (dismissDefault != 0) {
                composer.V(1804579948);
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new ListSheetDismissAction(13);
                    composer.f0(remembered);
                }
                onDismiss1 = (Function0) remembered;
                composer.p(false);
            }
            // The defaults leave items and onSelect null and keep the sheet hidden.
            if (itemsDefault != 0) {
                items1 = null;
            }
            if (visibleDefault != 0) {
                isVisible = false;
            }
            if (itemClickDefault != 0) {
                composer.V(1804584140);
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new MultiLambda(10);
                    composer.f0(remembered);
                }
                onItemClick1 = (Function1) remembered;
                composer.p(false);
            }
            if (selectDefault != 0) {
                onSelect1 = null;
            }
            p0.a_2 header = ListSheetLambdas.header;
            p0.a_2 content = p0.b_2.c(73535995, new ComposeContentLambda(items1, 18, onSelect1), composer);
            int shifted = dirty << 9;
            // dirty << 9 and << 6 move onDismiss from slot 1 to 4, isVisible from 3 to 5 and
            // onItemClick from 4 to 7, matching BottomSheetLayout's order.
            BottomSheetLayoutKt.BottomSheetLayout(modifier1, true, false, null, onDismiss1, isVisible, false, onItemClick1,
                    null, null, null, null, header, content, composer,
                    dirty & 0xe | 0x1b0 | 0xe000 & shifted | dirty << 6 & 0x70000 | 0x1c00000 & shifted, 3456, 3912);
        }
        j0_2 scope = composer.t();
        if (scope != null) {
            // This stores the resolved defaults but the original changed and defaultMask, so a
            // rerun treats the same arguments as defaulted again.
            scope.d = new ListSheetContent(modifier1, onDismiss1, items1, isVisible, onItemClick1, onSelect1, changed,
                    defaultMask);
        }
    }
}
