package de

import okio.BufferedSource

/** okio.BufferedSource as the zip extra-field reader names it. */
typealias k = BufferedSource

/** A little-endian int: the extended timestamp's seconds. */
fun BufferedSource.X(): Int = readIntLe()
