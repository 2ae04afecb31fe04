package dimens

/** The shapes under the names the grab-bag screens use; see theme.AppShapes. */
typealias ShapeSet = theme.AppShapes

object ShapeLocals {
    @JvmField val SHAPES = theme.LocalAppShapes
}
