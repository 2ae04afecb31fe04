/*
 * Lazily builds a Hilt ServiceComponentManager and fills the TrackingService fields from the app
 * component once, before the platform onCreate runs. a() creates the manager under componentLock
 * with double-checked locking and returns its generated component; onCreate depends on a() and on
 * this object being a TrackingService.
 */
package app.service;

import android.app.Service;

import app.di.AppComponent;
import app.di.ComponentHolder;

import app.entity.ServiceDao;

import app.parking.remote.ParkingRepository;
import app.parking.remote.ParkingRepository2;

import request.RequestBuilder;

import lt.torvabex.service.TrackingService;

public abstract class TrackingServiceBase extends Service implements E8.b_2 {

    public final Object componentLock = new Object();
    /**
     * volatile so a thread that sees a non-null manager outside the lock also sees it fully built.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Second check inside the lock keeps two racing threads from each building a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // injected stops a second injection if onCreate runs again on this object; it is set
        // before the casts, so a failed cast still leaves it true.
        if (!this.injected) {
            this.injected = true;
            OnDoneCallback componentHolder = (OnDoneCallback) this.a();
            // Throws ClassCastException for any subclass that is not a TrackingService.
            TrackingService service = (TrackingService) this;
            AppComponent component = ((ComponentHolder) componentHolder).component;
            service.translationHelper = (RequestBuilder) component.loggerProvider.get();
            service.ioScope = (ParkingRepository2) component.uploaderProvider.get();
            service.networkHelper = (ServiceDao) component.downloaderProvider.get();
            service.preferencesHelper = (ParkingRepository) component.importerProvider.get();
            service.authHelper = component.newSettingsLink();
            service.moshi = (com.squareup.moshi.Moshi) component.analytics.get();
        }
        // Called after injection, so the fields are set before the superclass onCreate runs.
        super.onCreate();
    }
}
