package com.google.android.gms.internal.measurement

import androidx.activity.BackEventCompat
import kotlinx.coroutines.channels.Channel

/**
 * androidx.activity.compose's back handling instance (internal to activity-compose): the public part
 * it holds, the channel of the predictive back events, stands for it.
 */
typealias F1_2 = Channel<BackEventCompat>

/** The channel the back progress events are sent into. */
val F1_2.c: Channel<BackEventCompat> get() = this
