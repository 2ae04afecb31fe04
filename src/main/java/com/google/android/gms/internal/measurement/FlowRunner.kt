package com.google.android.gms.internal.measurement

import androidx.sqlite.SQLiteConnection

/** Room's dropFtsSyncTriggers under the holder name the open delegate calls. */
object FlowRunner {
    @JvmStatic
    fun dropFtsSyncTriggers(connection: SQLiteConnection) = androidx.room.util.dropFtsSyncTriggers(connection)
}
