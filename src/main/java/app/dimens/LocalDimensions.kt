package app.dimens

/** The screens' paddings and sizes (dimens.Dimensions) under the package the feedback form reads them from. */
val LocalDimensions = dimens.LocalDimensions
