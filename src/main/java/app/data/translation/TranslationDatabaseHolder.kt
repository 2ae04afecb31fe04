package app.data.translation

import androidx.room.util.performSuspending
import app.database.core.ItemWrapper
import app.database.migrations.CitizenCardInsertionAdapter
import lt.torvabex.data.local.model.Translation

/**
 * Holds references to the Room database with translations.
 */
class TranslationDatabaseHolder(
    val database: ItemWrapper
) {
    /**
     * Each holder creates its own instance next to the database reference.
     */
    val cache: CitizenCardInsertionAdapter = CitizenCardInsertionAdapter(2)

    /** The stored translations of one language of one translation project. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTranslations(languageId: String, projectId: String): List<Translation> =
        performSuspending(database, true, false) { connection ->
            TranslationDbAction(0, languageId, projectId).invoke(connection) as List<Translation>
        }

    suspend fun deleteTranslations(languageId: String, projectId: String) {
        performSuspending(database, false, true) { connection ->
            TranslationDbAction(1, languageId, projectId).invoke(connection)
        }
    }

    /** Inserts the rows, replacing those with the same id. */
    suspend fun insertAll(translations: List<Translation>) {
        performSuspending(database, false, true) { connection -> cache.insert(connection, translations) }
    }
}
