/*
 * Declares the Retrofit contract for the app's backend and search calls: each suspend method maps
 * to one HTTP endpoint, and its arguments fill path segments, query parameters, headers and
 * request bodies. Relative paths resolve against the base URL of the Retrofit instance that builds
 * the implementation. The two search methods carry absolute URLs, and the three @Url methods take
 * their full address at call time. Every method except fetchUrlData returns Response<T>, so a
 * non-2xx status comes back as a value that callers must check through isSuccessful and errorBody,
 * not as an exception. The interface holds no state and imposes no call order of its own.
 */
package api

import annotations.AuthController
import annotations.Cached
import annotations.CatalogRequest
import annotations.Logged
import annotations.Logging

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import java.util.Date

import lt.torvabex.data.remote.dto.AccountInfoDto
import lt.torvabex.data.remote.dto.ActiveServiceDto
import lt.torvabex.data.remote.dto.KeyValueDto
import lt.torvabex.data.remote.dto.SettingsDto
import lt.torvabex.data.remote.dto.request.ActiveVehicleRequestDto
import lt.torvabex.data.remote.dto.request.AutoStopRequestDto
import lt.torvabex.data.remote.dto.request.ConfirmBankAccountDto
import lt.torvabex.data.remote.dto.request.ConfirmGPayDto
import lt.torvabex.data.remote.dto.request.ConfirmGsmDto
import lt.torvabex.data.remote.dto.request.EmailConfirmationCodeDto
import lt.torvabex.data.remote.dto.request.EnablePaymentMethodDto
import lt.torvabex.data.remote.dto.request.FavouriteDto
import lt.torvabex.data.remote.dto.request.FeedbackDetailDto
import lt.torvabex.data.remote.dto.request.FeedbackDto
import lt.torvabex.data.remote.dto.request.IdDto
import lt.torvabex.data.remote.dto.request.LocationRequestDto
import lt.torvabex.data.remote.dto.request.LogIdDto
import lt.torvabex.data.remote.dto.request.LoggingRequestDto
import lt.torvabex.data.remote.dto.request.NotificationChannelDto
import lt.torvabex.data.remote.dto.request.NotificationsTokenDto
import lt.torvabex.data.remote.dto.request.PayDto
import lt.torvabex.data.remote.dto.request.PhoneConfirmationCodeDto
import lt.torvabex.data.remote.dto.request.PreferredLanguageDto
import lt.torvabex.data.remote.dto.request.PurchaseTicketRequestDto
import lt.torvabex.data.remote.dto.request.UserActivityLoggingRequestDto
import lt.torvabex.data.remote.dto.request.VehicleDto
import lt.torvabex.data.remote.dto.response.ActivePaymentMethodDto
import lt.torvabex.data.remote.dto.response.ActiveTaxesDto
import lt.torvabex.data.remote.dto.response.ActiveVehicleResponseDto
import lt.torvabex.data.remote.dto.response.BankInitLinkStateDto
import lt.torvabex.data.remote.dto.response.BankInitLinkStatusDto
import lt.torvabex.data.remote.dto.response.CardInitLinkStateDto
import lt.torvabex.data.remote.dto.response.ChargeOutletCountDto
import lt.torvabex.data.remote.dto.response.ChargeOutletsDto
import lt.torvabex.data.remote.dto.response.CitizenCardDto
import lt.torvabex.data.remote.dto.response.ConfigurationDto
import lt.torvabex.data.remote.dto.response.ConfirmGPayResponseDto
import lt.torvabex.data.remote.dto.response.FavouritesDto
import lt.torvabex.data.remote.dto.response.FeatureCollectionDto
import lt.torvabex.data.remote.dto.response.LoginMethodsDto
import lt.torvabex.data.remote.dto.response.MapDataStatusDto
import lt.torvabex.data.remote.dto.response.MessageDto
import lt.torvabex.data.remote.dto.response.MessageStatusDto
import lt.torvabex.data.remote.dto.response.NotificationSettingsDto
import lt.torvabex.data.remote.dto.response.PayResponseDto
import lt.torvabex.data.remote.dto.response.PaymentHistoryItemDto
import lt.torvabex.data.remote.dto.response.PaymentMethodsDto
import lt.torvabex.data.remote.dto.response.PaymentStatusDto
import lt.torvabex.data.remote.dto.response.PublicVariablesDto
import lt.torvabex.data.remote.dto.response.PurchasedTicketsDto
import lt.torvabex.data.remote.dto.response.SearchSuggestionDto
import lt.torvabex.data.remote.dto.response.ServiceDto
import lt.torvabex.data.remote.dto.response.ServiceGroupedDto
import lt.torvabex.data.remote.dto.response.ServiceWorkingHoursDto
import lt.torvabex.data.remote.dto.response.TaxPriceDto
import lt.torvabex.data.remote.dto.response.TaxesDto
import lt.torvabex.data.remote.dto.response.TaxesGroupDto
import lt.torvabex.data.remote.dto.response.TicketGroupDto
import lt.torvabex.data.remote.dto.response.TransactionPricesDto
import lt.torvabex.data.remote.dto.response.VehicleTypeInfoDto
import lt.torvabex.data.remote.dto.response.VehiclesDto

/**
 * Retrofit generates the implementation at runtime from these annotations alone, so editing a path
 * string, an HTTP verb or a parameter annotation changes the request sent over the wire with no
 * other code involved.
 */
interface UniparkApi {

    // --- Authentication & User Profile ---

    @GET("settings/country/{countryCode}")
    suspend fun getCountrySettings(@Path("countryCode") countryCode: String): Response<SettingsDto>

    /**
     * Writes to the same path that getCountrySettings reads, with the same SettingsDto type.
     * Retrofit binds arguments by their annotations, not their position, so the body coming before
     * the path value does not matter.
     */
    @POST("settings/country/{countryCode}")
    suspend fun updateCountrySettings(
        @Body request: SettingsDto,
        @Path("countryCode") countryCode: String
    ): Response<ResponseBody>

    /**
     * Even on a successful reply, body() can be null here: for a 204 or 205 status Retrofit skips
     * the converter and returns a Response with no body.
     */
    @GET("settings/country/{countryCode}/notifications")
    suspend fun getCountryNotificationSettings(@Path("countryCode") countryCode: String): Response<NotificationSettingsDto?>

    @POST("settings/country/{countryCode}/notifications")
    suspend fun updateCountryNotifications(
        @Body request: NotificationChannelDto,
        @Path("countryCode") countryCode: String
    ): Response<ResponseBody>

    @GET("settings/basic-info")
    @AuthController
    suspend fun getBasicInfo(): Response<AccountInfoDto>

    /**
     * Sends the whole AccountInfoDto that getBasicInfo returns, and the reply is left as a raw
     * ResponseBody with no conversion.
     */
    @POST("settings/basic-info")
    @AuthController
    suspend fun updateBasicInfo(@Body request: AccountInfoDto): Response<ResponseBody>

    @POST("settings/preferred-language")
    suspend fun updatePreferredLanguage(@Body request: PreferredLanguageDto): Response<ResponseBody>

    @POST("settings/email/verify")
    suspend fun verifyEmail(@Body request: EmailConfirmationCodeDto): Response<ResponseBody>

    /**
     * Although it is named for a phone code, it posts under the basic-info path, not a separate
     * phone path.
     */
    @POST("settings/basic-info/confirmation-code")
    suspend fun requestPhoneConfirmationCode(@Body request: PhoneConfirmationCodeDto): Response<ResponseBody>

    /**
     * Reuses AccountInfoDto as its body, so the email travels inside the same structure used for
     * the basic-info calls.
     */
    @POST("settings/email")
    suspend fun updateEmail(@Body request: AccountInfoDto): Response<ResponseBody>

    /**
     * Uses PUT under the payments path even though it sits in the profile group.
     */
    @PUT("payments/gsm/confirm")
    suspend fun confirmGsm(@Body request: ConfirmGsmDto): Response<ResponseBody>

    @GET("settings")
    suspend fun getSettings(): Response<SettingsDto>

    @GET("settings/login-methods")
    suspend fun getLoginMethods(): Response<LoginMethodsDto>

    @POST("user/deactivate")
    suspend fun deactivateUser(): Response<ResponseBody>

    // --- Vehicles ---

    @GET("settings/vehicles")
    suspend fun getVehicles(): Response<VehiclesDto>

    @POST("settings/vehicles")
    suspend fun addVehicle(@Body request: VehicleDto): Response<ResponseBody>

    /**
     * The id fills the {id} segment, URL-encoded by Retrofit, so a value containing a slash is
     * sent as %2F and still occupies one segment.
     */
    @DELETE("settings/vehicles/{id}")
    suspend fun deleteVehicle(@Path("id") userVehicleId: String): Response<ResponseBody>

    @GET("number-plates/vehicle-types")
    suspend fun getVehicleTypes(): Response<List<VehicleTypeInfoDto>>

    /**
     * Unlike most setters here, it returns a typed ActiveVehicleResponseDto, not a raw
     * ResponseBody.
     */
    @POST("settings/vehicles/active")
    suspend fun setActiveVehicle(@Body request: ActiveVehicleRequestDto): Response<ActiveVehicleResponseDto>

    @GET("settings/vehicles/active/citizen-card")
    suspend fun getCitizenCards(): Response<List<CitizenCardDto>>

    /**
     * The citizen card id goes into the path, so removing a card needs no request body.
     */
    @DELETE("settings/vehicles/active/citizen-card/{id}")
    suspend fun removeCitizenCard(@Path("id") citizenCardId: String): Response<ResponseBody>

    // --- Services & Catalog ---

    @CatalogRequest
    @GET("service-catalog/grouped")
    suspend fun getGroupedServiceCatalog(
        @Query("countryCode") countryCode: String,
        @Query("language") languageId: String
    ): Response<List<ServiceGroupedDto>>

    @CatalogRequest
    @GET("service-catalog")
    suspend fun getServiceCatalog(
        @Query("countryCode") countryCode: String,
        @Query("language") languageId: String
    ): Response<List<ServiceDto>>

    /**
     * Int path values are converted with toString. For example, getServiceByAsset("t1", 42,
     * "zone", "en") requests service-catalog/tenants/t1/asset/42/type/zone?language=en.
     */
    @GET("service-catalog/tenants/{tenantId}/asset/{assetId}/type/{assetType}")
    suspend fun getServiceByAsset(
        @Path("tenantId") tenantId: String,
        @Path("assetId") assetId: Int,
        @Path("assetType") assetType: String,
        @Query("language") languageId: String
    ): Response<ServiceDto>

    /**
     * Passes the country code as a path segment, while the catalog listings send it as a query
     * parameter.
     */
    @GET("service-catalog/{countryCode}/status")
    suspend fun getServiceCatalogStatus(@Path("countryCode") countryCode: String): Response<MapDataStatusDto>

    @GET("active-services/{transactionId}/prices")
    suspend fun getTransactionPrices(@Path("transactionId") transactionId: String): Response<TransactionPricesDto>

    /**
     * Example: getParkingZoneWorkingHours("t1", 7) requests
     * parking/tenants/t1/parking-zone/7/working-hours.
     */
    @GET("parking/tenants/{tenantId}/parking-zone/{parkingZoneId}/working-hours")
    suspend fun getParkingZoneWorkingHours(
        @Path("tenantId") tenantId: String,
        @Path("parkingZoneId") parkingZoneId: Int
    ): Response<ServiceWorkingHoursDto>

    @GET("settings/favourite-services")
    suspend fun getFavouriteServices(): Response<FavouritesDto>

    /**
     * Returns an IdDto for the newly added favourite.
     */
    @POST("settings/favourite-services")
    suspend fun addFavouriteService(@Body request: FavouriteDto): Response<IdDto>

    @DELETE("settings/favourite-services/{id}")
    suspend fun removeFavouriteService(@Path("id") id: String): Response<ResponseBody>

    @GET("active-services")
    suspend fun getActiveServices(): Response<List<ActiveServiceDto>>

    /**
     * Mixes a path value and a query value. For example, getActiveService("s9", "t1") requests
     * active-services/s9?tenantId=t1.
     */
    @GET("active-services/{serviceId}")
    suspend fun getActiveService(
        @Path("serviceId") serviceId: String,
        @Query("tenantId") tenantId: String
    ): Response<ActiveServiceDto>

    // --- Parking ---

    @POST("parking/tenants/{tenantId}/parking-zone/{parkingZoneId}/start")
    suspend fun startParkingSession(
        @Path("tenantId") tenantId: String,
        @Path("parkingZoneId") parkingZoneId: Int,
        @Body request: AutoStopRequestDto
    ): Response<ActiveServiceDto>

    /**
     * The session id sits in the path and the payment details in PayDto. The reply uses the same
     * PayResponseDto type as the other pay calls.
     */
    @POST("parking/sessions/{parkingSessionId}/pay")
    suspend fun payParkingSession(
        @Path("parkingSessionId") parkingSessionId: String,
        @Body request: PayDto
    ): Response<PayResponseDto>

    /**
     * Takes the same AutoStopRequestDto that startParkingSession sends, so auto-stop settings
     * given at start can later be replaced with one PUT.
     */
    @PUT("parking/sessions/{parkingSessionId}/auto-stop")
    suspend fun updateAutoStop(
        @Path("parkingSessionId") parkingSessionId: String,
        @Body request: AutoStopRequestDto
    ): Response<ResponseBody>

    /**
     * Posts a PayDto to the pay-after-exit path for the given id and returns a PayResponseDto,
     * matching the shape of the other session payment calls.
     */
    @POST("pay-after-exit/pay-after-exit/{id}/pay")
    suspend fun prideLio(@Path("id") id: String, @Body request: PayDto): Response<PayResponseDto>

    // --- Charging ---

    @POST("charging/sessions/{chargingSessionId}/stop")
    suspend fun stopChargingSession(@Path("chargingSessionId") chargingSessionId: String): Response<IdDto>

    @POST("charging/sessions/{parkingSessionId}/pay")
    suspend fun payChargingSession(
        @Path("parkingSessionId") parkingSessionId: String,
        @Body request: PayDto
    ): Response<PayResponseDto>

    @GET("charging/tenants/{tenantId}/groups/{groupId}/outlets-count")
    suspend fun getChargeOutletCount(
        @Path("tenantId") tenantId: String,
        @Path("groupId") groupId: Int
    ): Response<ChargeOutletCountDto>

    @GET("charging/tenants/{tenantId}/groups/{groupId}/connected-outlets")
    suspend fun getConnectedOutlets(
        @Path("tenantId") tenantId: String,
        @Path("groupId") groupId: Int
    ): Response<ChargeOutletsDto>

    /**
     * Unlike parking start, it sends no body; the tenant and outlet ids in the path are the only
     * input.
     */
    @POST("charging/tenants/{tenantId}/outlets/{outletId}/sessions/start")
    suspend fun startChargingSession(
        @Path("tenantId") tenantId: String,
        @Path("outletId") outletId: Int
    ): Response<ActiveServiceDto>

    /**
     * The nullable type argument reflects that a 204 or 205 reply gives a null body() even when
     * the reservation call succeeds.
     */
    @POST("charging/tenants/{tenantId}/groups/{groupId}/reservations")
    suspend fun createChargingReservation(
        @Path("tenantId") tenantId: String,
        @Path("groupId") groupId: Int
    ): Response<ActiveServiceDto?>

    /**
     * The reply body is converted to java.util.Date by the configured converter, not to a DTO.
     */
    @POST("charging/tenants/{tenantId}/groups/{groupId}/reservations/cancel")
    suspend fun cancelChargingReservation(
        @Path("tenantId") tenantId: String,
        @Path("groupId") groupId: Int
    ): Response<Date>

    // --- Tickets & Taxes ---

    @POST("tickets/{id}/tenants/{tenantId}/purchase")
    suspend fun purchaseTicket(
        @Path("id") id: String?,
        @Path("tenantId") tenantId: String?,
        @Body request: PurchaseTicketRequestDto
    ): Response<PayResponseDto>

    /**
     * Shares the countryCode and language query pair used by the catalog and tax listings.
     */
    @GET("tickets")
    suspend fun getTickets(
        @Query("countryCode") countryCode: String,
        @Query("language") languageId: String
    ): Response<List<TicketGroupDto>>

    /**
     * Paging is passed as query values. For example, getPurchasedTickets(20, 10) requests
     * tickets/purchased?skip=20&take=10.
     */
    @GET("tickets/purchased")
    suspend fun getPurchasedTickets(
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Response<PurchasedTicketsDto>

    @GET("taxes/active")
    suspend fun getActiveTaxes(@Query("countryCode") countryCode: String): Response<List<ActiveTaxesDto>>

    @GET("taxes/grouped")
    suspend fun getGroupedTaxes(
        @Query("countryCode") countryCode: String,
        @Query("language") languageId: String
    ): Response<List<TaxesGroupDto>>

    @GET("taxes")
    suspend fun getTaxes(
        @Query("countryCode") countryCode: String,
        @Query("language") languageId: String
    ): Response<List<TaxesDto>>

    @GET("taxes/{id}/price")
    suspend fun getTaxPrice(@Path("id") id: String?): Response<TaxPriceDto>

    /**
     * A POST with no body; the tax id in the path is the only input, and the payment result comes
     * back as PayResponseDto.
     */
    @POST("taxes/{id}/pay")
    suspend fun payTax(@Path("id") id: String?): Response<PayResponseDto>

    // --- Payments ---

    @GET("payments/history/paid")
    suspend fun getPaidPayments(
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Response<List<PaymentHistoryItemDto>>

    /**
     * Same paging scheme as the paid history. For example, getUnpaidPayments(0, 25) requests
     * payments/history/unpaid?skip=0&take=25.
     */
    @GET("payments/history/unpaid")
    suspend fun getUnpaidPayments(
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Response<List<PaymentHistoryItemDto>>

    @GET("payments/methods")
    suspend fun getPaymentMethods(): Response<PaymentMethodsDto>

    /**
     * Keyed by the external payment id, the same id that cancelPayment takes.
     */
    @GET("payments/{externalPaymentId}/status")
    suspend fun getPaymentStatus(@Path("externalPaymentId") externalPaymentId: String): Response<PaymentStatusDto>

    @POST("payments/{externalPaymentId}/cancel")
    suspend fun cancelPayment(@Path("externalPaymentId") externalPaymentId: String): Response<ResponseBody>

    /**
     * The reply type is nullable, so body() may be null on a successful empty reply.
     */
    @POST("payments/{paymentId}/google/confirm")
    suspend fun confirmGooglePay(
        @Path("paymentId") paymentId: String,
        @Body request: ConfirmGPayDto
    ): Response<ConfirmGPayResponseDto?>

    @DELETE("payments/cards/{cardId}")
    suspend fun deleteCard(@Path("cardId") cardId: String): Response<ResponseBody>

    @PUT("payments/cards/{cardId}/default")
    suspend fun setDefaultCard(@Path("cardId") cardId: String): Response<ResponseBody>

    /**
     * Started with a bank id, while the status and confirm calls below are keyed by a transaction
     * id instead.
     */
    @POST("payments/banks/{bankId}/init-link")
    suspend fun initBankLink(@Path("bankId") bankId: String): Response<BankInitLinkStateDto>

    @GET("payments/banks/init-link/{transactionId}/status")
    suspend fun getBankLinkStatus(@Path("transactionId") transactionId: String): Response<BankInitLinkStatusDto>

    /**
     * Completes a bank link by transaction id with a ConfirmBankAccountDto body; the reply is left
     * unconverted.
     */
    @POST("payments/banks/init-link/{transactionId}/confirm")
    suspend fun confirmBankLink(
        @Path("transactionId") transactionId: String,
        @Body request: ConfirmBankAccountDto
    ): Response<ResponseBody>

    @DELETE("payments/banks/accounts/{accountId}")
    suspend fun deleteBankAccount(@Path("accountId") accountId: String): Response<ResponseBody>

    /**
     * PUT with an EnablePaymentMethodDto body; it returns the resulting ActivePaymentMethodDto.
     */
    @PUT("payments/methods/active")
    suspend fun enablePaymentMethod(@Body request: EnablePaymentMethodDto): Response<ActivePaymentMethodDto>

    /**
     * A POST with no arguments; Retrofit sends an empty body, and the reply is a
     * CardInitLinkStateDto.
     */
    @POST("payments/cards/init-link")
    suspend fun initCardLink(): Response<CardInitLinkStateDto>

    /**
     * Only the transaction id is sent; the reply is a raw ResponseBody.
     */
    @POST("payments/history/transactions/{transactionId}/receipt")
    suspend fun requestTransactionReceipt(@Path("transactionId") transactionId: String): Response<ResponseBody>

    // --- Public Variables & Configuration ---

    @GET("settings/country/{countryCode}/public-variables")
    suspend fun getPublicVariables(@Path("countryCode") countryCode: String): Response<PublicVariablesDto?>

    /**
     * Sends the application id as a query value and returns a list of ConfigurationDto entries.
     */
    @GET("static-content/configuration")
    suspend fun getConfiguration(@Query("applicationId") applicationId: String): Response<List<ConfigurationDto>>

    // --- App Messages ---

    @GET("app-messages/status")
    suspend fun getAppMessageStatus(): Response<MessageStatusDto>

    /**
     * Returns the full message list, while getAppMessageStatus returns only a MessageStatusDto.
     */
    @GET("app-messages")
    suspend fun getAppMessages(): Response<List<MessageDto>>

    @GET("app-messages/{id}")
    suspend fun getAppMessage(@Path("id") id: String): Response<MessageDto>

    /**
     * The read and displayed markers are separate POSTs without bodies, each keyed by the message
     * id in the path.
     */
    @POST("app-messages/{id}/read")
    suspend fun markMessageRead(@Path("id") id: String): Response<ResponseBody>

    @POST("app-messages/{id}/displayed")
    suspend fun markMessageDisplayed(@Path("id") id: String): Response<ResponseBody>

    // --- Search (External/Mapbox) ---

    @GET("https://api.mapbox.com/search/v1/suggest/{searchText}")
    suspend fun getSearchSuggestions(
        @Path("searchText") searchText: String,
        @Query("access_token") accessToken: String,
        @Query("limit") limit: Int,
        @Query("types") types: String,
        @Query("proximity") proximity: String?,
        @Query("session_token") sessionToken: String,
        @Query("language") language: String?,
        @Query("country") country: String?,
        @Query("origin") origin: String
    ): Response<SearchSuggestionDto>

    @POST("https://api.mapbox.com/search/v1/retrieve")
    suspend fun retrieveLocation(
        @Header("Content-Type") contentType: String,
        @Query("access_token") accessToken: String,
        @Query("session_token") sessionToken: String,
        @Body request: LocationRequestDto
    ): Response<FeatureCollectionDto>

    // --- Miscellaneous & Logging ---

    @POST("user-feedback")
    suspend fun sendFeedback(
        @Query("countryCode") countryCode: String,
        @Body request: FeedbackDto
    ): Response<IdDto>

    /**
     * PUT that sends a FeedbackDetailDto for the feedback named in the path.
     */
    @PUT("user-feedback/{feedbackId}")
    suspend fun updateFeedback(
        @Path("feedbackId") feedbackId: String,
        @Body request: FeedbackDetailDto
    ): Response<ResponseBody>

    @POST("referral-codes/{referralCode}/use")
    @AuthController
    suspend fun useReferralCode(@Path("referralCode") referralCode: String): Response<ResponseBody>

    /**
     * Posts one key-value pair and gets back a list of KeyValueDto, the same type that getUserData
     * returns.
     */
    @POST("user-data")
    suspend fun saveUserData(@Body request: KeyValueDto): Response<List<KeyValueDto>>

    @GET("user-data")
    suspend fun getUserData(): Response<List<KeyValueDto>>

    @POST("notifications/token")
    suspend fun updateNotificationToken(@Body request: NotificationsTokenDto): Response<ResponseBody>

    @Multipart
    @POST("settings/device-logs")
    suspend fun uploadDeviceLog(@Part androidFile: MultipartBody.Part): Response<LogIdDto>

    @POST("user/log-activity")
    @Logged
    @Logging
    suspend fun logUserActivity(@Body request: UserActivityLoggingRequestDto): Response<ResponseBody>

    @Logged
    @Logging
    @POST
    suspend fun sendLog(@Url url: String, @Body request: LoggingRequestDto): Response<ResponseBody>

    /**
     * Same signature and annotations as sendLog; each one posts a LoggingRequestDto to the URL
     * given at call time.
     */
    @Logged
    @Logging
    @POST
    suspend fun sendLogToUrl(@Url url: String, @Body request: LoggingRequestDto): Response<ResponseBody>

    /**
     * The only method not wrapped in Response: the body is converted straight to a string map, and
     * a non-2xx status makes the call throw HttpException.
     */
    @GET
    @Cached
    suspend fun fetchUrlData(@Url url: String): Map<String, String>
}
