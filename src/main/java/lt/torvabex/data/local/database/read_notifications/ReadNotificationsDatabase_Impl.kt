/*
 * Gives Room the concrete read-notifications database. Room calls the create and getRequired hooks
 * while it builds the database, and readNotificationDao builds its DAO from the lazy field the
 * first time it is read. Invalidation tracking and clearing cover only the ReadNotification table,
 * there are no auto-migrations, and opening is handed to DatabaseOpenDelegate.
 */
package lt.torvabex.data.local.database.read_notifications

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.migrations.DatabaseOpenDelegate
import kotlin.reflect.KClass
import notifications.DatabaseModule
import notifications.DatabaseModule as DatabaseModule_Impl

class ReadNotificationsDatabase_Impl : ReadNotificationsDatabase() {

    /** Built on first access and reused after that. */
    private val _readNotificationDao: Lazy<DatabaseModule> = lazy { DatabaseModule_Impl(this) }

    override val readNotificationDao: DatabaseModule
        get() = _readNotificationDao.value

    /**
     * The shadow-table and view maps are empty, so no table is mapped to another and observers are
     * invalidated only by writes to ReadNotification.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, MutableSet<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "ReadNotification"
        )
    }

    /**
     * The other databases here clear through performClear. This one does the same.
     */
    override fun clearAllTables() {
        // Passing false tells performClear that the schema has no foreign keys, so the
        // ReadNotification rows are deleted with no foreign-key handling.
        super.performClear(false, "ReadNotification")
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    /**
     * Ignores the given specs and returns a new empty list, because this database declares no
     * auto-migrations.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>):
        List<Migration> {
        val migrations = mutableListOf<Migration>()
        return migrations
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val autoMigrationSpecs = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return autoMigrationSpecs
    }

    /**
     * Lists the DAO class with an empty converter list, so Room needs no type converters for it.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        typeConvertersMap[DatabaseModule::class] = emptyList()
        return typeConvertersMap
    }

    /** RoomDatabase keeps this protected; DatabaseOpenDelegate.onOpen reaches it here. */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
