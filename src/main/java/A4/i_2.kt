package A4

/** Play services' API client base class (GmsClient). */
typealias i_2 = com.google.android.gms.common.internal.GmsClient<*>
