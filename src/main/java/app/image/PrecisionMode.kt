package app.image

/** Coil's Precision (EXACT, INEXACT, AUTOMATIC). */
typealias PrecisionMode = coil.size.Precision
