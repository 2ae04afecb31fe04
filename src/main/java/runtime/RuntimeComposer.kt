package runtime

/** Compose runtime's Composer (members as in Composer.kt of this package). */
typealias RuntimeComposer = androidx.compose.runtime.Composer
