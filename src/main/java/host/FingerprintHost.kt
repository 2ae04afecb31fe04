package host

import apiclient.ConverterFactory
import okhttp3.Call
import okhttp3.HttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A Retrofit as AppComponent assembles it: the call factory, base URL and factory lists it sets.
 * [service] builds the real Retrofit from them and keeps one implementation per API interface.
 */
class FingerprintHost {
    var cache: MutableMap<Any, Any> = HashMap()
    var client: Call.Factory? = null
    var baseUrl: HttpUrl? = null
    var converterFactories: List<Any?> = emptyList()
    var callAdapterFactories: List<Any?> = emptyList()

    private val retrofit: Retrofit by lazy {
        val builder = Retrofit.Builder().callFactory(checkNotNull(client)).baseUrl(checkNotNull(baseUrl))
        converterFactories.filterIsInstance<Converter.Factory>().filter { it !is ConverterFactory }
            .forEach { builder.addConverterFactory(it) }
        callAdapterFactories.filterIsInstance<CallAdapter.Factory>().forEach { builder.addCallAdapterFactory(it) }
        builder.build()
    }

    /** Retrofit's implementation of [api]. */
    fun service(api: Class<*>): Any = cache.getOrPut(api) { retrofit.create(api) }
}
