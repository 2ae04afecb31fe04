package app.service;

/** The injector of LiveNotificationService: the service reads its fields from the ComponentHolder it gets. */
public interface ServiceCallbacks {
}
