package permission

/** Runtime permission checks (ContextCompat) under the name the PIN unlock screen uses. */
typealias PermissionUtils = androidx.core.content.ContextCompat
