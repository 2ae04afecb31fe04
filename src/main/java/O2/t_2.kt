package O2

/** Room's journal mode (RoomDatabase.JournalMode). */
typealias t_2 = androidx.room.RoomDatabase.JournalMode
