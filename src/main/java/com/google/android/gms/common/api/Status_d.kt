@file:JvmName("StatusMembers")

package com.google.android.gms.common.api

/** The status code (Status.statusCode under its obfuscated name). */
val Status.d: Int get() = statusCode
