package G4

/** com.google.android.gms.common.util.concurrent.NamedThreadFactory. */
typealias b_2 = com.google.android.gms.common.util.concurrent.NamedThreadFactory
