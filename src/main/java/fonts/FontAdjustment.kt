package fonts

/**
 * Compose UI text's Android resolve interceptor, by the user's font weight adjustment it adds to
 * each requested weight. The library's class is internal; its resolver builds the same one.
 */
class FontAdjustment(val fontWeightAdjustment: Int)
