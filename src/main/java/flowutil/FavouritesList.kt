package flowutil

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A list the screens observe (mutableStateListOf): favourites, filter types, cars. */
typealias FavouritesList = SnapshotStateList<Any?>
