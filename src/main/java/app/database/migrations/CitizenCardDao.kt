/*
 * Writes CitizenCard rows through Room's performSuspending. insertAll hands the whole list and the
 * connection to a type-0 insertion adapter. deleteAll runs one DELETE over the table and closes
 * its statement in finally, even when step throws.
 */
package app.database.migrations

import O2.w_2
import androidx.room.util.performSuspending

public class CitizenCardDao(__db: w_2) {

  public val db: w_2 = __db

  public val insertionAdapter: CitizenCardInsertionAdapter = CitizenCardInsertionAdapter(0)

  public suspend fun insertAll(cards: List<CitizenCard>): Unit =
    performSuspending(db, false, true) { connection -> insertionAdapter.insert(connection, cards) }

  public suspend fun deleteAll(): Unit = performSuspending(db, false, true) { connection ->
    val statement = connection.prepare("DELETE FROM CitizenCard")
    try {
      statement.step()
    } finally {
      statement.close()
    }
  }
}
