package Md

import okhttp3.Address
import okhttp3.HttpUrl

/** OkHttp's [Address]. */
typealias a_2 = Address

/** The address's URL. */
val Address.h: HttpUrl
    get() = url

/** The URL's host. */
val HttpUrl.d: String
    get() = host
