package bounds

/** What CommonUtils.layoutWithinBounds lays out within a target width and height. */
interface LayoutTarget
