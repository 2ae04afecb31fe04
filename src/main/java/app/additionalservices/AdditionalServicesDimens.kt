package app.additionalservices

import spacing.itemSpacing as listItemSpacing

/** Sizes of the ticket content (ComposeContentLambda kind 0), in dp. */
object AdditionalServicesDimens {
    /** The gap between the content's rows and between the vehicle type choices: the app's item gap. */
    const val itemSpacing: Float = listItemSpacing
}
