package u9

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's JvmAnnotationNames: `p` the enhanced nullability annotation. */
object y_2 {
    @JvmField
    val p: FqName = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION
}
