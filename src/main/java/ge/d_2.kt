package ge

/** retrofit2.Call. */
typealias d_2<T> = retrofit2.Call<T>
