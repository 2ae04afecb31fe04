package d5

/** com.google.android.gms.tasks.Task. */
typealias i_2<T> = com.google.android.gms.tasks.Task<T>
