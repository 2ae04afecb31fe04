package La

/** On a UniparkApi method: the call sends the request without the bearer token (ApiInterceptor mode 0). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Anonymous
