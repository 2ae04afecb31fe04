package app.net.exchange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** com.squareup.moshi.Moshi.Builder; `JsonAdapterBuilder(n)` is a new builder. */
typealias JsonAdapterBuilder = Moshi.Builder

fun JsonAdapterBuilder(@Suppress("UNUSED_PARAMETER") kind: Int): Moshi.Builder = Moshi.Builder()

/** Moshi.Builder.add(type, adapter): [adapter] reads and writes [type]. */
fun <T> Moshi.Builder.addAdapter(type: Type, adapter: JsonAdapter<T>): Moshi.Builder = add(type, adapter)
