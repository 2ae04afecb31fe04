/*
 * Wraps the remote parking and city-service API, plus a small local cache, for the rest of the
 * app. Almost every method makes one API call and passes the response to throwIfUnsuccessful with
 * the shared Moshi instance. Only after that check does it read the body and convert it with
 * toData. synchronize is the one method that writes the local cache: it downloads the service
 * catalogue and replaces every row in the service and citizen-card tables. The key-value store is
 * read for cached asset filters and for the last cached map data id, and onLoginStateChanged
 * clears citizen cards on sign-out.
 */
package app.parking.remote

import api.UniparkApi as ParkingApi
import app.database.migrations.CitizenCardDao
import app.database.migrations.CitizenCard as CitizenCardEntity
import com.mapbox.geojson.Point
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import app.nav.util.ApiErrorMapper.throwIfUnsuccessful
import app.entity.ServiceDao
import app.entity.ServiceEntity
import session.AuthStorage
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetFilterType
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.LocaleType
import lt.torvabex.data.remote.dto.request.AutoStopRequestDto
import lt.torvabex.data.remote.dto.request.FeedbackDetailDto
import lt.torvabex.data.remote.dto.request.FeedbackDto
import lt.torvabex.data.remote.dto.request.LocationRequestDto
import lt.torvabex.data.remote.dto.request.PayDto
import lt.torvabex.data.remote.dto.request.PurchaseTicketRequestDto
import lt.torvabex.data.remote.dto.response.CitizenCardInformation

/**
 * Holds no mutable state of its own: results come from the API, the two DAOs or the key-value
 * store. Moshi is kept so that error checks can decode failed responses.
 */
class ParkingRepository2(
    private val api: ParkingApi,
    val moshi: Moshi,
    private val citizenCardDb: CitizenCardDao,
    private val sharedPrefs: AuthStorage,
    private val serviceDao: ServiceDao,
) {
    /** The session's key-value store, where the map's chosen asset filters are kept ("asset_filters"). */
    val dataStore: AuthStorage get() = sharedPrefs

    /**
     * Sends tenantId before id, the order used by all MinimalService calls here. The body is
     * forced with !!, so a successful response with no body throws NullPointerException instead of
     * returning null.
     */
    suspend fun startParkingZoneCharging(
        service: MinimalService,
    ) = api.startChargingSession(
        service.tenantId,
        service.id,
    ).let {
        // The check must come before body() is read. Otherwise a failed response would reach the
        // !! and fail with a NullPointerException instead of the mapped API error.
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    suspend fun fetchActiveService(
        serviceId: String,
        tenantId: String,
    ) = api.getActiveService(
        serviceId,
        tenantId,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    suspend fun startParkingZoneOccupation(
        service: MinimalService,
        dto: AutoStopRequestDto,
    ) = api.startParkingSession(
        service.tenantId,
        service.id,
        dto,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * Returns Unit: the id goes to stopChargingSession, and only a failed response has any visible
     * effect.
     */
    suspend fun deleteAsset(
        id: String,
    ) {
        api.stopChargingSession(
            id,
        ).throwIfUnsuccessful(moshi)
    }

    suspend fun cancelParkingZoneReservation(
        service: MinimalService,
    ) {
        api.cancelChargingReservation(
            service.tenantId,
            service.id,
        ).throwIfUnsuccessful(moshi)
    }

    /**
     * FeedbackDetailDto is built positionally, so additionalInfo must stay first and description
     * second.
     */
    suspend fun postFeedbackDetail(
        id: String,
        additionalInfo: String,
        description: String,
    ) {
        api.updateFeedback(
            id,
            FeedbackDetailDto(
                additionalInfo,
                description,
            ),
        ).throwIfUnsuccessful(moshi)
    }

    suspend fun updateAutoStop(
        autoStopId: String,
        dto: AutoStopRequestDto,
    ) {
        api.updateAutoStop(
            autoStopId,
            dto,
        ).throwIfUnsuccessful(moshi)
    }

    suspend fun getParkingZoneChargeOutletCount(
        service: MinimalService,
    ) = api.getParkingZoneWorkingHours(
        service.tenantId,
        service.id,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * The body list is converted element by element, so an empty list gives an empty result. A
     * missing body still throws at the !!.
     */
    suspend fun fetchActiveParkingZones() = api.getActiveServices().let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.map { it.toData() }
    }

    suspend fun fetchActiveTaxes(tenantId: String) = api.getActiveTaxes(
        tenantId,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.map { it.toData() }
    }

    /**
     * The opt-in is needed because Moshi's reified adapter<T>() extension builds the generic list
     * type through the experimental stdlib type API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetchCachedAssetFilters(): List<AssetFilterType>? {
        // A missing "asset_filters" entry returns null without parsing. fromJson can also return
        // null when the stored text is the JSON literal null.
        val json: String = sharedPrefs.getString("asset_filters")
            ?: return null
        return moshi.adapter<List<AssetFilterType>>().fromJson(json)
    }

    suspend fun fetchParkingZoneChargeOutletCount(
        service: MinimalService,
    ) = api.getChargeOutletCount(
        service.tenantId,
        service.id,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    suspend fun fetchOutletsOfService(
        service: MinimalService,
    ) = api.getConnectedOutlets(
        service.tenantId,
        service.id,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    suspend fun fetchGroupedCityTaxes(
        countryCode: String,
        tenantId: String,
    ) = api.getGroupedTaxes(
        countryCode,
        tenantId,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.map { it.toData() }
    }

    /**
     * Unlike most calls here, this one reads the body with a safe call, so a successful empty
     * response yields null rather than throwing.
     */
    suspend fun fetchTicketPrice(
        taxPriceId: String,
    ) = api.getTaxPrice(
        taxPriceId,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()?.toData()
    }

    suspend fun fetchLocalGroupedTickets(
        countryCode: String,
        tenantId: String,
    ) = api.getTickets(
        countryCode,
        tenantId,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.map { it.toData() }
    }

    suspend fun fetchAllTransactionPrices(
        id: String,
    ) = api.getTransactionPrices(
        id,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * True whenever the stored "last_cached_map_data_id" is absent or differs from mapDataId. For
     * example, stored "a" with argument "a" gives false; nothing stored gives null != true, which
     * is true. The stored id is only read here, never written.
     */
    suspend fun checkForCitizenServicesUpdate(
        mapDataId: String,
    ) = sharedPrefs.getString("last_cached_map_data_id")?.let { it == mapDataId } != true

    suspend fun payApplicationWithCitizenCard(
        id: String,
        dto: PayDto,
    ) = api.prideLio(
        id,
        dto,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * Same PayDto shape as the citizen-card and wallet-2 payments; only the endpoint differs, here
     * payChargingSession.
     */
    suspend fun payApplicationWithWallet(
        id: String,
        dto: PayDto,
    ) = api.payChargingSession(
        id,
        dto,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * The parking-session counterpart of payApplicationWithWallet, using payParkingSession.
     */
    suspend fun payApplicationWithWallet2(
        id: String,
        dto: PayDto,
    ) = api.payParkingSession(
        id,
        dto,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    suspend fun payTax(
        id: String,
    ) = api.payTax(
        id,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * ticketId and tenantId come from the credentials, while both codes are wrapped into the
     * request body in the order invitationCode, temporaryUniqueCode.
     */
    suspend fun purchaseCityServiceTicket(
        service: ServiceCredentials,
        invitationCode: String,
        temporaryUniqueCode: String,
    ) = api.purchaseTicket(
        service.ticketId,
        service.tenantId,
        PurchaseTicketRequestDto(
            invitationCode,
            temporaryUniqueCode,
        ),
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * The content type is fixed to "application/json" because the location is sent as a JSON
     * LocationRequestDto body.
     */
    suspend fun fetchLocationFeatures(
        shortCountryCode: String,
        location: String,
    ) = api.retrieveLocation(
        "application/json",
        "YOUR_MAPBOX_ACCESS_TOKEN",
        shortCountryCode,
        LocationRequestDto(
            location,
        ),
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * Only the id of the created feedback is returned; the rest of the response is discarded.
     */
    suspend fun rateService(
        id: String,
        rate: Int,
    ) = api.sendFeedback(
        id,
        FeedbackDto(
            rate,
        ),
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.id
    }

    /**
     * Results are limited to 5 suggestions of types address and street. The proximity argument is
     * "lng,lat" from currentLngLat, or null when there is no point. minimumLngLat needs at least
     * two entries or indexing throws. For example, [25.28, 54.69] is sent as "25.28,54.69".
     */
    suspend fun searchLocations(
        searchText: String,
        sessionToken: String,
        countryCode: String?,
        language: String?,
        minimumLngLat: List<Double>,
        currentLngLat: Point?,
    ) = api.getSearchSuggestions(
        searchText,
        "YOUR_MAPBOX_ACCESS_TOKEN",
        5,
        "address,street",
        currentLngLat?.let { "${it.longitude()},${it.latitude()}" },
        sessionToken,
        language,
        countryCode,
        "${minimumLngLat[0]},${minimumLngLat[1]}",
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * The catalogue is fetched and checked before anything is deleted, so a failed request leaves
     * the old cache untouched. The service table is then emptied and refilled, followed by the
     * citizen-card table in the same way.
     */
    suspend fun synchronize(
        shortCountryCode: String,
        intID: String,
    ) {
        // intID is converted through LocaleType.from, and its fullTitle is what the API receives.
        val services = api.getServiceCatalog(
            shortCountryCode,
            LocaleType.from(intID).fullTitle,
        ).let {
            it.throwIfUnsuccessful(moshi)
            it.body()!!.map { to -> to.toData() }
        }

        // Map services into cache entities
        val serviceEntities = services.map { service ->
            ServiceEntity(
                service.id,
                service.serviceType,
                service.countryCode,
                service.tenantId,
                service.code,
                service.name,
                service.activeServiceName,
                service.description,
                service.city,
                service.address,
                service.priceText,
                service.points,
                service.polygons,
                service.details,
                service.autoStopTimes,
                service.limitAutoStopTimeToTheEndOfDay,
                service.price,
                service.currencyCode,
                service.ticketId,
                service.showCustomAutoStopTime,
                service.maxDaysCustomAutoStopTime,
                service.color,
                service.disableReservation,
                service.startedAt,
                service.stoppedAt,
                service.kWhsConsumed,
                service.citizenCardInformation,
                // Key built from service type, id and tenant
                "${service.serviceType?.name.orEmpty()}_${service.id}_${service.tenantId.orEmpty()}",
            )
        }

        // Delete all cached services
        serviceDao.deleteAll()

        // Insert services into database
        serviceDao.insertAll(serviceEntities)

        // Prepare citizen cards info list
        val citizenCards = mutableListOf<CitizenCardInformation>()

        // Services without citizen card information are skipped. Two services carrying the same
        // card both add it, and no deduplication happens here.
        services.forEach { to ->
            to.citizenCardInformation?.let {
                citizenCards.add(it)
            }
        }

        // Map cached models into entities
        val generalEntityCitizenCards =
            citizenCards.map { to ->
                CitizenCardEntity(
                    to.id.orEmpty(),
                    to.title.orEmpty(),
                )
            }

        // Delete all cached citizen cards
        citizenCardDb.deleteAll()

        // Insert citizen cards info
        citizenCardDb.insertAll(generalEntityCitizenCards)
    }

    /**
     * Same locale conversion as synchronize, but the grouped result is returned directly and
     * nothing is cached.
     */
    suspend fun fetchCitizenTenantsInfo(
        shortCountryCode: String,
        intID: String,
    ) = api.getGroupedServiceCatalog(
        shortCountryCode,
        LocaleType.from(intID).fullTitle,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.map { it.toData() }
    }

    suspend fun getCachedServiceCatalogStatus(
        shortCountryCode: String,
    ) = api.getServiceCatalogStatus(
        shortCountryCode,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    /**
     * Queries the API, not the local tables. The asset type is sent as its title, and an empty
     * successful body gives null thanks to the safe call.
     */
    suspend fun fetchCachedService(
        shortCountryCode: String,
        id: Int,
        type: AssetType,
        intID: String,
    ) = api.getServiceByAsset(
        shortCountryCode,
        id,
        type.title,
        LocaleType.from(intID).fullTitle,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()?.toData()
    }

    /**
     * page and size pass straight through to the API; the paging rules are the server's.
     */
    suspend fun fetchPurchasedTickets(
        page: Int,
        size: Int,
    ) = api.getPurchasedTickets(
        page,
        size,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.toData()
    }

    suspend fun getTaxes(
        shortCountryCode: String,
        tenantId: String,
    ) = api.getTaxes(
        shortCountryCode,
        tenantId,
    ).let {
        it.throwIfUnsuccessful(moshi)
        it.body()!!.map { it.toData() }
    }

    /** A signed-out app keeps none of the user's citizen cards. */
    suspend fun onLoginStateChanged(isLoggedIn: Boolean) {
        // Only signing out clears the cards. Signing in leaves the table empty until synchronize
        // refills it, and cached services are kept in both cases.
        if (!isLoggedIn) citizenCardDb.deleteAll()
    }

    /**
     * Address suggestions for [query] around [point] in [countryCode] (MainActivityViewModel's map
     * search); [sessionToken] groups the requests of one search. Without a point there is nothing
     * to search around, and null is the answer.
     */
    suspend fun search(point: Point?, language: String?, query: String, sessionToken: String, countryCode: String) =
        point?.let { searchLocations(query, sessionToken, countryCode, language, listOf(it.longitude(), it.latitude()), it) }
}
