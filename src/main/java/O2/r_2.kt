package O2

import androidx.room.BaseRoomConnectionManager
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

/**
 * Room's connection manager (BaseRoomConnectionManager; on Android its one subclass,
 * RoomConnectionManager, which R8 merged into it). The members the app's merged lambdas read are
 * private or protected in Room, so they are reached by reflection.
 */
typealias r_2 = BaseRoomConnectionManager

private fun BaseRoomConnectionManager.field(name: String) =
    BaseRoomConnectionManager::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun BaseRoomConnectionManager.call(name: String, vararg args: Any?): Any? =
    BaseRoomConnectionManager::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }
        .invoke(this, *args)

/** isConfigured: the database was configured once (journal mode, schema). */
val BaseRoomConnectionManager.a: Boolean
    get() = field("isConfigured").getBoolean(this)

/** isInitializing: the first configuration is running (a connection opened meanwhile is recursive). */
var BaseRoomConnectionManager.b: Boolean
    get() = field("isInitializing").getBoolean(this)
    set(value) = field("isInitializing").setBoolean(this, value)

/** The database configuration (protected getConfiguration). */
val BaseRoomConnectionManager.c: DatabaseConfiguration
    get() = call("getConfiguration") as DatabaseConfiguration

/** The generated open delegate (protected getOpenDelegate). */
val BaseRoomConnectionManager.d: RoomOpenDelegate
    get() = call("getOpenDelegate") as RoomOpenDelegate

/** RoomConnectionManager's support database (its private supportDatabase, set once the open helper opened it). */
var BaseRoomConnectionManager.g: SupportSQLiteDatabase?
    get() = javaClass.getDeclaredField("supportDatabase").apply { isAccessible = true }.get(this) as SupportSQLiteDatabase?
    set(value) = javaClass.getDeclaredField("supportDatabase").apply { isAccessible = true }.set(this, value)

/** configureDatabase(connection): journal mode, synchronous flag, busy timeout, then create/migrate/open. */
fun BaseRoomConnectionManager.Companion.a(manager: BaseRoomConnectionManager, connection: SQLiteConnection) {
    manager.call("configureDatabase", connection)
}

/** configureBusyTimeout(connection): raises SQLite's busy timeout to Room's BUSY_TIMEOUT_MS when it is lower. */
fun BaseRoomConnectionManager.Companion.b(connection: SQLiteConnection) {
    val current = connection.prepare("PRAGMA busy_timeout").use { it.step(); it.getLong(0) }
    if (current < BaseRoomConnectionManager.BUSY_TIMEOUT_MS) {
        connection.execSQL("PRAGMA busy_timeout = ${BaseRoomConnectionManager.BUSY_TIMEOUT_MS}")
    }
}

/** onOpen(connection) of the open delegate. */
fun RoomOpenDelegate.s(connection: SQLiteConnection) = onOpen(connection)
