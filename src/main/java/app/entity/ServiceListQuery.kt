/*
 * Turns every row of the services table into a ServiceEntity and returns them together as one
 * list. ServiceDao.observeAll hands an instance with caseId 0 to ResourceStyles.createFlow, and
 * invoke receives the SqlConnection as its untyped argument. Each call prepares one SELECT and
 * looks up all twenty-eight column positions once. It then steps through the rows, null-checking
 * each column whose entity field is nullable and passing stored text to converters and parsers.
 * The statement is closed in a finally, so it is released whether the call returns or a converter
 * throws.
 */
package app.entity

import app.adapter.ResourceStyles
import com.google.android.gms.internal.measurement.G1_2
import lt.torvabex.data.local.database.service.PolygonListConverter
import lt.torvabex.data.local.model.MapPoint
import lt.torvabex.data.local.model.MapPolygon
import lt.torvabex.data.local.model.AutoStopTime
import lt.torvabex.data.local.model.TextIconData as Options
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.remote.dto.response.CitizenCardInformation
import sql.SqlConnection
import sql.SqlStatement
import java.util.Date

/**
 * caseId picks the branch of invoke. observeAll passes 0, and any other value reaches the else
 * branch, which runs the same SELECT and the same row mapping.
 */
class ServiceListQuery(val dao: ServiceDao, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Because of the Function1<Any?, Any?> signature, the connection arrives untyped and the
     * ArrayList of entities leaves as Any?. Both ends are therefore checked only at run time,
     * through casts.
     */
    override operator fun invoke(p1: Any?): Any? {

        // Each branch is self-contained: it casts the connection, runs its own query and returns
        // from inside its try, so nothing after the when is ever reached.
        when (caseId) {
            0 -> {
                // Anything other than a SqlConnection, null included, makes this cast throw before
                // any statement is prepared, so nothing is left to close.
                val _connection = p1 as SqlConnection
                // There is no WHERE or ORDER BY, so every row comes back in whatever order the
                // database yields, and an empty table gives an empty list. With SELECT * the
                // columns are matched by name, not by position, which is why the lookups below are
                // needed.
                val _stmt: SqlStatement = _connection.prepare("SELECT * FROM services")
                // The try begins right after prepare, so the finally closes this statement on
                // every exit, including a throw from a lookup, a read or a converter.
                try {
                    // Each column's position comes from one call with its name, made once before
                    // the row loop. The twenty-eight values are then reused as the index for every
                    // read of every row.
                    val _columnIndexOfId: Int = G1_2.z(_stmt, "id")
                    val _columnIndexOfServiceType: Int = G1_2.z(_stmt, "serviceType")
                    val _columnIndexOfCountryCode: Int = G1_2.z(_stmt, "countryCode")
                    val _columnIndexOfTenantId: Int = G1_2.z(_stmt, "tenantId")
                    val _columnIndexOfCode: Int = G1_2.z(_stmt, "code")
                    val _columnIndexOfName: Int = G1_2.z(_stmt, "name")
                    val _columnIndexOfActiveServiceName: Int =
                        G1_2.z(_stmt, "activeServiceName")
                    val _columnIndexOfDescription: Int = G1_2.z(_stmt, "description")
                    val _columnIndexOfCity: Int = G1_2.z(_stmt, "city")
                    val _columnIndexOfAddress: Int = G1_2.z(_stmt, "address")
                    val _columnIndexOfPriceText: Int = G1_2.z(_stmt, "priceText")
                    // points, polygons, details, autoStopTimes and citizenCardInformation hold
                    // text that is converted per row below, unlike the plain columns around them.
                    val _columnIndexOfPoints: Int = G1_2.z(_stmt, "points")
                    val _columnIndexOfPolygons: Int = G1_2.z(_stmt, "polygons")
                    val _columnIndexOfDetails: Int = G1_2.z(_stmt, "details")
                    val _columnIndexOfAutoStopTimes: Int =
                        G1_2.z(_stmt, "autoStopTimes")
                    val _columnIndexOfLimitAutoStopTimeToTheEndOfDay: Int =
                        G1_2.z(_stmt, "limitAutoStopTimeToTheEndOfDay")
                    val _columnIndexOfPrice: Int = G1_2.z(_stmt, "price")
                    val _columnIndexOfCurrencyCode: Int = G1_2.z(_stmt, "currencyCode")
                    val _columnIndexOfTicketId: Int = G1_2.z(_stmt, "ticketId")
                    val _columnIndexOfShowCustomAutoStopTime: Int =
                        G1_2.z(_stmt, "showCustomAutoStopTime")
                    val _columnIndexOfMaxDaysCustomAutoStopTime: Int =
                        G1_2.z(_stmt, "maxDaysCustomAutoStopTime")
                    val _columnIndexOfColor: Int = G1_2.z(_stmt, "color")
                    val _columnIndexOfDisableReservation: Int =
                        G1_2.z(_stmt, "disableReservation")
                    val _columnIndexOfStartedAt: Int = G1_2.z(_stmt, "startedAt")
                    val _columnIndexOfStoppedAt: Int = G1_2.z(_stmt, "stoppedAt")
                    val _columnIndexOfKWhsConsumed: Int = G1_2.z(_stmt, "kWhsConsumed")
                    val _columnIndexOfCitizenCardInformation: Int =
                        G1_2.z(_stmt, "citizenCardInformation")
                    val _columnIndexOfCompositeId: Int = G1_2.z(_stmt, "compositeId")
                    // The list grows by one entry per row and is returned as is, so a table with
                    // no rows yields an empty list rather than null.
                    val _result: java.util.ArrayList<ServiceEntity> =
                        java.util.ArrayList<ServiceEntity>()
                    // The loop runs while step returns true, and each pass builds exactly one
                    // entity from the current row.
                    while (_stmt.step()) {
                        val _item: ServiceEntity
                        val _tmpId: Int
                        // id is read as a Long and narrowed with toInt, which keeps the low 32
                        // bits, so a stored 4294967297 becomes 1. There is no null check, because
                        // the entity field is a non-null Int.
                        val _tmp: Long = _stmt.getLong(_columnIndexOfId)
                        _tmpId = _tmp.toInt()
                        // A NULL serviceType yields a null AssetType. Any other text goes through
                        // ServiceDao.toAssetType, which throws IllegalArgumentException for a name
                        // it doesn't list; that ends the whole query once the finally has closed
                        // the statement.
                        val _tmpServiceType: AssetType?
                        if (_stmt.isNull(_columnIndexOfServiceType)) {
                            _tmpServiceType = null
                        } else {
                            val _tmp_1: String
                            _tmp_1 = _stmt.getText(_columnIndexOfServiceType)
                            _tmpServiceType =
                                ServiceDao.toAssetType(_tmp_1)
                        }
                        // countryCode, tenantId and, later, compositeId are read without an isNull
                        // check and held in non-null String variables, so the mapping counts on
                        // these columns holding a value in every row.
                        val _tmpCountryCode: String
                        _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                        val _tmpTenantId: String
                        _tmpTenantId = _stmt.getText(_columnIndexOfTenantId)
                        // The plain nullable text columns (code, name, activeServiceName,
                        // description, city, address and priceText) share one pattern: isNull
                        // decides first, and getText runs only for a present value.
                        val _tmpCode: String?
                        if (_stmt.isNull(_columnIndexOfCode)) {
                            _tmpCode = null
                        } else {
                            _tmpCode = _stmt.getText(_columnIndexOfCode)
                        }
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpActiveServiceName: String?
                        if (_stmt.isNull(_columnIndexOfActiveServiceName)) {
                            _tmpActiveServiceName = null
                        } else {
                            _tmpActiveServiceName = _stmt.getText(_columnIndexOfActiveServiceName)
                        }
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpCity: String?
                        if (_stmt.isNull(_columnIndexOfCity)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = _stmt.getText(_columnIndexOfCity)
                        }
                        val _tmpAddress: String?
                        if (_stmt.isNull(_columnIndexOfAddress)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                        }
                        val _tmpPriceText: String?
                        if (_stmt.isNull(_columnIndexOfPriceText)) {
                            _tmpPriceText = null
                        } else {
                            _tmpPriceText = _stmt.getText(_columnIndexOfPriceText)
                        }
                        // points is parsed into a single MapPoint only when present. A NULL column
                        // skips the parser and leaves the field null.
                        val _tmpPoints: MapPoint?
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfPoints)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfPoints)
                        }
                        if (_tmp_2 != null) _tmpPoints = GsonHolder.gson.fromJson(_tmp_2, MapPoint::class.java) else _tmpPoints = null
                        // The polygons text, or null for a NULL column, goes to
                        // PolygonListConverter.fromString unchanged, so that converter decides how
                        // a missing value maps to the nullable list.
                        val _tmpPolygons: List<MapPolygon>?
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfPolygons)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfPolygons)
                        }
                        _tmpPolygons = PolygonListConverter.fromString(_tmp_3)
                        // details takes the same route through DetailListParser.parse, but the
                        // result is held as a non-null List<Options>, the alias under which
                        // TextIconData is imported.
                        val _tmpDetails: List<Options>
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfDetails)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfDetails)
                        }
                        _tmpDetails = DetailListParser.parse(_tmp_4)
                        // The autoStopTimes text is handed to AutoStopTimesParser.parse in the
                        // same way, null included, and the result goes into a nullable list.
                        val _tmpAutoStopTimes: List<AutoStopTime>?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfAutoStopTimes)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfAutoStopTimes)
                        }
                        _tmpAutoStopTimes = AutoStopTimesParser.parse(_tmp_5)
                        // Boolean columns are stored as integers: NULL gives null, 0 gives false
                        // and any other value gives true, so 1 and 2 both read as true.
                        val _tmpLimitAutoStopTimeToTheEndOfDay: Boolean?
                        val _tmp_6: Int?
                        if (_stmt.isNull(_columnIndexOfLimitAutoStopTimeToTheEndOfDay)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfLimitAutoStopTimeToTheEndOfDay).toInt()
                        }
                        // The Long is narrowed to Int before the test, so only values whose low 32
                        // bits are all zero read as false. For example, 4294967296 becomes 0 and
                        // yields false.
                        _tmpLimitAutoStopTimeToTheEndOfDay = _tmp_6?.let { it != 0 }
                        // price stays a Long with no narrowing, unlike id and
                        // maxDaysCustomAutoStopTime, so large stored amounts keep their full
                        // value.
                        val _tmpPrice: Long?
                        if (_stmt.isNull(_columnIndexOfPrice)) {
                            _tmpPrice = null
                        } else {
                            _tmpPrice = _stmt.getLong(_columnIndexOfPrice)
                        }
                        val _tmpCurrencyCode: String?
                        if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
                            _tmpCurrencyCode = null
                        } else {
                            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
                        }
                        // currencyCode is separate optional text next to price. Neither is checked
                        // against the other, so a price may arrive without a currency or the
                        // reverse.
                        val _tmpTicketId: String?
                        if (_stmt.isNull(_columnIndexOfTicketId)) {
                            _tmpTicketId = null
                        } else {
                            _tmpTicketId = _stmt.getText(_columnIndexOfTicketId)
                        }
                        // showCustomAutoStopTime uses the same integer-to-Boolean rule as
                        // limitAutoStopTimeToTheEndOfDay, which keeps NULL distinct from false.
                        val _tmpShowCustomAutoStopTime: Boolean?
                        val _tmp_7: Int?
                        if (_stmt.isNull(_columnIndexOfShowCustomAutoStopTime)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfShowCustomAutoStopTime).toInt()
                        }
                        _tmpShowCustomAutoStopTime = _tmp_7?.let { it != 0 }
                        // maxDaysCustomAutoStopTime is narrowed from Long to Int with toInt, so a
                        // value beyond the Int range wraps instead of failing.
                        val _tmpMaxDaysCustomAutoStopTime: Int?
                        if (_stmt.isNull(_columnIndexOfMaxDaysCustomAutoStopTime)) {
                            _tmpMaxDaysCustomAutoStopTime = null
                        } else {
                            _tmpMaxDaysCustomAutoStopTime = _stmt.getLong(_columnIndexOfMaxDaysCustomAutoStopTime).toInt()
                        }
                        // color is passed on as raw text, with no parsing at this layer.
                        val _tmpColor: String?
                        if (_stmt.isNull(_columnIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            _tmpColor = _stmt.getText(_columnIndexOfColor)
                        }
                        val _tmpDisableReservation: Boolean?
                        val _tmp_8: Int?
                        if (_stmt.isNull(_columnIndexOfDisableReservation)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getLong(_columnIndexOfDisableReservation).toInt()
                        }
                        // Here too, a NULL column stays null instead of becoming false.
                        _tmpDisableReservation = _tmp_8?.let { it != 0 }
                        // startedAt and stoppedAt are integer columns. The Long, or null for a
                        // NULL column, is passed to ResourceStyles.toDate, which produces the
                        // nullable Date.
                        val _tmpStartedAt: Date?
                        val _tmp_9: Long?
                        if (_stmt.isNull(_columnIndexOfStartedAt)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getLong(_columnIndexOfStartedAt)
                        }
                        _tmpStartedAt = ResourceStyles.toDate(_tmp_9)
                        val _tmpStoppedAt: Date?
                        val _tmp_10: Long?
                        if (_stmt.isNull(_columnIndexOfStoppedAt)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt.getLong(_columnIndexOfStoppedAt)
                        }
                        _tmpStoppedAt = ResourceStyles.toDate(_tmp_10)
                        // kWhsConsumed is the only column read with getDouble, and NULL gives null
                        // rather than 0.0.
                        val _tmpKWhsConsumed: Double?
                        if (_stmt.isNull(_columnIndexOfKWhsConsumed)) {
                            _tmpKWhsConsumed = null
                        } else {
                            _tmpKWhsConsumed = _stmt.getDouble(_columnIndexOfKWhsConsumed)
                        }
                        // The citizenCardInformation text, or null, is handed to
                        // CitizenCardInformationConverter.convert, which decides how missing text
                        // becomes a nullable CitizenCardInformation.
                        val _tmpCitizenCardInformation: CitizenCardInformation?
                        val _tmp_11: String?
                        if (_stmt.isNull(_columnIndexOfCitizenCardInformation)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getText(_columnIndexOfCitizenCardInformation)
                        }
                        _tmpCitizenCardInformation = CitizenCardInformationConverter.convert(_tmp_11)
                        val _tmpCompositeId: String
                        _tmpCompositeId = _stmt.getText(_columnIndexOfCompositeId)
                        // The constructor takes all twenty-eight values by position, so the
                        // argument order must match ServiceEntity's parameter order. Adding a
                        // column means a lookup above, a read here and a new argument in the
                        // matching slot.
                        _item = ServiceEntity(_tmpId, _tmpServiceType, _tmpCountryCode, _tmpTenantId, _tmpCode, _tmpName, _tmpActiveServiceName, _tmpDescription, _tmpCity, _tmpAddress, _tmpPriceText, _tmpPoints, _tmpPolygons, _tmpDetails, _tmpAutoStopTimes, _tmpLimitAutoStopTimeToTheEndOfDay, _tmpPrice, _tmpCurrencyCode, _tmpTicketId, _tmpShowCustomAutoStopTime, _tmpMaxDaysCustomAutoStopTime, _tmpColor, _tmpDisableReservation, _tmpStartedAt, _tmpStoppedAt, _tmpKWhsConsumed, _tmpCitizenCardInformation, _tmpCompositeId)
                        // Entities are appended in the order step visits the rows, so the list
                        // follows the database's row order for this query.
                        _result.add(_item)
                    }
                    // The list is returned from inside the try, so the finally still closes the
                    // statement before the list reaches the caller.
                    return _result
                } finally {
                    // close runs exactly once per invoke, whether the loop ended normally or a
                    // read threw.
                    _stmt.close()
                }
            }
            else -> {
                // Reached for every caseId other than 0. The same cast rule applies, so a
                // non-connection argument throws before prepare.
                val _connection = p1 as SqlConnection
                val _stmt: SqlStatement = _connection.prepare("SELECT * FROM services")
                try {
                    // Positions are fetched again on every invoke and not cached across calls, so
                    // each run of the query makes twenty-eight lookups before reading its first
                    // row.
                    val _columnIndexOfId: Int = G1_2.z(_stmt, "id")
                    val _columnIndexOfServiceType: Int = G1_2.z(_stmt, "serviceType")
                    val _columnIndexOfCountryCode: Int = G1_2.z(_stmt, "countryCode")
                    val _columnIndexOfTenantId: Int = G1_2.z(_stmt, "tenantId")
                    val _columnIndexOfCode: Int = G1_2.z(_stmt, "code")
                    val _columnIndexOfName: Int = G1_2.z(_stmt, "name")
                    val _columnIndexOfActiveServiceName: Int =
                        G1_2.z(_stmt, "activeServiceName")
                    val _columnIndexOfDescription: Int = G1_2.z(_stmt, "description")
                    val _columnIndexOfCity: Int = G1_2.z(_stmt, "city")
                    val _columnIndexOfAddress: Int = G1_2.z(_stmt, "address")
                    val _columnIndexOfPriceText: Int = G1_2.z(_stmt, "priceText")
                    val _columnIndexOfPoints: Int = G1_2.z(_stmt, "points")
                    val _columnIndexOfPolygons: Int = G1_2.z(_stmt, "polygons")
                    val _columnIndexOfDetails: Int = G1_2.z(_stmt, "details")
                    val _columnIndexOfAutoStopTimes: Int =
                        G1_2.z(_stmt, "autoStopTimes")
                    val _columnIndexOfLimitAutoStopTimeToTheEndOfDay: Int =
                        G1_2.z(_stmt, "limitAutoStopTimeToTheEndOfDay")
                    val _columnIndexOfPrice: Int = G1_2.z(_stmt, "price")
                    val _columnIndexOfCurrencyCode: Int = G1_2.z(_stmt, "currencyCode")
                    val _columnIndexOfTicketId: Int = G1_2.z(_stmt, "ticketId")
                    val _columnIndexOfShowCustomAutoStopTime: Int =
                        G1_2.z(_stmt, "showCustomAutoStopTime")
                    val _columnIndexOfMaxDaysCustomAutoStopTime: Int =
                        G1_2.z(_stmt, "maxDaysCustomAutoStopTime")
                    val _columnIndexOfColor: Int = G1_2.z(_stmt, "color")
                    val _columnIndexOfDisableReservation: Int =
                        G1_2.z(_stmt, "disableReservation")
                    val _columnIndexOfStartedAt: Int = G1_2.z(_stmt, "startedAt")
                    val _columnIndexOfStoppedAt: Int = G1_2.z(_stmt, "stoppedAt")
                    val _columnIndexOfKWhsConsumed: Int = G1_2.z(_stmt, "kWhsConsumed")
                    val _columnIndexOfCitizenCardInformation: Int =
                        G1_2.z(_stmt, "citizenCardInformation")
                    val _columnIndexOfCompositeId: Int = G1_2.z(_stmt, "compositeId")
                    val _result: java.util.ArrayList<ServiceEntity> =
                        java.util.ArrayList<ServiceEntity>()
                    // Rows are collected eagerly: the full list is built in memory before it is
                    // returned, with no paging or limit.
                    while (_stmt.step()) {
                        val _item: ServiceEntity
                        val _tmpId: Int
                        val _tmp: Long = _stmt.getLong(_columnIndexOfId)
                        // The same toInt narrowing applies here, so two stored ids that differ by
                        // a multiple of 4294967296 map to the same Int.
                        _tmpId = _tmp.toInt()
                        val _tmpServiceType: AssetType?
                        if (_stmt.isNull(_columnIndexOfServiceType)) {
                            _tmpServiceType = null
                        } else {
                            val _tmp_1: String
                            _tmp_1 = _stmt.getText(_columnIndexOfServiceType)
                            _tmpServiceType =
                                ServiceDao.toAssetType(_tmp_1)
                        }
                        // A NULL in countryCode or tenantId is not turned into null here. What
                        // getText does with it decides whether the row maps or the call fails.
                        val _tmpCountryCode: String
                        _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                        val _tmpTenantId: String
                        _tmpTenantId = _stmt.getText(_columnIndexOfTenantId)
                        val _tmpCode: String?
                        if (_stmt.isNull(_columnIndexOfCode)) {
                            _tmpCode = null
                        } else {
                            _tmpCode = _stmt.getText(_columnIndexOfCode)
                        }
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpActiveServiceName: String?
                        if (_stmt.isNull(_columnIndexOfActiveServiceName)) {
                            _tmpActiveServiceName = null
                        } else {
                            _tmpActiveServiceName = _stmt.getText(_columnIndexOfActiveServiceName)
                        }
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpCity: String?
                        if (_stmt.isNull(_columnIndexOfCity)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = _stmt.getText(_columnIndexOfCity)
                        }
                        val _tmpAddress: String?
                        if (_stmt.isNull(_columnIndexOfAddress)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                        }
                        val _tmpPriceText: String?
                        if (_stmt.isNull(_columnIndexOfPriceText)) {
                            _tmpPriceText = null
                        } else {
                            _tmpPriceText = _stmt.getText(_columnIndexOfPriceText)
                        }
                        // A present but empty or malformed points string still goes to the parser,
                        // which alone decides the outcome; only a NULL column is short-circuited.
                        val _tmpPoints: MapPoint?
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfPoints)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfPoints)
                        }
                        if (_tmp_2 != null) _tmpPoints = GsonHolder.gson.fromJson(_tmp_2, MapPoint::class.java) else _tmpPoints = null
                        val _tmpPolygons: List<MapPolygon>?
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfPolygons)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfPolygons)
                        }
                        _tmpPolygons = PolygonListConverter.fromString(_tmp_3)
                        val _tmpDetails: List<Options>
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfDetails)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfDetails)
                        }
                        _tmpDetails = DetailListParser.parse(_tmp_4)
                        val _tmpAutoStopTimes: List<AutoStopTime>?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfAutoStopTimes)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfAutoStopTimes)
                        }
                        _tmpAutoStopTimes = AutoStopTimesParser.parse(_tmp_5)
                        val _tmpLimitAutoStopTimeToTheEndOfDay: Boolean?
                        val _tmp_6: Int?
                        if (_stmt.isNull(_columnIndexOfLimitAutoStopTimeToTheEndOfDay)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfLimitAutoStopTimeToTheEndOfDay).toInt()
                        }
                        _tmpLimitAutoStopTimeToTheEndOfDay = _tmp_6?.let { it != 0 }
                        val _tmpPrice: Long?
                        if (_stmt.isNull(_columnIndexOfPrice)) {
                            _tmpPrice = null
                        } else {
                            _tmpPrice = _stmt.getLong(_columnIndexOfPrice)
                        }
                        val _tmpCurrencyCode: String?
                        if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
                            _tmpCurrencyCode = null
                        } else {
                            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
                        }
                        val _tmpTicketId: String?
                        if (_stmt.isNull(_columnIndexOfTicketId)) {
                            _tmpTicketId = null
                        } else {
                            _tmpTicketId = _stmt.getText(_columnIndexOfTicketId)
                        }
                        val _tmpShowCustomAutoStopTime: Boolean?
                        val _tmp_7: Int?
                        if (_stmt.isNull(_columnIndexOfShowCustomAutoStopTime)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfShowCustomAutoStopTime).toInt()
                        }
                        _tmpShowCustomAutoStopTime = _tmp_7?.let { it != 0 }
                        val _tmpMaxDaysCustomAutoStopTime: Int?
                        if (_stmt.isNull(_columnIndexOfMaxDaysCustomAutoStopTime)) {
                            _tmpMaxDaysCustomAutoStopTime = null
                        } else {
                            // A stored 0 is kept as 0, which stays distinct from NULL, which gives
                            // null.
                            _tmpMaxDaysCustomAutoStopTime = _stmt.getLong(_columnIndexOfMaxDaysCustomAutoStopTime).toInt()
                        }
                        val _tmpColor: String?
                        if (_stmt.isNull(_columnIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            _tmpColor = _stmt.getText(_columnIndexOfColor)
                        }
                        val _tmpDisableReservation: Boolean?
                        val _tmp_8: Int?
                        if (_stmt.isNull(_columnIndexOfDisableReservation)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getLong(_columnIndexOfDisableReservation).toInt()
                        }
                        _tmpDisableReservation = _tmp_8?.let { it != 0 }
                        // startedAt and stoppedAt are converted independently, so a row may carry
                        // a start with no stop, or neither.
                        val _tmpStartedAt: Date?
                        val _tmp_9: Long?
                        if (_stmt.isNull(_columnIndexOfStartedAt)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getLong(_columnIndexOfStartedAt)
                        }
                        _tmpStartedAt = ResourceStyles.toDate(_tmp_9)
                        val _tmpStoppedAt: Date?
                        val _tmp_10: Long?
                        if (_stmt.isNull(_columnIndexOfStoppedAt)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt.getLong(_columnIndexOfStoppedAt)
                        }
                        _tmpStoppedAt = ResourceStyles.toDate(_tmp_10)
                        val _tmpKWhsConsumed: Double?
                        if (_stmt.isNull(_columnIndexOfKWhsConsumed)) {
                            _tmpKWhsConsumed = null
                        } else {
                            _tmpKWhsConsumed = _stmt.getDouble(_columnIndexOfKWhsConsumed)
                        }
                        val _tmpCitizenCardInformation: CitizenCardInformation?
                        val _tmp_11: String?
                        if (_stmt.isNull(_columnIndexOfCitizenCardInformation)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getText(_columnIndexOfCitizenCardInformation)
                        }
                        _tmpCitizenCardInformation = CitizenCardInformationConverter.convert(_tmp_11)
                        val _tmpCompositeId: String
                        _tmpCompositeId = _stmt.getText(_columnIndexOfCompositeId)
                        // This call matches the one in the caseId 0 branch argument for argument,
                        // so a change to ServiceEntity's parameters has to be made in both places.
                        _item = ServiceEntity(_tmpId, _tmpServiceType, _tmpCountryCode, _tmpTenantId, _tmpCode, _tmpName, _tmpActiveServiceName, _tmpDescription, _tmpCity, _tmpAddress, _tmpPriceText, _tmpPoints, _tmpPolygons, _tmpDetails, _tmpAutoStopTimes, _tmpLimitAutoStopTimeToTheEndOfDay, _tmpPrice, _tmpCurrencyCode, _tmpTicketId, _tmpShowCustomAutoStopTime, _tmpMaxDaysCustomAutoStopTime, _tmpColor, _tmpDisableReservation, _tmpStartedAt, _tmpStoppedAt, _tmpKWhsConsumed, _tmpCitizenCardInformation, _tmpCompositeId)
                        _result.add(_item)
                    }
                    // Each invoke builds a new ArrayList, so a later call never alters the list an
                    // earlier call returned.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }

    }

}
