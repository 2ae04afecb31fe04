package lt.torvabex.data.remote

import android.content.Context
import api.UniparkApi
import app.network.HeaderInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import lt.torvabex.data.remote.adapter.AssetTypeEnumAdapter
import lt.torvabex.data.remote.adapter.DateAdapter
import lt.torvabex.data.remote.adapter.GeoJsonPointAdapter
import lt.torvabex.data.remote.adapter.SignInTypeEnumAdapter
import lt.torvabex.data.remote.adapter.VehicleTypeEnumAdapter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.AuthStorage

/** The API client as the app's DependencyFactory puts it together (Moshi with the app's adapters, OkHttp with its interceptors, base URL from torvabex.api.url). */
object TestApi {
    val moshi: Moshi = Moshi.Builder().add(DateAdapter()).add(GeoJsonPointAdapter()).add(VehicleTypeEnumAdapter())
        .add(SignInTypeEnumAdapter()).add(AssetTypeEnumAdapter()).add(KotlinJsonAdapterFactory()).build()

    /** [token]: an access token the stub server granted, sent as the signed-in user's. */
    fun create(context: Context, token: String? = null): UniparkApi {
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context, AuthStorage(context)))
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
            }.build()
        return Retrofit.Builder().baseUrl(System.getProperty("torvabex.api.url")!!).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(UniparkApi::class.java)
    }
}
