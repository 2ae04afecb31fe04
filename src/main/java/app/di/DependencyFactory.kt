/*
 * Builds application objects on demand for a dependency-injection graph: each DependencyFactory is
 * fixed to one case index, and get() builds the object for that case. Most cases take their inputs
 * from other providers on AppComponent through their get() calls and cast the results to the
 * needed type. The repository cases share two inputs, the UniparkApi object from pageRouter and
 * the Moshi instance from analytics. The network case also pulls Moshi from analytics and
 * ApiHelper from apiHelperProvider. The database cases build Room databases, and the DAO cases
 * read their DAO from a database provider.
 */
package app.di

import adapters.PolymorphicAdapterFactory
import analytics.AnalyticsTracker
import app.retry.ApiHelper
import apiclient.ConverterFactory
import apiclient.RetrofitDefaults
import apiclient.RetrofitInvocationHandler
import app.auth.AuthHandler
import authenticator.AppAuthenticator
import app.database.migrations.CitizenCardDao
import clock.DefaultClock
import compose.EqualityPolicy
import compose.StateFactory
import notification.NotificationHelper as ConfigProvider
import converter.MoshiConverterFactory
import data.DataRepository
import device.DeviceInfoProvider
import host.FingerprintHost
import http.HttpCache
import http.HttpClientBuilder
import http.RetrofitClient
import http.ServerUrlBuilder
import httputil.TimeoutFactory
import app.di.providers.Factory
import app.network.ApiInterceptor
import app.network.AuthInterceptor
import app.network.HeaderInterceptor
import java.io.File
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import app.net.exchange.JsonAdapterBuilder
import app.map.MapLocationController
import lt.torvabex.data.local.database.cards.CitizenCardsDatabase
import lt.torvabex.data.local.database.service.ServiceDatabase
import lt.torvabex.data.local.database.translation.TranslationDatabase
import lt.torvabex.data.local.type.BankPaymentStatusType
import lt.torvabex.data.local.type.NotificationType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.PaymentStatusType
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.local.type.UserActivityType
import lt.torvabex.data.local.type.WeekDayType
import lt.torvabex.data.remote.adapter.AssetTypeEnumAdapter
import lt.torvabex.data.remote.adapter.DateAdapter
import lt.torvabex.data.remote.adapter.GeoJsonPointAdapter
import lt.torvabex.data.remote.adapter.SignInTypeEnumAdapter
import lt.torvabex.data.remote.adapter.VehicleTypeEnumAdapter
import migration.MigrationCallback
import app.navigation2.NavigationHelper
import provider.ApplicationProvider
import receipt.ReceiptHelper
import api.UniparkApi
import app.parking.remote.AuthRepository
import app.parking.remote.ConfigurationLoader
import app.parking.remote.ConfigurationRepository
import app.parking.remote.CountryRepository
import app.parking.remote.LoggingRepository
import app.parking.remote.MessageRepository
import app.parking.remote.ParkingRepository
import app.parking.remote.ParkingRepository2
import app.parking.remote.PaymentRemoteSource
import app.parking.remote.VehicleRepository
import request.RequestBuilder
import dagger.internal.Preconditions
import serialization.JsonAdapterFactory
import serialization.Moshi
import app.entity.ServiceDao
import app.payment3.ScreenState
import app.data.translation.TranslationDatabaseHolder
import androidx.room.Room
import adapters.*
import app.net.exchange.*
import http.*

/**
 * Creates the dependency selected by [caseIndex] from the providers of [component].
 */
class DependencyFactory(
    val component: AppComponent,
    val caseIndex: Int,
) : Factory<Any?> {

    // Dispatches on the caseIndex fixed at construction and returns a newly assembled object,
    // except where a case returns a provider's result or an object reference. Each cast such as
    // `as Moshi` throws ClassCastException if the provider yields another type, so the provider
    // wiring and these casts must agree. No case caches its result, so every call repeats the
    // work.
    override fun get(): Any? {
        val appComponent: AppComponent = this.component
        when (caseIndex) {
            0 -> {
                // newSettingsLink() is called directly rather than through a provider, and each
                // case that needs it makes its own call.
                val settingsLink = appComponent.newSettingsLink()
                return AuthHandler(settingsLink)
            }
            1 -> {
                return MapLocationController()
            }
            2 -> {
                val screenState = ScreenState()
                val initialValue = false
                val policy = EqualityPolicy.DEFAULT
                // sheetState and dialogState get two separate state holders, both starting at
                // false with the default equality policy, so changing one leaves the other
                // untouched.
                screenState.sheetState = StateFactory.mutableStateOf(initialValue, policy)
                screenState.dialogState = StateFactory.mutableStateOf(initialValue, policy)
                return screenState
            }
            3 -> {
                // The three inputs come from userSession, networkClient and cacheStore, cast to
                // NavigationHelper, MapLocationController and ScreenState in the order
                // DataRepository's constructor takes them.
                val navigationHelper = appComponent.userSession.get() as NavigationHelper
                val locationController = appComponent.networkClient.get() as MapLocationController
                val screenState = appComponent.cacheStore.get() as ScreenState
                return DataRepository(navigationHelper, locationController, screenState)
            }
            4 -> {
                // Returns the NavigationHelper object reference itself without constructing
                // anything, so repeated calls yield the same reference.
                return NavigationHelper
            }
            5 -> {
                return DeviceInfoProvider()
            }
            6 -> {
                val requestBuilder = RequestBuilder()
                requestBuilder.baseUrl = ""
                // The clock comes from DefaultClock.instance() rather than a provider on the
                // component.
                requestBuilder.clock = DefaultClock.instance()
                return requestBuilder
            }
            7 -> {
                // The context is read from the settings field, not from a provider, while Moshi is
                // pulled from analytics.
                val context = appComponent.settings.context
                val moshi = appComponent.analytics.get() as Moshi
                return ApiHelper(context, moshi)
            }
            8 -> {
                val module = appComponent.context
                // Adapters are registered on the builder in call order: first the five standalone
                // adapters, then one enum adapter per type, then the adapter factory.
                val builder = JsonAdapterBuilder(2)
                builder.add(DateAdapter())
                builder.add(GeoJsonPointAdapter())
                builder.add(VehicleTypeEnumAdapter())
                builder.add(SignInTypeEnumAdapter())
                builder.add(AssetTypeEnumAdapter())
                // Enum adapters fall back to UNKNOWN for values the app does not know
                val notificationTypeClass = NotificationType::class.java
                val notificationFallback = NotificationType.UNKNOWN
                // The same three steps repeat for each enum type below: take the class, pick its
                // UNKNOWN constant, and build an adapter from PolymorphicAdapterFactory with
                // defaultTo before make(). Each result is registered against that class with
                // addAdapter.
                val notificationAdapter = PolymorphicAdapterFactory.create(NotificationType::class.java).defaultTo(notificationFallback).make()
                builder.addAdapter(notificationTypeClass, notificationAdapter)
                val transactionTypeClass = TransactionType::class.java
                val transactionFallback = TransactionType.UNKNOWN
                val transactionAdapter = PolymorphicAdapterFactory.create(TransactionType::class.java).defaultTo(transactionFallback).make()
                builder.addAdapter(transactionTypeClass, transactionAdapter)
                val paymentMethodTypeClass = PaymentMethodType::class.java
                val paymentMethodFallback = PaymentMethodType.UNKNOWN
                val paymentMethodAdapter = PolymorphicAdapterFactory.create(PaymentMethodType::class.java).defaultTo(paymentMethodFallback).make()
                builder.addAdapter(paymentMethodTypeClass, paymentMethodAdapter)
                val paymentStatusTypeClass = PaymentStatusType::class.java
                val paymentStatusFallback = PaymentStatusType.UNKNOWN
                val paymentStatusAdapter = PolymorphicAdapterFactory.create(PaymentStatusType::class.java).defaultTo(paymentStatusFallback).make()
                builder.addAdapter(paymentStatusTypeClass, paymentStatusAdapter)
                val bankPaymentStatusTypeClass = BankPaymentStatusType::class.java
                val bankPaymentStatusFallback = BankPaymentStatusType.UNKNOWN
                val bankPaymentStatusAdapter = PolymorphicAdapterFactory.create(BankPaymentStatusType::class.java).defaultTo(bankPaymentStatusFallback).make()
                builder.addAdapter(bankPaymentStatusTypeClass, bankPaymentStatusAdapter)
                val publicVariableTypeClass = PublicVariableType::class.java
                val publicVariableFallback = PublicVariableType.UNKNOWN
                val publicVariableAdapter = PolymorphicAdapterFactory.create(PublicVariableType::class.java).defaultTo(publicVariableFallback).make()
                builder.addAdapter(publicVariableTypeClass, publicVariableAdapter)
                val userActivityTypeClass = UserActivityType::class.java
                val userActivityFallback = UserActivityType.UNKNOWN
                val userActivityAdapter = PolymorphicAdapterFactory.create(UserActivityType::class.java).defaultTo(userActivityFallback).make()
                builder.addAdapter(userActivityTypeClass, userActivityAdapter)
                // WeekDayType is registered without a defaultTo call, unlike the seven types
                // above.
                builder.addAdapter(WeekDayType::class.java, PolymorphicAdapterFactory.create(WeekDayType::class.java).make())
                val adapterFactory = JsonAdapterFactory(6)
                // addLast appends the JsonAdapterFactory after every adapter registered above.
                builder.addLast(adapterFactory)
                // The built Moshi instance is returned as is, and consumers such as cases 7, 9 and
                // 10 receive it through the analytics provider.
                val moshi = builder.build()
                return moshi
            }
            9 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val moshi = appComponent.analytics.get() as Moshi
                val settingsLink = appComponent.newSettingsLink()
                return AuthRepository(api, moshi, settingsLink)
            }
            10 -> {
                // Builds the HTTP client and the proxy implementing the API interface
                val module = appComponent.context
                // Four inputs are gathered first: the settings link for HeaderInterceptor, Moshi
                // for the converter factory, the context for the cache directory and
                // HeaderInterceptor, and ApiHelper for AuthInterceptor.
                val settingsLink = appComponent.newSettingsLink()
                val moshi = appComponent.analytics.get() as Moshi
                val context = appComponent.settings.context
                val apiHelper = appComponent.apiHelperProvider.get() as ApiHelper
                val clientBuilder = HttpClientBuilder()
                val unit = TimeUnit.SECONDS
                // The timeout is 30 in TimeUnit.SECONDS, so 30 seconds.
                clientBuilder.timeout = TimeoutFactory.create("timeout", unit, 30L)
                val cacheDir = context.cacheDir
                // The HTTP cache lives in a subdirectory named http under the context's cache
                // directory.
                val cacheFile = File(cacheDir, "http")
                clientBuilder.cache = HttpCache(cacheFile)
                // Five interceptors go into the regular list in this order: ApiInterceptor 3,
                // HeaderInterceptor, ApiInterceptor 0, ApiInterceptor 2, then AuthInterceptor.
                // ApiInterceptor 1 goes into networkInterceptors instead, so reordering these
                // calls changes the order in which they are registered.
                clientBuilder.addInterceptor(ApiInterceptor(3))
                clientBuilder.addInterceptor(HeaderInterceptor(context, settingsLink))
                clientBuilder.addInterceptor(ApiInterceptor(0))
                clientBuilder.addInterceptor(ApiInterceptor(2))
                clientBuilder.addInterceptor(AuthInterceptor(apiHelper))
                val networkInterceptor = ApiInterceptor(1)
                clientBuilder.networkInterceptors.add(networkInterceptor)
                val shared = AppAuthenticator.shared
                // A new AppAuthenticator(9) is installed as the client's authenticator.
                val authenticator = AppAuthenticator(9)
                clientBuilder.authenticator = authenticator
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                val urlBuilder = ServerUrlBuilder()
                // The setting torvabex.api.url (a system property) points the app at another server.
                urlBuilder.parse(null, System.getProperty("torvabex.api.url") ?: "https://api.parking-app.example/v1/")
                // Whichever base comes from the property or the default string, the builder turns
                // it into the URL object that the API uses as its base.
                val baseUrl = urlBuilder.build()
                val pathSegments = baseUrl.pathSegments
                // A base ending in a slash, such as one whose path is /v1/, parses to the segments
                // v1 and an empty string, so the check passes. A path of /v1 leaves v1 as the last
                // segment and throws here, before any client object is built.
                if ("" != pathSegments.get(pathSegments.size - 1)) {
                    throw IllegalArgumentException("baseUrl must end in /: " + baseUrl)
                }
                // RetrofitClient wraps the configured builder and becomes the call factory on the
                // host object below.
                val callFactory = RetrofitClient(clientBuilder)
                if (moshi == null) {
                    throw NullPointerException("moshi == null")
                }
                // At this point the Moshi converter is the only entry in converterFactories.
                converterFactories.add(MoshiConverterFactory(moshi))
                val platform = RetrofitDefaults.platform
                val defaults = RetrofitDefaults.callAdapters
                // The call adapter list starts as a copy of the empty callAdapterFactories and
                // then takes the platform defaults from RetrofitDefaults.
                val adapterFactories = ArrayList<Any?>(callAdapterFactories)
                val defaultCallAdapters = defaults.forPlatform(platform)
                adapterFactories.addAll(defaultCallAdapters)
                val defaultConverters = defaults.defaultConverters()
                val defaultConverterCount = defaultConverters.size
                // Capacity counts the ConverterFactory(0) added first, the user converters and the
                // defaults. With one Moshi converter and two defaults, that is 1 + 1 + 2 = 4.
                val capacity = converterFactories.size + 1 + defaultConverterCount
                val allConverters = ArrayList<Any?>(capacity)
                // ConverterFactory(0) is placed first, then the Moshi converter, then the
                // defaults, so the list order is fixed here.
                allConverters.add(ConverterFactory(0))
                allConverters.addAll(converterFactories)
                allConverters.addAll(defaultConverters)
                // Both factory lists are wrapped as unmodifiable views before being handed to the
                // host, so code that holds them cannot add or remove entries.
                val unmodifiableConverters = Collections.unmodifiableList(allConverters)
                val unmodifiableAdapters = Collections.unmodifiableList(adapterFactories)
                defaultCallAdapters.size
                val retrofit = FingerprintHost()
                // The host gets a fresh ConcurrentHashMap as its cache, along with the client, the
                // base URL and both factory lists.
                retrofit.cache = ConcurrentHashMap<Any, Any>()
                retrofit.client = callFactory
                retrofit.baseUrl = baseUrl
                retrofit.converterFactories = unmodifiableConverters
                retrofit.callAdapterFactories = unmodifiableAdapters
                // java.lang.reflect.Proxy can only implement interfaces, so a UniparkApi that was
                // a class would fail here with a clear message.
                if (!UniparkApi::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // Walk the interface and its super-interfaces and reject generic declarations
                val pending = ArrayDeque<Class<*>>(1)
                // The queue starts with UniparkApi alone. Each pass removes the head and appends
                // that class's direct super-interfaces, so the walk is breadth-first and ends once
                // no class is left.
                pending.add(UniparkApi::class.java)
                while (true) {
                    if (pending.isEmpty()) {
                        // The proxy is created only after every interface in the hierarchy has
                        // passed the check. Every method call on it goes to a
                        // RetrofitInvocationHandler bound to the configured host.
                        val proxy = Proxy.newProxyInstance(
                            UniparkApi::class.java.classLoader,
                            arrayOf<Class<*>>(UniparkApi::class.java),
                            RetrofitInvocationHandler(retrofit),
                        )
                        val api = proxy as UniparkApi
                        // Dagger's checkNotNullFromProvides throws NullPointerException for a null
                        // value, so a successful call always returns a non-null api.
                        Preconditions.checkNotNullFromProvides(api)
                        return api
                    }
                    val candidate = pending.removeFirst()
                    // Any interface in the hierarchy with type parameters aborts the whole build.
                    // For a generic parent, the message names the parent and adds which interface
                    // of UniparkApi it is.
                    if (candidate.typeParameters.size != 0) {
                        val message = StringBuilder("Type parameters are unsupported on ")
                        message.append(candidate.name)
                        if (candidate != UniparkApi::class.java) {
                            message.append(" which is an interface of ")
                            message.append(UniparkApi::class.java.name)
                        }
                        throw IllegalArgumentException(message.toString())
                    }
                    // Super-interfaces are appended without checking for duplicates, so an
                    // interface reachable through two paths is checked twice.
                    Collections.addAll(pending, *candidate.interfaces)
                }
            }
            11 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val moshi = appComponent.analytics.get() as Moshi
                val settingsLink = appComponent.newSettingsLink()
                return LoggingRepository(api, moshi, settingsLink)
            }
            12 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val moshi = appComponent.analytics.get() as Moshi
                val settingsLink = appComponent.newSettingsLink()
                return ConfigurationRepository(api, moshi, settingsLink)
            }
            13 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                // ConfigurationLoader takes the TranslationDatabaseHolder from parser in place of
                // Moshi, along with the API and the settings link.
                val translationDao = appComponent.parser.get() as TranslationDatabaseHolder
                val settingsLink = appComponent.newSettingsLink()
                return ConfigurationLoader(api, translationDao, settingsLink)
            }
            14 -> {
                val databaseModule = appComponent.databaseModule
                // The TranslationDatabase comes from the dataStore provider, and this case returns
                // only its translationDao.
                val database = appComponent.dataStore.get() as TranslationDatabase
                val translationDao = database.translationDao
                // A null DAO fails here with NullPointerException instead of being injected. Cases
                // 19 and 21 apply the same check to their DAOs.
                Preconditions.checkNotNullFromProvides(translationDao)
                return translationDao
            }
            15 -> {
                val databaseModule = appComponent.databaseModule
                val application = ApplicationProvider.application(appComponent.settings.context)
                // Room's databaseBuilder uses the name translation_database as the database file
                // name, so changing the string points the app at a different, empty file.
                val database = Room.databaseBuilder(application, TranslationDatabase::class.java, "translation_database").build() as TranslationDatabase
                return database
            }
            16 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val moshi = appComponent.analytics.get() as Moshi
                return PaymentRemoteSource(api, moshi)
            }
            17 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val moshi = appComponent.analytics.get() as Moshi
                val settingsLink = appComponent.newSettingsLink()
                return ParkingRepository(api, moshi, settingsLink)
            }
            18 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val moshi = appComponent.analytics.get() as Moshi
                // ParkingRepository2 takes five inputs: the API, Moshi, the CitizenCardDao from
                // localeManagerProvider, the settings link, and the ServiceDao from
                // downloaderProvider.
                val citizenCardDao = appComponent.localeManagerProvider.get() as CitizenCardDao
                val settingsLink = appComponent.newSettingsLink()
                val serviceDao = appComponent.downloaderProvider.get() as ServiceDao
                return ParkingRepository2(api, moshi, citizenCardDao, settingsLink, serviceDao)
            }
            19 -> {
                val databaseModule = appComponent.databaseModule
                val database = appComponent.themeManager.get() as CitizenCardsDatabase
                // citizenCardDao is read through a method call here, whereas cases 14 and 21 read
                // their DAOs as properties.
                val citizenCardDao = database.citizenCardDao()
                Preconditions.checkNotNullFromProvides(citizenCardDao)
                return citizenCardDao
            }
            20 -> {
                val databaseModule = appComponent.databaseModule
                val application = ApplicationProvider.application(appComponent.settings.context)
                // This database is stored under the name citizen_cards_database and is built with
                // no callback.
                val database = Room.databaseBuilder(application, CitizenCardsDatabase::class.java, "citizen_cards_database").build() as CitizenCardsDatabase
                return database
            }
            21 -> {
                val databaseModule = appComponent.databaseModule
                val database = appComponent.permissions.get() as ServiceDatabase
                val serviceDao = database.serviceDao
                Preconditions.checkNotNullFromProvides(serviceDao)
                return serviceDao
            }
            22 -> {
                val databaseModule = appComponent.databaseModule
                val application = ApplicationProvider.application(appComponent.settings.context)
                val databaseBuilder = Room.databaseBuilder(application, ServiceDatabase::class.java, "service_database")
                // Of the three databases, only service_database registers
                // MigrationCallback.instance, and only this builder adds a callback before
                // build().
                databaseBuilder.addCallback(MigrationCallback.instance)
                val database = databaseBuilder.build() as ServiceDatabase
                return database
            }
            23 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val moshi = appComponent.analytics.get() as Moshi
                return VehicleRepository(api, moshi)
            }
            24 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val moshi = appComponent.analytics.get() as Moshi
                return MessageRepository(api, moshi)
            }
            25 -> {
                val api = appComponent.pageRouter.get() as UniparkApi
                val settingsLink = appComponent.newSettingsLink()
                return CountryRepository(api, settingsLink)
            }
            26 -> {
                val context = appComponent.settings.context
                val analyticsTracker = AnalyticsTracker(context)
                val apiHelper = appComponent.apiHelperProvider.get() as ApiHelper
                // The repository is assigned after the tracker is constructed, so code running
                // inside the AnalyticsTracker constructor cannot yet see it.
                analyticsTracker.repository = appComponent.trackerProvider.get() as CountryRepository
                val moshi = appComponent.analytics.get() as Moshi
                return analyticsTracker
            }
            27 -> {
                val context = appComponent.settings.context
                // ConfigProvider is an import alias for NotificationHelper, so this case
                // constructs a NotificationHelper from the settings context.
                return ConfigProvider(context)
            }
            28 -> {
                return ReceiptHelper()
            }
        }
        // Any index outside 0 to 28, such as 29 or -1, misses every branch and throws
        // AssertionError carrying the index.
        throw AssertionError(caseIndex as Any)
    }
}
