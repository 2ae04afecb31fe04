package app.database.migrations

import O2.w_2

public class CitizenCardDao(__db: w_2) {

  public val db: w_2 = __db

  /**
   * Type 0 selects the CitizenCard insert, replacing rows with an equal id.
   */
  public val insertionAdapter: CitizenCardInsertionAdapter = CitizenCardInsertionAdapter(0)
}
