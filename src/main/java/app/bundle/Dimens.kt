/*
 * Exposes dimens.Dimens and dimens.LocalDimens under app.bundle names.
 */
package app.bundle

typealias Dimens = dimens.Dimens

object DimensLocals {
    @JvmField val LOCAL_DIMENS = dimens.LocalDimens
}
