/*
 * Room entity for one citizen card: string primary key and title.
 */
package app.database.migrations

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CitizenCard(
  @PrimaryKey
  val id: String,
  val title: String,
)
