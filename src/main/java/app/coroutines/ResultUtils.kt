package app.coroutines

/** Statics R8 merged into one class; fontPath is the asset path of a Lottie font. */
object ResultUtils {
    /** The font asset of [family] in [folder] with [extension], e.g. "fonts/" + "Roboto" + ".ttf". */
    @JvmStatic
    fun fontPath(folder: String, family: String, extension: String): String = folder + family + extension
}
