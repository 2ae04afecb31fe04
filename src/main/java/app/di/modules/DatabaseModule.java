package app.di.modules;

/**
 * The module AppComponent builds its Room databases and DAOs in (DependencyFactory cases 14 to
 * 22); its providing methods are inlined there, so it holds nothing.
 */
public final class DatabaseModule {
}
