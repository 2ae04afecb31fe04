package strings

/** [first] followed by [second]: the string joins of the decompiled screens. */
fun concat(first: String, second: String): String = first + second
