package app.auth;

/**
 * The app module of AppComponent (HTTP client, API, JSON adapters); its providing methods are
 * inlined in DependencyFactory, so it holds nothing.
 */
public final class AppAuthenticator {
}
