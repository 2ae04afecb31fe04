package ge

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** retrofit2.Callback under its obfuscated member names: d is onResponse, k is onFailure. */
interface g_2<T> : Callback<T> {
    fun d(call: Call<T>, response: Response<T>)

    fun k(call: Call<T>, t: Throwable)

    override fun onResponse(call: Call<T>, response: Response<T>) = d(call, response)

    override fun onFailure(call: Call<T>, t: Throwable) = k(call, t)
}
