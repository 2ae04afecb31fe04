package O2

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase

/** DatabaseConfiguration.journalMode under its obfuscated name. */
val DatabaseConfiguration.g: RoomDatabase.JournalMode
    get() = journalMode
