package constants

/** kotlin-reflect's class literal value of an annotation argument (class id and array nesting). */
typealias ClassLiteral = kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
