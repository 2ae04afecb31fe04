package config

/** Countries (settings' country codes) where this build offers no PIN login, so the profile's PIN switch is disabled; none in this build. */
val pinDisabledCountryCodes: Set<String> = emptySet()
