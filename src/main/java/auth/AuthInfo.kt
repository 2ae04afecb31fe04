package auth

/** What a failed sign-in reports to the error message: AppAuth's AuthorizationException. */
typealias AuthInfo = net.openid.appauth.AuthorizationException
