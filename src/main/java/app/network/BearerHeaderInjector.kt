/*
 * Callback for AuthSession that passes only a non-null token to the builder, as a Bearer value.
 */
package app.network

import okhttp3.Request
import Md.C

class BearerHeaderInjector(
    private val builder: Request.Builder
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        if (token != null) {
            builder.C("Authorization", "Bearer $token")
        }
    }
}
