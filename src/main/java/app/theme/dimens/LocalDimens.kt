/*
 * Re-exports the dimens package's LocalDimens composition local under this package.
 */
package app.theme.dimens

val LocalDimens = dimens.LocalDimens
