package app.background.tasks;

/** The injector of MainActivity in its activity component (FeatureFlagsFactory). */
public interface BackgroundTask {
}
