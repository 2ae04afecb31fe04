package apiclient

import host.FingerprintHost
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** Hands each call on the API proxy to Retrofit's implementation of the API interface. */
class RetrofitInvocationHandler(private val retrofit: FingerprintHost) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // equals, hashCode and toString are the proxy's own.
        if (method.declaringClass == Any::class.java) return method.invoke(this, *(args ?: emptyArray()))
        return try {
            method.invoke(retrofit.service(method.declaringClass), *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
