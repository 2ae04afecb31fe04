package app.customkeys

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.KeyValueBuilder

/**
 * Crashlytics' [KeyValueBuilder], the receiver of a `setCustomKeys { }` block. R8 inlined its
 * `key(name, value)` into the app as a write to the builder's map, which the library keeps private:
 * [builder] and [keysAndValues] reach those fields.
 */
typealias AuthController = KeyValueBuilder

val KeyValueBuilder.builder: CustomKeysAndValues.Builder
    get() = KeyValueBuilder::class.java.getDeclaredField("builder").apply { isAccessible = true }
        .get(this) as CustomKeysAndValues.Builder

@Suppress("UNCHECKED_CAST")
val CustomKeysAndValues.Builder.keysAndValues: MutableMap<String, String>
    get() = CustomKeysAndValues.Builder::class.java.getDeclaredField("keysAndValues").apply { isAccessible = true }
        .get(this) as MutableMap<String, String>
