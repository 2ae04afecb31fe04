/*
 * Implements ServiceDatabase for Room, which invokes these hooks while it builds the database. It
 * tracks and clears only the services table, declares no auto-migrations or migration specs, and
 * hands opening to DatabaseOpenDelegate. The ServiceDao is created the first time serviceDao is
 * read and is reused after that.
 */
package lt.torvabex.data.local.database.service

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.migrations.DatabaseOpenDelegate
import app.entity.ServiceDao
import app.entity.ServiceDao as ServiceDao_Impl
import kotlin.reflect.KClass

class ServiceDatabase_Impl : ServiceDatabase() {
  private val _serviceDao: Lazy<ServiceDao> = lazy {
    ServiceDao_Impl(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, MutableSet<String>>()
    // No shadow tables or views are mapped, so only writes to services notify observers.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "services")
  }

  override fun clearAllTables() {
    // False marks the schema as having no foreign keys, so services is cleared with no foreign-key
    // handling.
    super.performClear(false, "services")
  }

  override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap[ServiceDao::class] = emptyList()
    return _typeConvertersMap
  }

  override val serviceDao: ServiceDao
    get() = _serviceDao.value

  /** RoomDatabase keeps this protected; DatabaseOpenDelegate.onOpen reaches it here. */
  fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
