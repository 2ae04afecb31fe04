/*
 * Implements the citizen card database for Room. The DAO is created lazily, the invalidation
 * tracker watches the single "CitizenCard" table, and migrations and type converters are left
 * empty. DatabaseOpenDelegate drives the open and schema steps and calls back into
 * initInvalidationTracker.
 */
package lt.torvabex.data.local.database.cards

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.migrations.CitizenCardDao
import app.database.migrations.CitizenCardDao as CitizenCardDao_Impl
import app.database.migrations.DatabaseOpenDelegate
import kotlin.reflect.KClass

class CitizenCardsDatabase_Impl : CitizenCardsDatabase() {
    /**
     * Built on the first citizenCardDao() call and reused afterwards; the default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    val _citizenCardDao: Lazy<CitizenCardDao> = lazy { CitizenCardDao_Impl(this) }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return ArrayList()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // The empty maps mean there are no shadow tables and no views, so writes invalidate only
        // observers of "CitizenCard".
        return InvalidationTracker(this, shadowTablesMap, viewTables, "CitizenCard")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseOpenDelegate(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Registers the DAO class with no required type converters.
        map[CitizenCardDao::class] = emptyList()
        return map
    }

    override fun citizenCardDao(): CitizenCardDao {
        return _citizenCardDao.value
    }

    override fun clearAllTables() {
        // Clears only CitizenCard, the same single table the tracker watches.
        super.performClear(false, "CitizenCard")
    }

    /** RoomDatabase keeps this protected; DatabaseOpenDelegate.onOpen reaches it here. */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
