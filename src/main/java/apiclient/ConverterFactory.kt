package apiclient

import retrofit2.Converter

/**
 * Stands for Retrofit's built-in converters (Unit, ResponseBody, Void ...) at the head of the
 * converter list. Every Retrofit puts those in front of its converters itself, so this entry
 * converts nothing and FingerprintHost leaves it out when it builds the Retrofit.
 */
class ConverterFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : Converter.Factory()
