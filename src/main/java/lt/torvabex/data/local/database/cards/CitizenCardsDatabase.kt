/*
 * A Room database for citizen cards with one DAO, which CitizenCardsDatabase_Impl supplies.
 */
package lt.torvabex.data.local.database.cards

import androidx.room.RoomDatabase
import app.database.migrations.CitizenCardDao

abstract class CitizenCardsDatabase : RoomDatabase() {
    abstract fun citizenCardDao(): CitizenCardDao
}
