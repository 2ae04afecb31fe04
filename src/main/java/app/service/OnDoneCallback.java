package app.service;

/** The injector of TrackingService: the service reads its fields from the ComponentHolder it gets. */
public interface OnDoneCallback {
}
