package com.google.crypto.tink.internal

import com.google.android.gms.common.internal.ClientSettings

/** Play services' [ClientSettings] (R8 placed its name here); `e` is the client's session id, if any. */
typealias q_2 = ClientSettings

val ClientSettings.e: Int? get() = zab()
