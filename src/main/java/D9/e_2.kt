package D9

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeSignatureMappingKt

/**
 * kotlin-reflect's JVM type factory (JvmTypeFactoryImpl, which kotlin-reflect keeps to its package,
 * reached through its public interface) and type mapping configuration under their obfuscated name:
 * `c` createFromString, `d` createObjectType, `k` toString; `f` the configuration.
 */
@Suppress("UNCHECKED_CAST")
object e_2 {
    private val factory: JvmTypeFactory<JvmType> =
        Class.forName("kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl").getField("INSTANCE").apply { isAccessible = true }.get(null) as JvmTypeFactory<JvmType>

    /** The type mapping configuration, this holder itself. */
    val f: e_2 get() = this

    @JvmStatic
    fun c(representation: String): JvmType = factory.createFromString(representation)

    @JvmStatic
    fun d(internalName: String): JvmType.Object = factory.createObjectType(internalName) as JvmType.Object

    @JvmStatic
    fun k(type: JvmType): String = factory.toString(type)

    /** The JVM primitive type of [type]. */
    @JvmStatic
    fun primitive(type: PrimitiveType): JvmType = factory.createPrimitiveType(type)

    /** [type] boxed when [needed]. */
    @JvmStatic
    fun box(type: JvmType, needed: Boolean): JvmType = TypeSignatureMappingKt.boxTypeIfNeeded(factory, type, needed)
}
