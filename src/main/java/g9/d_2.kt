package g9

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * The invocation handler of an annotation instance made from its member [values] (kotlin-reflect's
 * createAnnotationInstance): annotationType, toString and hashCode from [toString] and [hashCode],
 * equals by the annotation type and every member of [methods] (arrays by content), and each
 * member's value.
 */
class d_2(
    private val annotationClass: Class<*>,
    private val values: Map<*, *>,
    private val toString: Lazy<*>,
    private val hashCode: Lazy<*>,
    private val methods: List<*>,
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        val name = method.name
        return when {
            name == "annotationType" -> annotationClass
            name == "toString" -> toString.value
            name == "hashCode" -> hashCode.value
            name == "equals" && args?.size == 1 -> isEqual(args[0])
            values.containsKey(name) -> values[name]
            else -> throw UnsupportedOperationException("Method is not supported: $method (args: ${args.orEmpty().toList()})")
        }
    }

    private fun isEqual(other: Any?): Boolean =
        (other as? Annotation)?.let { annotation -> annotationClass.isInstance(annotation) && methods.all {
            val member = it as Method
            java.util.Arrays.deepEquals(arrayOf(values[member.name]), arrayOf(member.invoke(annotation)))
        } } ?: false
}
