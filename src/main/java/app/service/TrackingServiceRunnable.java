/*
 * Zero-argument callback bound to one TrackingService; invoking it calls startLocationUpdates and
 * returns Unit. The index picks a switch branch, but index 0 and every other value run the same
 * steps, each reading TrackingService.DEFAULT_STATE before the call.
 */
package app.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lt.torvabex.service.TrackingService;

public final class TrackingServiceRunnable implements Function0 {

    /**
     * Any int works here, since both branches behave the same.
     */
    public final int index;
    public final TrackingService service;

    public TrackingServiceRunnable(
            final TrackingService service,
            final int index) {
        super();
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        final var index = this.index;
        final var service = this.service;
        switch (index) {
            case 0: {
                final int DEFAULT_STATE = TrackingService.DEFAULT_STATE;
                service.startLocationUpdates();
                return Unit.INSTANCE;
            }
            default: {
                final var DEFAULT_STATE = TrackingService.DEFAULT_STATE;
                service.startLocationUpdates();
                return Unit.INSTANCE;
            }
        }
    }
}
