package serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The adapter factory AppComponent adds last to its Moshi: moshi-kotlin's KotlinJsonAdapterFactory,
 * which reads and writes the app's Kotlin models and DTOs by their constructors and properties.
 */
fun JsonAdapterFactory(@Suppress("UNUSED_PARAMETER") kind: Int): JsonAdapter.Factory = KotlinJsonAdapterFactory()
