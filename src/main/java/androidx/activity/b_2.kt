package androidx.activity

/** androidx.activity.BackEventCompat. */
typealias b_2 = BackEventCompat

/** progress. */
val BackEventCompat.c: Float get() = progress
