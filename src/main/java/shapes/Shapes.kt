package shapes

/** The shapes under the names the shared components use; see theme.AppShapes. */
typealias AppShapes = theme.AppShapes

val LocalShapes = theme.LocalAppShapes

object ShapeLocals {
    @JvmField val LocalShapes = theme.LocalAppShapes
    @JvmField val localShapes = theme.LocalAppShapes
    @JvmField val LocalAppShapes = theme.LocalAppShapes
}
