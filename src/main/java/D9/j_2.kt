/*
 * Builds each of the eight JVM primitive types once, when the object initialises, through e_2's
 * type factory. If e_2 cannot load that factory, this object fails to initialise as well.
 */
package D9

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

/** kotlin-reflect's JVM primitive types (JvmType's BOOLEAN ... DOUBLE, internal there) by their short names. */
object j_2 {
    /**
     * Letters follow this order: boolean, char, byte, short, int, float, long, double. They do not
     * follow alphabetical order.
     */
    @JvmField val a: JvmType = e_2.primitive(PrimitiveType.BOOLEAN)
    @JvmField val b: JvmType = e_2.primitive(PrimitiveType.CHAR)
    @JvmField val c: JvmType = e_2.primitive(PrimitiveType.BYTE)
    @JvmField val d: JvmType = e_2.primitive(PrimitiveType.SHORT)
    @JvmField val e: JvmType = e_2.primitive(PrimitiveType.INT)
    @JvmField val f: JvmType = e_2.primitive(PrimitiveType.FLOAT)
    @JvmField val g: JvmType = e_2.primitive(PrimitiveType.LONG)
    @JvmField val h: JvmType = e_2.primitive(PrimitiveType.DOUBLE)
}
