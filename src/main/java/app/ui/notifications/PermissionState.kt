package app.ui.notifications

/** What the messages screens hear (EffectCollector.onPermissionState). */
sealed interface PermissionState

/** The messages were loaded: the loader goes. */
object IndexedFunctionResult : PermissionState

/** Open the messages list. */
object CoordinatorAction : PermissionState
