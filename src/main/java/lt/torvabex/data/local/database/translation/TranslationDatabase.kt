/*
 * Declares the translation Room database, whose subclass supplies translationDao as a
 * TranslationDatabaseHolder.
 */
package lt.torvabex.data.local.database.translation

import androidx.room.RoomDatabase
import app.data.translation.TranslationDatabaseHolder

abstract class TranslationDatabase : RoomDatabase() {
    abstract val translationDao: TranslationDatabaseHolder
}
