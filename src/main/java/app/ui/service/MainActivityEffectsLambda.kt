package app.ui.service

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.event.MapEvent
import app.favourite.BottomSheetFavouriteContentModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The favourites sheet's effect blocks whose bodies stand in MainActivityEffects.kt, as one merged class:
 * kind 24 (app/map4/TicketFilterPanel's LaunchedEffect on the number of removed favourites) builds the
 * shown list again from the items and the removed ones ([syncFavourites]); the two-list form collects the
 * map's events (app/map/effects/ParkingStateEffect.showFavourites) and keeps the place of a favourite that
 * was removed ([addRemovedFavourite]).
 */
@Suppress("UNCHECKED_CAST")
class MainActivityEffects private constructor(
    private val first: SnapshotStateList<*>,
    private val second: SnapshotStateList<*>,
    private val third: SnapshotStateList<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit, FlowCollector<Any?> {

    /** The collector of the map's events: [items] the favourites shown, [removed] the removed ones with their places. */
    constructor(items: SnapshotStateList<*>, removed: SnapshotStateList<*>) : this(items, removed, null, -1)

    /** Kind 24: [favourites] is rebuilt from [items] and [removed]. */
    constructor(
        favourites: SnapshotStateList<*>,
        items: SnapshotStateList<*>,
        removed: SnapshotStateList<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        kind: Int,
    ) : this(favourites, items, removed, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 24) {
            syncFavourites(
                first as SnapshotStateList<BottomSheetFavouriteContentModel?>,
                second as SnapshotStateList<BottomSheetFavouriteContentModel?>,
                third as SnapshotStateList<Pair<Int, BottomSheetFavouriteContentModel?>?>,
            )
        }
    }

    override suspend fun emit(value: Any?) {
        if (value is MapEvent) {
            addRemovedFavourite(
                first as SnapshotStateList<BottomSheetFavouriteContentModel?>,
                second as SnapshotStateList<Pair<Int, BottomSheetFavouriteContentModel?>?>,
                value,
            )
        }
    }
}
