package app.compose

/** How a source is scaled into a target: FILL covers it, FIT fits inside it. */
enum class ScaleMode {
    FILL,
    FIT,
}
