package ge

import retrofit2.Response

/** retrofit2.Response. */
typealias M_2<T> = Response<T>

/** raw(): the OkHttp response. */
val Response<*>.a: okhttp3.Response get() = raw()

/** body(). */
val <T> Response<T>.b: T? get() = body()
