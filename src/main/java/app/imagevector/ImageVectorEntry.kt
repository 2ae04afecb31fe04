/*
 * Key pairing a VectorImage with an int of config flags; equals and hashCode both use the two
 * fields, so entries with an equal image and the same flags match in hash-based maps.
 */
package app.imagevector

import graphics.vector.VectorImage

internal class ImageVectorEntry(
    val imageVector: VectorImage,
    val configFlags: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageVectorEntry) {
            return false
        }

        if (imageVector != other.imageVector) return false
        return configFlags == other.configFlags
    }

    override fun hashCode(): Int {
        var result = imageVector.hashCode()
        // Combines the fields as 31 times the image hash plus the flags, e.g. image hash 2 and
        // flags 5 give 67.
        result = 31 * result + configFlags.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
