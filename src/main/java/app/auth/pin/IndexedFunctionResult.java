package app.auth.pin;

/** The injector of AuthPinActivity in its activity component (FeatureFlagsFactory). */
public interface IndexedFunctionResult {
}
