// Stand-in for play-services-location's FusedLocationProviderClient (fused location needs Google
// Play services on a device): hands every request on to android.location.LocationManager. The
// priority picks the providers (high accuracy: gps and network; balanced: network, else gps; low
// power: network, else passive; no power: passive); updates come back as LocationResults, provider
// on/off as LocationAvailability, and one-off requests as Tasks (play-services-tasks).
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    /** A cached fix at most this old may answer getCurrentLocation, as with the real client. */
    private static final long MAX_CACHED_AGE_MS = 60_000L;

    /** Registered callbacks, shared by all clients as in the real service. */
    private static final Map<LocationCallback, Registration> REGISTRATIONS =
            Collections.synchronizedMap(new IdentityHashMap<>());

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The most recent fix any enabled provider holds, or null. */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(newestKnown(locationManager.getProviders(true)));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** One fresh fix (or a cached one under a minute old) from the providers of the priority. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> source = cancellationToken == null
                ? new TaskCompletionSource<>() : new TaskCompletionSource<>(cancellationToken);
        try {
            List<String> providers = enabledOnly(providersFor(priority));
            if (providers.isEmpty()) {
                source.trySetResult(null);
                return source.getTask();
            }
            Location cached = newestKnown(providers);
            if (cached != null && ageMillis(cached) <= MAX_CACHED_AGE_MS) {
                source.trySetResult(cached);
                return source.getTask();
            }
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            List<LocationListener> listeners = new ArrayList<>();
            Runnable stop = () -> {
                for (LocationListener l : listeners) locationManager.removeUpdates(l);
            };
            for (String provider : providers) {
                LocationListener listener = new ListenerAdapter() {
                    @Override
                    public void onLocationChanged(Location location) {
                        stop.run();
                        source.trySetResult(location);
                    }
                };
                listeners.add(listener);
                locationManager.requestLocationUpdates(provider, 0L, 0.0f, listener, looper);
            }
            if (cancellationToken != null) cancellationToken.onCanceledRequested(stop::run);
        } catch (SecurityException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    /** Starts (or replaces) updates for the callback, delivered on the given looper. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (looper == null) looper = Looper.myLooper();
        if (looper == null) throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        removeRegistration(callback);
        try {
            Registration registration = new Registration(request, callback);
            REGISTRATIONS.put(callback, registration);
            for (String provider : providersFor(request.getPriority())) {
                LocationListener listener = registration.listenerFor(provider);
                locationManager.requestLocationUpdates(provider, request.getInterval(),
                        request.getSmallestDisplacement(), listener, looper);
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            removeRegistration(callback);
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        removeRegistration(callback);
        return Tasks.forResult(null);
    }

    private void removeRegistration(LocationCallback callback) {
        Registration old = REGISTRATIONS.remove(callback);
        if (old != null) {
            for (LocationListener l : old.listeners) locationManager.removeUpdates(l);
        }
    }

    private List<String> providersFor(int priority) {
        List<String> all = locationManager.getAllProviders();
        List<String> wanted = new ArrayList<>();
        switch (priority) {
            case Priority.PRIORITY_HIGH_ACCURACY:
                wanted.add(LocationManager.GPS_PROVIDER);
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
            case Priority.PRIORITY_BALANCED_POWER_ACCURACY:
                wanted.add(all.contains(LocationManager.NETWORK_PROVIDER)
                        ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER);
                break;
            case Priority.PRIORITY_LOW_POWER:
                wanted.add(all.contains(LocationManager.NETWORK_PROVIDER)
                        ? LocationManager.NETWORK_PROVIDER : LocationManager.PASSIVE_PROVIDER);
                break;
            default:
                wanted.add(LocationManager.PASSIVE_PROVIDER);
                break;
        }
        wanted.retainAll(all);
        return wanted;
    }

    private List<String> enabledOnly(List<String> providers) {
        List<String> enabled = new ArrayList<>();
        for (String p : providers) if (locationManager.isProviderEnabled(p)) enabled.add(p);
        return enabled;
    }

    private Location newestKnown(List<String> providers) {
        Location best = null;
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    private static long ageMillis(Location location) {
        return (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L;
    }

    private final class Registration {
        final LocationRequest request;
        final LocationCallback callback;
        final List<LocationListener> listeners = new ArrayList<>();
        int delivered;

        Registration(LocationRequest request, LocationCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        LocationListener listenerFor(String provider) {
            LocationListener listener = new ListenerAdapter() {
                @Override
                public void onLocationChanged(Location location) {
                    if (REGISTRATIONS.get(callback) != Registration.this) return;
                    delivered++;
                    if (delivered >= request.getNumUpdates()) removeRegistration(callback);
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }

                @Override
                public void onProviderEnabled(String p) {
                    callback.onLocationAvailability(new LocationAvailability(true));
                }

                @Override
                public void onProviderDisabled(String p) {
                    callback.onLocationAvailability(new LocationAvailability(!enabledOnly(providersFor(request.getPriority())).isEmpty()));
                }
            };
            listeners.add(listener);
            return listener;
        }
    }

    private abstract static class ListenerAdapter implements LocationListener {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
