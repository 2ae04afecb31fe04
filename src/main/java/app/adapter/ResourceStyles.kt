package app.adapter

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The Room glue the DAOs call (the observed-query flow and the Date column converter) and the route
 * sets BaseActivity.shouldConfirmExit reads.
 */
object ResourceStyles {

    /** Routes on which back never asks before leaving; none. */
    @JvmField
    val ignored: Set<String> = emptySet()

    /** Routes that, as the screen below, let back leave without asking; none. */
    @JvmField
    val excluded: Set<String> = emptySet()

    /** Runs [block] now and again whenever one of [tableNames] changes; R is what [block] gives. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R> createFlow(database: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> Any?): Flow<R> =
        androidx.room.coroutines.createFlow(database, false, tableNames, block) as Flow<R>

    /** A stored time in milliseconds back to a Date; NULL stays null. */
    @JvmStatic
    fun toDate(value: Long?): Date? = value?.let { Date(it) }
}
