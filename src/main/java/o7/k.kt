// Maps the obfuscated name o7.k (R8-merged geometry helpers): a packs a width and height into a Size's bits,
// f tells whether packed Offset bits are specified.
package o7

object k {
    private const val UNSPECIFIED = 0x7FC000007FC00000L

    @JvmStatic
    fun a(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun f(packedOffset: Long): Boolean = packedOffset != UNSPECIFIED
}
