package app.service;

/** The injector of BackgroundFirebaseNotificationService: the service reads its fields from the ComponentHolder it gets. */
public interface ServiceEvents {
}
