package com.google.android.gms.common

/** Play services' ConnectionResult (the connection result a sign-in response parcel carries). */
typealias a_2 = ConnectionResult
