package inject

/** javax.inject.Provider. */
typealias InstanceProvider = javax.inject.Provider<Any?>
