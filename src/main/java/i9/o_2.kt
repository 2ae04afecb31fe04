package i9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/**
 * kotlin-reflect's stand-in class of Continuation for suspend function types (its
 * FAKE_CONTINUATION_CLASS_DESCRIPTOR, kept private there): `a.r()` its type constructor.
 */
object o_2 {
    @JvmField
    val a: FakeContinuation = FakeContinuation(
        Class.forName("kotlin.reflect.jvm.internal.impl.builtins.SuspendFunctionTypesKt").getDeclaredField("FAKE_CONTINUATION_CLASS_DESCRIPTOR")
            .also { it.isAccessible = true }.get(null) as ClassDescriptor
    )

    class FakeContinuation(val descriptor: ClassDescriptor) {
        fun r(): TypeConstructor = descriptor.typeConstructor
    }
}
