/*
 * Implements TranslationDatabase for Room, which calls these hooks during the build. Tracking and
 * clearing cover only the Translation table, the migration list and the auto-migration spec set
 * are empty, and DatabaseOpenDelegate handles opening. The translationDao getter creates the
 * holder lazily and passes this database to it, so the holder is built once, on first use.
 */
package lt.torvabex.data.local.database.translation

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.data.translation.TranslationDatabaseHolder
import app.data.translation.TranslationDatabaseHolder as TranslationDatabase_TranslationDatabaseHolder_Impl
import app.database.migrations.DatabaseOpenDelegate
import kotlin.reflect.KClass

class TranslationDatabase_Impl : TranslationDatabase() {
  /**
   * The lazy field keeps one holder per database instance, created the first time translationDao
   * is read.
   */
  private val _translationDao: Lazy<TranslationDatabaseHolder> = lazy {
    TranslationDatabase_TranslationDatabaseHolder_Impl(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, MutableSet<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "Translation")
  }

  override fun clearAllTables() {
    // Clears the Translation table with no foreign-key handling, because the flag is false.
    super.performClear(false, "Translation")
  }

  override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The holder class is listed with no type converters, so Room needs none to be provided for
    // it.
    _typeConvertersMap[TranslationDatabaseHolder::class] = emptyList()
    return _typeConvertersMap
  }

  override val translationDao: TranslationDatabaseHolder
    get() = _translationDao.value

  /** RoomDatabase keeps this protected; DatabaseOpenDelegate.onOpen reaches it here. */
  fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
