package T0

import androidx.compose.ui.platform.UriHandler

/** Obfuscated name of [UriHandler]; `a(uri)` opens it. */
typealias c0_2 = UriHandler

fun UriHandler.a(uri: String) = openUri(uri)
