package app.di.injection;

/**
 * The injector side of a component. The app's entry points get their fields by hand from the
 * component they read (e.g. TrackingServiceBase.onCreate), so it declares no inject method.
 */
public interface MembersInjector {
}
