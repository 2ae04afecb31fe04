package O2

typealias w_2 = androidx.room.RoomDatabase
