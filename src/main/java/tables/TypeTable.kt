package tables

/** kotlin-reflect's deserialization TypeTable; [typeAt] is its get(index). */
typealias TypeTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable

fun TypeTable.typeAt(index: Int) = get(index)
