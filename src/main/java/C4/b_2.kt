package C4

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

/** Material Components' MaterialAttributes (theme attribute lookup) under its obfuscated names. */
object b_2 {
    /** resolve(context, attr): the attribute's value in the context's theme, or null when the theme lacks it. */
    @JvmStatic
    fun f(attributeResId: Int, context: Context): TypedValue? = MaterialAttributes.resolve(context, attributeResId)

    /** resolveTypedValueOrThrow(context, attr, errorMessageComponent). */
    @JvmStatic
    fun h(context: Context, attributeResId: Int, errorMessageComponent: String): TypedValue =
        MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent)
}
