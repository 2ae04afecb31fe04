/*
 * Supplies the SQL text and per-row bindings for insert-or-replace batches into CitizenCard,
 * services or Translation, chosen by the type fixed at construction. r returns the statement, and
 * n fills one row's numbered placeholders from an entity of the matching class, so both must keep
 * the same column order. A null field takes a separate call for its slot, and nullable Booleans
 * become 1 or 0. Several structured fields are stored as Gson JSON text, which
 * CitizenCardQueryAction parses back.
 */
package app.database.migrations

import Z2.*
import app.entity.AutoStopTimesParser
import app.entity.CitizenCardInformationConverter
import app.entity.DetailListParser
import app.entity.GsonHolder
import app.entity.ServiceDao
import app.entity.ServiceEntity
import app.util.q_2
import lt.torvabex.data.local.database.service.PolygonListConverter
import lt.torvabex.data.local.model.Translation
import lt.torvabex.data.local.type.AssetType

/**
 * Insert-or-replace adapter for citizen cards (0), services (1) and translations (any other [type]).
 */
public class CitizenCardInsertionAdapter(public val type: Int) : q_2(10) {

  /**
   * Builds the services variant, type 1.
   */
  public constructor(serviceDao: ServiceDao) : this(1)

  /**
   * Called with one entity per row. Each slot number it uses is a placeholder position in the SQL
   * that r returns for the same type, so adding or moving a column means editing both.
   */
  public override fun n(statement: c_2, entity: Any) {
    when (type) {
      0 -> {
        // The cast throws ClassCastException for anything but a CitizenCard.
        val card = entity as CitizenCard
        statement.u(1, card.id)
        statement.u(2, card.title)
      }
      1 -> {
        val service = entity as ServiceEntity
        // The Int id is widened to Long, and the reader narrows it back with toInt.
        statement.c(1, service.id.toLong())
        val serviceType = service.serviceType
        if (serviceType == null) {
          statement.e(2)
        } else {
          // The exhaustive when spells each AssetType as its constant name, so a new constant
          // won't compile until it is given a string here. The reader turns this text back through
          // ServiceDao.toAssetType.
          val typeName = when (serviceType) {
            AssetType.PARK_ON_STREET -> "PARK_ON_STREET"
            AssetType.PARK_OFF_STREET -> "PARK_OFF_STREET"
            AssetType.CHARGE -> "CHARGE"
            AssetType.WASH -> "WASH"
            AssetType.TICKET -> "TICKET"
            AssetType.ECO_TAX -> "ECO_TAX"
            AssetType.PROMO -> "PROMO"
            AssetType.EVENT -> "EVENT"
            AssetType.TOLL -> "TOLL"
            AssetType.TAX -> "TAX"
            AssetType.POLLUTION -> "POLLUTION"
            AssetType.SERVICE -> "SERVICE"
            AssetType.PIN -> "PIN"
            AssetType.UNKNOWN -> "UNKNOWN"
          }
          statement.u(2, typeName)
        }
        // countryCode and tenantId have no null branch, and the reader takes them without an
        // isNull check.
        statement.u(3, service.countryCode)
        statement.u(4, service.tenantId)
        val code = service.code
        if (code == null) statement.e(5) else statement.u(5, code)
        val name = service.name
        if (name == null) statement.e(6) else statement.u(6, name)
        val activeServiceName = service.activeServiceName
        if (activeServiceName == null) statement.e(7) else statement.u(7, activeServiceName)
        val description = service.description
        if (description == null) statement.e(8) else statement.u(8, description)
        val city = service.city
        if (city == null) statement.e(9) else statement.u(9, city)
        val address = service.address
        if (address == null) statement.e(10) else statement.u(10, address)
        val priceText = service.priceText
        if (priceText == null) statement.e(11) else statement.u(11, priceText)
        val points = service.points
        // The reader parses this JSON back into a MapPoint with the same GsonHolder.gson.
        val pointsJson: String? = if (points != null) GsonHolder.gson.toJson(points) else null
        if (pointsJson == null) statement.e(12) else statement.u(12, pointsJson)
        // The list reaches the converter even when null, so whether slot 13 is NULL depends only
        // on what the converter returns.
        val polygonsJson: String? = PolygonListConverter.toString(service.polygons)
        if (polygonsJson == null) statement.e(13) else statement.u(13, polygonsJson)
        val details = service.details
        val detailsJson: String? = if (details != null) DetailListParser.gson.toJson(details) else null
        if (detailsJson == null) statement.e(14) else statement.u(14, detailsJson)
        val autoStopTimes = service.autoStopTimes
        val autoStopTimesJson: String? =
          if (autoStopTimes != null) AutoStopTimesParser.gson.toJson(autoStopTimes) else null
        if (autoStopTimesJson == null) statement.e(15) else statement.u(15, autoStopTimesJson)
        val limitAutoStopTime = service.limitAutoStopTimeToTheEndOfDay
        // true binds 1, false binds 0, and null takes the branch for slot 16. For example, false
        // binds 0, which the reader turns back into false because 0 != 0 is false.
        val limitValue: Int? = if (limitAutoStopTime != null) (if (limitAutoStopTime) 1 else 0) else null
        if (limitValue == null) statement.e(16) else statement.c(16, limitValue.toLong())
        val price = service.price
        if (price == null) statement.e(17) else statement.c(17, price)
        val currencyCode = service.currencyCode
        if (currencyCode == null) statement.e(18) else statement.u(18, currencyCode)
        val ticketId = service.ticketId
        if (ticketId == null) statement.e(19) else statement.u(19, ticketId)
        val showCustomAutoStopTime = service.showCustomAutoStopTime
        val showCustomValue: Int? =
          if (showCustomAutoStopTime != null) (if (showCustomAutoStopTime) 1 else 0) else null
        if (showCustomValue == null) statement.e(20) else statement.c(20, showCustomValue.toLong())
        val maxDaysCustomAutoStopTime = service.maxDaysCustomAutoStopTime
        if (maxDaysCustomAutoStopTime == null) {
          statement.e(21)
        } else {
          statement.c(21, maxDaysCustomAutoStopTime.toLong())
        }
        val color = service.color
        if (color == null) statement.e(22) else statement.u(22, color)
        val disableReservation = service.disableReservation
        val disableValue: Int? = if (disableReservation != null) (if (disableReservation) 1 else 0) else null
        if (disableValue == null) statement.e(23) else statement.c(23, disableValue.toLong())
        // A null date stays null through ?.time, so slots 24 and 25 take their null branch instead
        // of failing.
        val startedAt: Long? = service.startedAt?.time
        if (startedAt == null) statement.e(24) else statement.c(24, startedAt)
        val stoppedAt: Long? = service.stoppedAt?.time
        if (stoppedAt == null) statement.e(25) else statement.c(25, stoppedAt)
        val kWhsConsumed = service.kWhsConsumed
        if (kWhsConsumed == null) statement.e(26) else statement.y(26, kWhsConsumed)
        val information = service.citizenCardInformation
        val informationJson: String? =
          if (information != null) CitizenCardInformationConverter.gson.toJson(information) else null
        if (informationJson == null) statement.e(27) else statement.u(27, informationJson)
        // compositeId is bound last with no null branch, and the services lookup in
        // CitizenCardQueryAction selects rows by it.
        statement.u(28, service.compositeId)
      }
      else -> {
        // Any type other than 0 or 1, such as 2 or -1, binds a Translation here and in r.
        val translation = entity as Translation
        statement.u(1, translation.id)
        statement.u(2, translation.projectId)
        statement.u(3, translation.languageId)
        statement.u(4, translation.key)
        statement.u(5, translation.value)
      }
    }
  }

  /**
   * With INSERT OR REPLACE, SQLite removes a row that clashes on a primary key or unique
   * constraint before inserting. Writing a CitizenCard with an existing id therefore keeps only
   * the new title.
   */
  public override fun r(): String =
    when (type) {
      0 -> "INSERT OR REPLACE INTO `CitizenCard` (`id`,`title`) VALUES (?,?)"
      // Twenty-eight columns and placeholders, in the order of slots 1 to 28 in n.
      1 -> "INSERT OR REPLACE INTO `services` (`id`,`serviceType`,`countryCode`,`tenantId`,`code`,`name`,`activeServiceName`,`description`,`city`,`address`,`priceText`,`points`,`polygons`,`details`,`autoStopTimes`,`limitAutoStopTimeToTheEndOfDay`,`price`,`currencyCode`,`ticketId`,`showCustomAutoStopTime`,`maxDaysCustomAutoStopTime`,`color`,`disableReservation`,`startedAt`,`stoppedAt`,`kWhsConsumed`,`citizenCardInformation`,`compositeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      else -> "INSERT OR REPLACE INTO `Translation` (`id`,`projectId`,`languageId`,`key`,`value`) VALUES (?,?,?,?,?)"
    }
}
