/*
 * Runs one of six actions, chosen by type, against a single string value. Types 0 and 2 query a
 * connection for one CitizenCard by id or one ServiceEntity by compositeId, and return null when
 * no row comes back. Types 1 and 4 compare value with a string or a Favourite id. Type 3 renders
 * value as HTML into a TextView, and any other type hands value to p_2.t.a. The service read
 * reverses the column encoding used by CitizenCardInsertionAdapter.
 */
package app.database.migrations

import Z0.j_2
import Z0.p_2
import Z2.a_2
import Z2.*
import android.text.Html
import android.widget.TextView
import app.entity.AutoStopTimesParser
import app.entity.CitizenCardInformationConverter
import app.entity.DetailListParser
import app.entity.GsonHolder
import app.entity.ServiceDao
import app.entity.ServiceEntity
import com.google.android.gms.internal.measurement.G1_2
import lt.torvabex.data.local.database.service.PolygonListConverter
import lt.torvabex.data.local.model.Favourite
import lt.torvabex.data.local.model.MapPoint
import app.adapter.ResourceStyles

/**
 * Query, predicate and view callbacks over one string [value]; [type] selects which one runs.
 */
public class CitizenCardQueryAction(public val value: String, public val type: Int) : Function1<Any?, Any?> {

  /**
   * Builds the services lookup, type 2.
   */
  public constructor(value: String, serviceDao: ServiceDao) : this(value, 2)

  /**
   * The class of input depends on type: a_2 for 0 and 2, String? for 1, TextView for 3, Favourite
   * for 4, and j_2 otherwise. Each cast throws ClassCastException for anything else.
   */
  override fun invoke(input: Any?): Any? {
    when (type) {
      0 -> {
        val connection = input as a_2
        // The table is written citizencard here and CitizenCard on insert. SQLite matches table
        // names without regard to case, so both reach the same table, and LIMIT 1 on the key
        // yields at most one row.
        val statement = connection.m0("SELECT * FROM citizencard WHERE id = ? LIMIT 1")
        val card: CitizenCard?
        try {
          statement.u(1, value)
          // The positions G1_2.z gives for these column names are where the row is read from
          // below.
          val idIndex = G1_2.z(statement, "id")
          val titleIndex = G1_2.z(statement, "title")
          // When e0 returns false the result is null, not an exception. The finally block closes
          // the statement on both paths and on a throw.
          if (statement.e0()) {
            val id = statement.O(idIndex)
            val title = statement.O(titleIndex)
            card = CitizenCard(id, title)
          } else {
            card = null
          }
        } finally {
          statement.close()
        }
        return card
      }
      // Since value is never null, a null input gives false, while "a" against "a" gives true.
      1 -> return (input as String?) == value
      2 -> {
        val connection = input as a_2
        // There is no LIMIT here, and the branch builds an entity only from the row reached by its
        // single e0 call.
        val statement = connection.m0("SELECT * FROM services WHERE compositeId = ?")
        val service: ServiceEntity?
        try {
          statement.u(1, value)
          val idIndex = G1_2.z(statement, "id")
          val serviceTypeIndex = G1_2.z(statement, "serviceType")
          val countryCodeIndex = G1_2.z(statement, "countryCode")
          val tenantIdIndex = G1_2.z(statement, "tenantId")
          val codeIndex = G1_2.z(statement, "code")
          val nameIndex = G1_2.z(statement, "name")
          val activeServiceNameIndex = G1_2.z(statement, "activeServiceName")
          val descriptionIndex = G1_2.z(statement, "description")
          val cityIndex = G1_2.z(statement, "city")
          val addressIndex = G1_2.z(statement, "address")
          val priceTextIndex = G1_2.z(statement, "priceText")
          val pointsIndex = G1_2.z(statement, "points")
          val polygonsIndex = G1_2.z(statement, "polygons")
          val detailsIndex = G1_2.z(statement, "details")
          val autoStopTimesIndex = G1_2.z(statement, "autoStopTimes")
          val limitAutoStopTimeIndex = G1_2.z(statement, "limitAutoStopTimeToTheEndOfDay")
          val priceIndex = G1_2.z(statement, "price")
          val currencyCodeIndex = G1_2.z(statement, "currencyCode")
          val ticketIdIndex = G1_2.z(statement, "ticketId")
          val showCustomAutoStopTimeIndex = G1_2.z(statement, "showCustomAutoStopTime")
          val maxDaysCustomAutoStopTimeIndex = G1_2.z(statement, "maxDaysCustomAutoStopTime")
          val colorIndex = G1_2.z(statement, "color")
          val disableReservationIndex = G1_2.z(statement, "disableReservation")
          val startedAtIndex = G1_2.z(statement, "startedAt")
          val stoppedAtIndex = G1_2.z(statement, "stoppedAt")
          val kWhsConsumedIndex = G1_2.z(statement, "kWhsConsumed")
          val citizenCardInformationIndex = G1_2.z(statement, "citizenCardInformation")
          val compositeIdIndex = G1_2.z(statement, "compositeId")
          if (statement.e0()) {
            // The Long id is narrowed to Int, reversing the widening done on insert.
            val id = statement.getLong(idIndex).toInt()
            // A NULL column yields a null serviceType. Otherwise the stored constant name goes
            // through ServiceDao.toAssetType.
            val serviceType = if (statement.isNull(serviceTypeIndex)) null
              else ServiceDao.toAssetType(statement.O(serviceTypeIndex))
            // countryCode and tenantId are read without isNull checks, matching the insert side,
            // which binds them with no null branch.
            val countryCode = statement.O(countryCodeIndex)
            val tenantId = statement.O(tenantIdIndex)
            val code = if (statement.isNull(codeIndex)) null else statement.O(codeIndex)
            val name = if (statement.isNull(nameIndex)) null else statement.O(nameIndex)
            val activeServiceName = if (statement.isNull(activeServiceNameIndex)) null
              else statement.O(activeServiceNameIndex)
            val description = if (statement.isNull(descriptionIndex)) null else statement.O(descriptionIndex)
            val city = if (statement.isNull(cityIndex)) null else statement.O(cityIndex)
            val address = if (statement.isNull(addressIndex)) null else statement.O(addressIndex)
            val priceText = if (statement.isNull(priceTextIndex)) null else statement.O(priceTextIndex)
            val pointsJson: String? = if (statement.isNull(pointsIndex)) null else statement.O(pointsIndex)
            val points: MapPoint? = if (pointsJson != null) {
              GsonHolder.gson.fromJson(pointsJson, MapPoint::class.java)
            } else {
              null
            }
            // Polygons, details, autoStopTimes and citizenCardInformation pass a NULL column on as
            // null and leave the result to their converter.
            val polygons = PolygonListConverter.fromString(
              if (statement.isNull(polygonsIndex)) null else statement.O(polygonsIndex)
            )
            val details = DetailListParser.parse(
              if (statement.isNull(detailsIndex)) null else statement.O(detailsIndex)
            )
            val autoStopTimes = AutoStopTimesParser.parse(
              if (statement.isNull(autoStopTimesIndex)) null else statement.O(autoStopTimesIndex)
            )
            val limitValue: Int? = if (statement.isNull(limitAutoStopTimeIndex)) null
              else statement.getLong(limitAutoStopTimeIndex).toInt()
            // Any nonzero value reads as true, so a stored 2 becomes true and 0 becomes false,
            // while NULL stays null.
            val limitAutoStopTime: Boolean? = if (limitValue != null) limitValue != 0 else null
            val price: Long? = if (statement.isNull(priceIndex)) null else statement.getLong(priceIndex)
            val currencyCode = if (statement.isNull(currencyCodeIndex)) null else statement.O(currencyCodeIndex)
            val ticketId = if (statement.isNull(ticketIdIndex)) null else statement.O(ticketIdIndex)
            val showCustomValue: Int? = if (statement.isNull(showCustomAutoStopTimeIndex)) null
              else statement.getLong(showCustomAutoStopTimeIndex).toInt()
            val showCustomAutoStopTime: Boolean? = if (showCustomValue != null) showCustomValue != 0 else null
            val maxDaysCustomAutoStopTime: Int? = if (statement.isNull(maxDaysCustomAutoStopTimeIndex)) null
              else statement.getLong(maxDaysCustomAutoStopTimeIndex).toInt()
            val color = if (statement.isNull(colorIndex)) null else statement.O(colorIndex)
            val disableValue: Int? = if (statement.isNull(disableReservationIndex)) null
              else statement.getLong(disableReservationIndex).toInt()
            val disableReservation: Boolean? = if (disableValue != null) disableValue != 0 else null
            // Timestamps are rebuilt from the stored Long through ResourceStyles.toDate, with NULL
            // passed on as null.
            val startedAt = ResourceStyles.toDate(
              if (statement.isNull(startedAtIndex)) null else statement.getLong(startedAtIndex)
            )
            val stoppedAt = ResourceStyles.toDate(
              if (statement.isNull(stoppedAtIndex)) null else statement.getLong(stoppedAtIndex)
            )
            val kWhsConsumed: Double? = if (statement.isNull(kWhsConsumedIndex)) null
              else statement.getDouble(kWhsConsumedIndex)
            val citizenCardInformation = CitizenCardInformationConverter.convert(
              if (statement.isNull(citizenCardInformationIndex)) null else statement.O(citizenCardInformationIndex)
            )
            val compositeId = statement.O(compositeIdIndex)
            // The arguments are positional and must follow ServiceEntity's constructor order.
            // Swapping two String? fields would still compile.
            service = ServiceEntity(
              id, serviceType, countryCode, tenantId, code, name, activeServiceName, description, city,
              address, priceText, points, polygons, details, autoStopTimes, limitAutoStopTime, price,
              currencyCode, ticketId, showCustomAutoStopTime, maxDaysCustomAutoStopTime, color,
              disableReservation, startedAt, stoppedAt, kWhsConsumed, citizenCardInformation, compositeId
            )
          } else {
            service = null
          }
        } finally {
          statement.close()
        }
        return service
      }
      3 -> {
        val view = input as TextView
        // The flag 0 is Html.FROM_HTML_MODE_LEGACY. The parsed markup replaces the TextView's
        // text, and the branch returns Unit.
        view.setText(Html.fromHtml(value, 0))
        return Unit
      }
      // True only when the Favourite's id equals value exactly.
      4 -> return (input as Favourite).id == value
      else -> {
        // Every type outside 0 to 4, such as 5 or -1, lands here. It passes input and value to
        // p_2.t.a and returns Unit.
        val receiver = input as j_2
        p_2.t.a(receiver, value)
        return Unit
      }
    }
  }
}
