package toolbar

/** Sizes of the top bar's title block. */
object ToolbarDimens {
    /** The space above the title and above the subtitle, in dp. */
    const val titleTopPadding: Float = 4f
}
