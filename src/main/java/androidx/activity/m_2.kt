package androidx.activity

/** androidx.activity.ComponentActivity. */
typealias m_2 = ComponentActivity
