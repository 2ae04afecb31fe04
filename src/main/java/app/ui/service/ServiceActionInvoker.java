/*
 * Two-argument Compose callback that renders one of five composables chosen by kind, reusing
 * payload, extra and label as untyped slots whose real types depend on kind. Each branch checks
 * that the second argument is an Integer, then passes the Composer from the first argument,
 * h0.d_2.e0(iconSize | 1) and flags last. Typed constructors fix kinds 2, 3 and 4; the generic one
 * serves kinds 0 and 1 or any value, and every kind above 3 reaches the default branch.
 */
package app.ui.service;

import androidx.compose.ui.graphics.Color;

import com.google.android.gms.internal.measurement.b2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.ActiveService;

import app.util2.CommonUtils;

import lt.torvabex.presentation.core.map.MapViewModel;

import app.map4.TicketFilterPanel;

import app.adapter.ResourceStyles;

import provider.ApplicationProvider;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ServiceActionInvoker implements Function2 {
    public final int kind;
    /**
     * Its type is set by kind: ActiveService for 0, ImageVector for 1, Function0 for 2 and 4,
     * Float for 3; a mismatch throws ClassCastException in invoke.
     */
    public final Object extra;
    public final Modifier colorSource;
    public final boolean enabled;
    /**
     * MapViewModel for kinds 0 and 4, Integer for 1 and 2, Color for 3.
     */
    public final Object payload;
    /**
     * String for kinds 0, 2 and 3, Function0 for 1, Function1 for 4.
     */
    public final Object label;
    /**
     * This field, not flags, is the one ORed with 1 and passed through h0.d_2.e0 in every branch.
     */
    public final int iconSize;
    public final int flags;

    @Override
    public Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0 -> {
                MapViewModel payloadVm = (MapViewModel) this.payload;
                ActiveService extraService = (ActiveService) this.extra;
                String labelText = (String) this.label;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The cast just above throws ClassCastException for a non-Integer second argument
                // and NullPointerException for null, before anything renders; with iconSize 6 this
                // line gives h0.d_2.e0(7).
                int changed = h0.d_2.e0(iconSize | 1);
                b2.b(colorSource, enabled, payloadVm, extraService, labelText, composer, changed, flags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Integer payloadInt = (Integer) this.payload;
                ImageVector extraFn = (ImageVector) this.extra;
                Function0 labelFn = (Function0) this.label;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = h0.d_2.e0(iconSize | 1);
                CommonUtils.IconAction(colorSource, enabled, payloadInt, extraFn, labelFn, composer, changed, flags);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Integer payloadInt = (Integer) this.payload;
                String labelText = (String) this.label;
                Function0 extraFn = (Function0) this.extra;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = h0.d_2.e0(iconSize | 1);
                ResourceStyles.TextAction(colorSource, enabled, payloadInt, labelText, extraFn, composer, changed, flags);
                return Unit.INSTANCE;
            }
            case 3 -> {
                String labelText = (String) this.label;
                Color payloadValue = (Color) this.payload;
                Float extraFloat = (Float) this.extra;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = h0.d_2.e0(iconSize | 1);
                ApplicationProvider.ColoredText(colorSource, labelText, enabled, payloadValue, extraFloat, composer, changed, flags);
                return Unit.INSTANCE;
            }
            // Reached by kind 4 from its constructor and by any kind outside 0 to 3 given to the
            // generic constructor.
            default -> {
                MapViewModel payloadVm = (MapViewModel) this.payload;
                Function0 extraFn = (Function0) this.extra;
                Function1 labelFn = (Function1) this.label;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = h0.d_2.e0(iconSize | 1);
                // TicketFilterContent takes enabled fourth, after payload and extra, unlike the
                // other branches.
                TicketFilterPanel.TicketFilterContent(colorSource, payloadVm, extraFn, enabled, labelFn, composer, changed, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 2, so payload must be an Integer, label a String and extra a Function0.
     */
    public ServiceActionInvoker(Modifier colorSource, boolean enabled, Integer payload, String label, Function0 extra, int iconSize, int flags) {
        this.kind = 2;
        this.colorSource = colorSource;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
        this.label = label;
        this.iconSize = iconSize;
        this.flags = flags;
    }

    /**
     * Fixes kind 4, which invoke handles in the default branch.
     */
    public ServiceActionInvoker(Modifier colorSource, MapViewModel payload, Function0 extra, boolean enabled, Function1 label, int iconSize, int flags) {
        this.kind = 4;
        this.colorSource = colorSource;
        this.payload = payload;
        this.extra = extra;
        this.enabled = enabled;
        this.label = label;
        this.iconSize = iconSize;
        this.flags = flags;
    }

    /**
     * Fixes kind 3; payload is a Color and extra a Float.
     */
    public ServiceActionInvoker(Modifier colorSource, String label, boolean enabled, Color payload, Float extra, int iconSize, int flags) {
        this.kind = 3;
        this.colorSource = colorSource;
        this.label = label;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
        this.iconSize = iconSize;
        this.flags = flags;
    }

    /**
     * Used for kinds 0 and 1, whose casts need MapViewModel, ActiveService and String, or Integer,
     * ImageVector and Function0, for payload, extra and label.
     */
    public ServiceActionInvoker(Modifier colorSource, boolean enabled, Object payload, Object extra, Object label, int iconSize, int flags, int kind) {
        this.kind = kind;
        this.colorSource = colorSource;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = extra;
        this.label = label;
        this.iconSize = iconSize;
        this.flags = flags;
    }

}
