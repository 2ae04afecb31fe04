/*
 * Stores the arguments for NotificationScreen.mapOverlay and replays that call whenever invoke
 * runs. The Composer invoke receives goes in after the stored values, followed by a word derived
 * from changedFlags and defaultFlags as given. Since every field is final, each invoke repeats the
 * same overlay arguments.
 */
package app.ticket.rows;

import java.util.List;
import java.util.Map;

import lt.torvabex.presentation.core.map.MapViewModel;

import app.ui.util.NotificationScreen;

import h0.d_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.composable.ComposableFunction;

import androidx.compose.ui.Modifier;

public final class MapOverlayLambda implements Function2 {

    public final Modifier state;
    public final MapViewModel source;
    public final List items;
    public final Map extras;
    /**
     * The three zoom floats are stored and forwarded as given; nothing here checks their order or
     * range.
     */
    public final float minZoom;
    public final float maxZoom;
    public final float zoom;
    public final boolean enabled;
    public final ComposableFunction shape;
    public final Function2 content;
    /**
     * changedFlags is transformed on every invoke, while defaultFlags is forwarded untouched.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public MapOverlayLambda(Modifier state, MapViewModel source, List items, Map extras, float minZoom,
                            float maxZoom, float zoom, boolean enabled, ComposableFunction shape,
                            Function2 content, int changedFlags, int defaultFlags) {
        this.state = state;
        this.source = source;
        this.items = items;
        this.extras = extras;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.zoom = zoom;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int flag = (Integer) arg2;
        // Setting the low bit first means changedFlags 0 reaches d_2.e0 as 1, and 2 as 3; odd
        // values pass through unchanged.
        int mask = d_2.e0(this.changedFlags | 1);
        // Stored values go in field order, so a constructor call with swapped floats would reach
        // mapOverlay swapped too.
        NotificationScreen.mapOverlay(
                state, source, items, extras, minZoom, maxZoom, zoom, enabled, shape, content,
                composer, mask, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
