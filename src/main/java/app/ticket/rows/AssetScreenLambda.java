/*
 * Captures the full argument list of an ActiveAssetCard call and replays it each time invoke runs.
 * invoke takes a Composer and an int from its caller and derives two flag words from the stored
 * ones. It then hands ComposableCalls.call the UiUtils class, the name ActiveAssetCard, the
 * Composer and every stored value. All fields are final and set once in the constructor, so
 * successive invokes differ only in the Composer passed.
 */
package app.ticket.rows;

import androidx.compose.ui.graphics.Color;

import app.compose.ComposableCalls;
import app.ui.util.UiUtils;

import h0.d_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.Coordinates;
import lt.torvabex.data.local.type.AssetType;

import androidx.compose.ui.Modifier;

/**
 * Holds every argument of UiUtils.ActiveAssetCard so the call can be repeated later with whatever
 * composer invoke receives.
 */
public final class AssetScreenLambda implements Function2 {

    public final Modifier state;
    public final Color scaffold;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final float alpha;
    public final boolean isEnabled;
    public final AssetType assetType;
    public final String title;
    public final String subtitle;
    public final String address;
    public final String imageUrl;
    public final boolean isSelected;
    public final Integer count;
    public final String label;
    public final Coordinates coordinates;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Two changed-flag words are kept because the call takes two, but only the first gets its low
     * bit set in invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Forwarded as stored, with no transformation, after both derived words.
     */
    public final int defaultFlags;

    public AssetScreenLambda(Modifier state, Color scaffold, boolean isLoading, boolean isRefreshing,
                             float alpha, boolean isEnabled, AssetType assetType, String title, String subtitle,
                             String address, String imageUrl, boolean isSelected, Integer count, String label,
                             Coordinates coordinates, Function0 onClick, Function0 onLongClick,
                             int changedFlags, int changedFlags2, int defaultFlags) {
        this.state = state;
        this.scaffold = scaffold;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.alpha = alpha;
        this.isEnabled = isEnabled;
        this.assetType = assetType;
        this.title = title;
        this.subtitle = subtitle;
        this.address = address;
        this.imageUrl = imageUrl;
        this.isSelected = isSelected;
        this.count = count;
        this.label = label;
        this.coordinates = coordinates;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int flag = (Integer) arg2;
        // ORs 1 into the first word so its lowest bit is set before d_2.e0. For example, 4 becomes
        // 5 and 5 stays 5. changedFlags2 on the next line goes in without this step.
        int mask = d_2.e0(this.changedFlags | 1);
        int mask2 = d_2.e0(this.changedFlags2);
        // Passes the seventeen stored values in field order, then composer, the two derived words
        // and defaultFlags.
        ComposableCalls.call(UiUtils.class, "ActiveAssetCard",
                state, scaffold, isLoading, isRefreshing, alpha, isEnabled, assetType, title,
                subtitle, address, imageUrl, isSelected, count, label, coordinates, onClick,
                onLongClick, composer, mask, mask2, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
