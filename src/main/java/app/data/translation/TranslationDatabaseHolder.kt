package app.data.translation

import app.database.core.ItemWrapper
import app.database.migrations.CitizenCardInsertionAdapter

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
}
