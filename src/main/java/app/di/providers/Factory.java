package app.di.providers;

/** A provider of one dependency of the app's components. */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
