package app.profile.edit

import spacing.itemSpacing

/** Sizes of the profile edit form (app.additionalservices.ComposeContentLambda kind 1), in dp. */
object ProfileEditDimens {
    /** The gap between the form's title and fields: the app's item gap. */
    const val spacing: Float = itemSpacing
}
