/*
 * Builds the app-wide dependency graph. The constructor stores the authenticator, the package
 * query and the database module, then wraps one DependencyFactory per numbered binding in
 * Providers.provide and keeps the result as a public Factory field. Each of these
 * DependencyFactory objects is given this component and an id from 0 to 28. Two more providers
 * come from lambdas instead of ids: one builds a NotificationCommunicationHelper from the package
 * query's context and the object from the id 24 provider, the other builds a Room database.
 * Callers read dependencies by calling get on these fields, while newSettingsLink builds an
 * AuthStorage directly.
 */
package app.di;

import session.AuthStorage;

import app.auth.AppAuthenticator;

import app.packages.PackageQuery;

import app.di.modules.DatabaseModule;

import app.di.bindings.ComponentBindings;

import app.di.bindings.ComponentLookup;

import app.di.injection.MembersInjector;

import app.di.providers.Factory;

import app.di.providers.Providers;

import app.parking.remote.MessageRepository;

import notification.NotificationCommunicationHelper;

public final class AppComponent implements ComponentBindings, ComponentLookup, MembersInjector, AppComponentContract {
    public final PackageQuery settings;

    /**
     * Set by its initializer, which runs before the constructor body, so it already refers to this
     * component when the constructor starts handing this to the factories.
     */
    public final AppComponent selfRef = this;

    public final AppAuthenticator context;

    public final Factory sharedPrefs;

    public final Factory networkClient;

    public final Factory cacheStore;

    public final Factory authToken;

    public final Factory userSession;

    public final Factory clock;

    public final Factory loggerProvider;

    public final Factory apiHelperProvider;

    public final Factory analytics;

    public final Factory authRepositoryProvider;

    public final Factory pageRouter;

    public final Factory loggingRepositoryProvider;

    public final Factory notifierProvider;

    public final Factory serializerProvider;

    public final Factory parser;

    public final Factory dataStore;

    public final Factory exporterProvider;

    public final Factory importerProvider;

    public final Factory uploaderProvider;

    public final Factory localeManagerProvider;

    public final Factory themeManager;

    public final Factory downloaderProvider;

    public final Factory permissions;

    public final Factory resolverProvider;

    public final Factory monitorProvider;

    public final Factory trackerProvider;

    public final Factory schedulerProvider;

    public final Factory reporterProvider;

    public final Factory validatorProvider;

    public final DatabaseModule databaseModule;

    /** The push service's helper: the app context and the message repository (index 24). */
    public final Factory notificationCommunicationHelperProvider;

    /** The read messages' database (read_notifications_database), built once when first asked for. */
    public final Factory readNotificationsDatabaseProvider;

    /**
     * All three arguments are stored before any factory is created, so the this reference passed
     * to each DependencyFactory already carries them.
     */
    public AppComponent(AppAuthenticator context, PackageQuery settings, DatabaseModule databaseModule) {
        super();
        this.settings = settings;
        this.context = context;
        this.databaseModule = databaseModule;

        // Ids run from 0 to 28 and each is used once, but they are not assigned in ascending
        // order: 4 comes before 3, 8 before 7, 15, 14 and 13 are reversed, and 18 comes after 22.
        // Find a field's binding by its id, not by its position in this list.
        this.sharedPrefs = Providers.provide(new DependencyFactory(this, 0));
        this.networkClient = Providers.provide(new DependencyFactory(this, 1));
        this.cacheStore = Providers.provide(new DependencyFactory(this, 2));
        this.userSession = Providers.provide(new DependencyFactory(this, 4));
        this.authToken = Providers.provide(new DependencyFactory(this, 3));
        this.clock = Providers.provide(new DependencyFactory(this, 5));
        this.loggerProvider = Providers.provide(new DependencyFactory(this, 6));
        this.analytics = Providers.provide(new DependencyFactory(this, 8));
        this.apiHelperProvider = Providers.provide(new DependencyFactory(this, 7));
        this.pageRouter = Providers.provide(new DependencyFactory(this, 10));
        this.authRepositoryProvider = Providers.provide(new DependencyFactory(this, 9));
        this.loggingRepositoryProvider = Providers.provide(new DependencyFactory(this, 11));
        this.notifierProvider = Providers.provide(new DependencyFactory(this, 12));
        this.dataStore = Providers.provide(new DependencyFactory(this, 15));
        this.parser = Providers.provide(new DependencyFactory(this, 14));
        this.serializerProvider = Providers.provide(new DependencyFactory(this, 13));
        this.exporterProvider = Providers.provide(new DependencyFactory(this, 16));
        this.importerProvider = Providers.provide(new DependencyFactory(this, 17));
        this.themeManager = Providers.provide(new DependencyFactory(this, 20));
        this.localeManagerProvider = Providers.provide(new DependencyFactory(this, 19));
        this.permissions = Providers.provide(new DependencyFactory(this, 22));
        this.downloaderProvider = Providers.provide(new DependencyFactory(this, 21));
        this.uploaderProvider = Providers.provide(new DependencyFactory(this, 18));
        this.resolverProvider = Providers.provide(new DependencyFactory(this, 23));
        this.monitorProvider = Providers.provide(new DependencyFactory(this, 24));
        this.trackerProvider = Providers.provide(new DependencyFactory(this, 25));
        this.schedulerProvider = Providers.provide(new DependencyFactory(this, 26));
        this.reporterProvider = Providers.provide(new DependencyFactory(this, 27));
        this.validatorProvider = Providers.provide(new DependencyFactory(this, 28));
        // The lambda reads monitorProvider through this when it runs, and that field is already
        // assigned above. If id 24 yields anything other than a MessageRepository, the cast throws
        // ClassCastException at that point.
        this.notificationCommunicationHelperProvider = Providers.provide(() -> new NotificationCommunicationHelper(
                settings.context, (MessageRepository) monitorProvider.get()));
        // The string is the database name Room uses for its file, so changing it makes the app
        // open a different, empty database.
        this.readNotificationsDatabaseProvider = Providers.provide(() -> androidx.room.Room.databaseBuilder(settings.context,
                lt.torvabex.data.local.database.read_notifications.ReadNotificationsDatabase.class, "read_notifications_database").build());
    }

    /**
     * Not kept in a field: each call builds a new AuthStorage from the package query's context, so
     * two calls return two separate instances.
     */
    public final AuthStorage newSettingsLink() {
        return new AuthStorage(settings.context);
    }
}
