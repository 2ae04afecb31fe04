package converter

import com.squareup.moshi.Moshi
import retrofit2.converter.moshi.MoshiConverterFactory as RetrofitMoshiConverterFactory

/** Retrofit's Moshi converter factory for [moshi] (MoshiConverterFactory.create). */
fun MoshiConverterFactory(moshi: Moshi): RetrofitMoshiConverterFactory = RetrofitMoshiConverterFactory.create(moshi)
