package La

/** On a UniparkApi method: the call gets the refresh-token headers too (HeaderInterceptor). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RefreshToken
