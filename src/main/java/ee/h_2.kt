@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ee

import okio.Path
import okio.internal.ZipEntry

/** Okio's ZipEntry (an entry of a zip file system; Kotlin-internal there). */
internal typealias h_2 = ZipEntry

/** The entry's canonical path, the key its index is built in order of. */
internal val ZipEntry.a: Path get() = canonicalPath
