// Stand-in for the Kotlin compiler's ClassId (not served as a library): a class named by its package and its
// dotted name relative to the package; a nested class has the class around it as outerClassId.
package org.jetbrains.kotlin.name

class ClassId(val packageFqName: String, val relativeClassName: String) {
    val outerClassId: ClassId?
        get() = if ('.' in relativeClassName) ClassId(packageFqName, relativeClassName.substringBeforeLast('.')) else null

    override fun equals(other: Any?): Boolean =
        other is ClassId && other.packageFqName == packageFqName && other.relativeClassName == relativeClassName

    override fun hashCode(): Int = packageFqName.hashCode() * 31 + relativeClassName.hashCode()

    override fun toString(): String =
        if (packageFqName.isEmpty()) relativeClassName else packageFqName.replace('.', '/') + "/" + relativeClassName
}
