/*
 * Wraps one database or key-map operation as a Function1 whose argument type depends on kind:
 * kinds 0 and 1 expect a DbConnection and bind primaryArg and secondaryArg, in that order, to the
 * languageId and projectId placeholders, while any other kind expects an AuthController. Callers
 * cast the returned Any themselves, as TranslationDatabaseHolder does for the loaded list.
 */
package app.data.translation

import app.customkeys.AuthController
import app.customkeys.*
import app.database.connection.DbConnection
import com.google.android.gms.internal.measurement.G1_2
import lt.torvabex.data.local.model.Translation

/**
 * Runs one of three actions selected by [kind]: 0 loads the translations of a language and project,
 * 1 deletes them, any other value stores [primaryArg] under the key [secondaryArg] as a custom key.
 */
class TranslationDbAction(
    val kind: Int,
    val primaryArg: String?,
    val secondaryArg: String
) : Function1<Any?, Any> {

    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val connection = argument as DbConnection
                val statement = connection.prepare("SELECT * FROM translation WHERE languageId = ? AND projectId = ?")
                try {
                    // Kinds 0 and 1 need a non-null primaryArg, because the !! throws
                    // NullPointerException otherwise.
                    statement.bindText(1, primaryArg!!)
                    statement.bindText(2, secondaryArg)
                    // Column indexes are looked up by name once, before the loop, so each row
                    // reads its columns by position whatever their order in the table.
                    val idIndex = G1_2.z(statement, "id")
                    val projectIdIndex = G1_2.z(statement, "projectId")
                    val languageIdIndex = G1_2.z(statement, "languageId")
                    val keyIndex = G1_2.z(statement, "key")
                    val valueIndex = G1_2.z(statement, "value")
                    val result = ArrayList<Translation>()
                    // Each step() that returns true yields one row, so no matching rows gives an
                    // empty list rather than null.
                    while (statement.step()) {
                        result += Translation(
                            statement.getText(idIndex),
                            statement.getText(projectIdIndex),
                            statement.getText(languageIdIndex),
                            statement.getText(keyIndex),
                            statement.getText(valueIndex)
                        )
                    }
                    return result as Any
                } finally {
                    // The finally block releases the statement even when binding or reading
                    // throws.
                    statement.close()
                }
            }
            1 -> {
                val connection = argument as DbConnection
                val statement = connection.prepare("DELETE FROM translation WHERE languageId = ? AND projectId = ?")
                try {
                    statement.bindText(1, primaryArg!!)
                    statement.bindText(2, secondaryArg)
                    // A single step() runs the DELETE, since there is no row to read.
                    statement.step()
                    return Unit as Any
                } finally {
                    statement.close()
                }
            }
            else -> {
                val authController = argument as AuthController
                // A null primaryArg leaves the map untouched, and an existing entry under the same
                // key is overwritten.
                if (primaryArg != null) {
                    val key = secondaryArg
                    val map: HashMap<String, String> = authController.builder.keysAndValues as HashMap<String, String>
                    map[key] = primaryArg
                }
                return Unit as Any
            }
        }
    }
}
