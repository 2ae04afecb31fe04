/*
 * Relays each location update to the wrapped u_2 object. A non-null location is stored in its
 * field i. The same value, null included, is then sent to the sink of every LocationSubscriber
 * held in its field e.
 */
package app.support;

import android.location.Location;

import app.coroutines.LocationSubscriber;

import com.google.firebase.messaging.u_2;

import java.util.concurrent.CopyOnWriteArrayList;

import location.LocationUpdateListener;

public final class FusedLocationCallback
        implements LocationUpdateListener {

    public final u_2 locationSource;

    public FusedLocationCallback(u_2 locationSource) {
        this.locationSource = locationSource;
    }

    @Override
    public final void onLocationChanged(Location location) {
        u_2 infoModel = this.locationSource;
        if (location != null) {
            infoModel.i = location;
        }
        CopyOnWriteArrayList<LocationSubscriber> copyOnWriteArrayList = (CopyOnWriteArrayList<LocationSubscriber>) infoModel.e;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so subscribers added or removed
        // during the loop do not disturb it.
        for (LocationSubscriber receiver : copyOnWriteArrayList) {
            receiver.sink.send(location);
        }
    }
}
