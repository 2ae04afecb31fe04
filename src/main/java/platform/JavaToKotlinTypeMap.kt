package platform

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/** kotlin-reflect's JavaToKotlinClassMap: the Kotlin class id of a Java class that has one (java.lang.String -> kotlin.String). */
object JavaToKotlinTypeMap {
    val javaToKotlin = JavaToKotlin()

    class JavaToKotlin {
        operator fun get(key: FqNameUnsafe): ClassId? = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(key.toSafe())
    }
}

/** The key [JavaToKotlinTypeMap.javaToKotlin] is looked up by. */
fun FqName.toLookupKey(): FqNameUnsafe = toUnsafe()
