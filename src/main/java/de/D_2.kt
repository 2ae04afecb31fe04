package de

import okio.BufferedSource

/** okio.BufferedSource as the NTFS extra-field reader names it. */
typealias D_2 = BufferedSource

/** A little-endian long: one NTFS file time. */
fun BufferedSource.n(): Long = readLongLe()
