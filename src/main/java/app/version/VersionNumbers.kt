/*
 * Holds a version given as integers, exposing the first three as major, minor and patch (-1 when
 * absent) and the rest as trailing. isAtLeast compares only the first three numbers. Equality and
 * hashing also include trailing and require exactly the same subclass.
 */
package app.version

abstract class VersionNumbers(vararg numbers: Int) {

    val components = numbers

    val major = numbers.getOrNull(0) ?: -1

    val minor = numbers.getOrNull(1) ?: -1

    val patch = numbers.getOrNull(2) ?: -1

    val trailing: List<Int> =
        if (numbers.size > 3) {
            if (numbers.size > 1024)
                throw IllegalArgumentException(
                    "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
                )
            numbers.asList().subList(3, numbers.size).toList()
        }
        else emptyList()

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    /**
     * (1) equals (1, -1) within the same subclass, because both read minor and patch as -1 and
     * have no trailing numbers.
     */
    final override fun equals(other: Any?): Boolean =
        other != null
                && javaClass == other.javaClass
                && major == (other as VersionNumbers).major
                && minor == other.minor
                && patch == other.patch
                && trailing == other.trailing

    final override fun hashCode(): Int {
        // Each step adds to the running hash instead of replacing it.
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + trailing.hashCode()
        return result
    }

    /**
     * Prints numbers up to the first -1, so (1, -1, 3) gives "1" and no numbers at all gives
     * "unknown".
     */
    final override fun toString(): String =
        components
            .takeWhile { it != -1 }
            .let { numbers ->
                if (numbers.isEmpty()) "unknown"
                else numbers.joinToString(".")
            }
}
