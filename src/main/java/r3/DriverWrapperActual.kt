package r3

import androidx.sqlite.SQLiteDriver

/** The driver that Room's driver wrapper (BaseRoomConnectionManager.DriverWrapper) wraps: its private field actual. */
val SQLiteDriver.e: SQLiteDriver
    get() = javaClass.getDeclaredField("actual").apply { isAccessible = true }.get(this) as SQLiteDriver
