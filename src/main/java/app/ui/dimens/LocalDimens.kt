/*
 * Gives this package the same composition local as dimens.LocalDimens.
 */
package app.ui.dimens

val LocalDimens = dimens.LocalDimens
