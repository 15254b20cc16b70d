/*
 * A started Android service that, when fine location permission is granted, reads the last known
 * fix and subscribes to high-accuracy fused location updates, saving fixes accurate to 50 m or
 * better as encrypted latitude and longitude preferences. Screens call requestLocation to register
 * a receiver for the shared action and start the service. broadcastLocation sends latitude,
 * longitude and accuracy as string extras to receivers in this app. The client, request and
 * callback are built in onCreate, which Android runs before onStartCommand. Updates are removed in
 * onDestroy.
 */
package com.galsavio.rapidtest.Common;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.util.LocationUpdateHandler;
import app.util.SessionManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

public class FusionBroadCast extends Service {


    public SessionManager prefs;
    public FusedLocationProviderClient locationClient;
    /**
     * The same action string serves as the receiver filter in requestLocation and as the action of
     * outgoing broadcasts, so both sides stay matched only while both use this field.
     */
    public static String broadcastAction = "DATA";
    public LocationRequest locationRequest;
    public LocationCallback locationListener;
    public final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static void ignoreResult(Task<Void> task) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new SessionManager(getApplicationContext());
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationListener = new LocationUpdateHandler(this);
        // Updates are requested about every 8000 ms, and can arrive as often as every 5000 ms when
        // fixes are available sooner.
        locationRequest = new LocationRequest()
                .setInterval(8000)
                .setFastestInterval(5000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal finishes asynchronously, and its outcome is discarded by the no-op listener.
        locationClient.removeLocationUpdates(locationListener)
                .addOnCompleteListener(FusionBroadCast::ignoreResult);
    }

    @Override
    public int onStartCommand(Intent triggeredIntent, int flags, int startId) {

        // Without permission the service stops, and START_NOT_STICKY keeps the system from
        // restarting it.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.getLastLocation()
                    .addOnCompleteListener(lastLocation -> {
                        // lastLocation maybe available, onComplete gets called every time!
                        if (lastLocation.isSuccessful()) {
                            Location location = lastLocation.getResult();
                            if (location != null) {
                                // A null result means there is no cached fix, so nothing is stored
                                // and the previous values remain.
                                storeLocation(location);
                            }
                        }
                    });
        }

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Looper.myLooper() here is the main thread's looper, because onStartCommand runs on
            // the main thread, so location callbacks run there too.
            locationClient.requestLocationUpdates(locationRequest, locationListener, Looper.myLooper());
        }

        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    public final void storeLocation(final Location location) {
        // getAccuracy is in metres: a 30 m fix is saved, while a 75 m fix is dropped and the last
        // saved coordinates stay.
        if (location.getAccuracy() <= 50) {
            prefs.putEncrypted("latest_lat", String.valueOf(location.getLatitude()));
            prefs.putEncrypted("latest_long", String.valueOf(location.getLongitude()));
        }
    }

    /**
     * Saves only and sends no broadcast, giving static access to storeLocation for code holding
     * the service instance.
     */
    public static void forwardLocation(FusionBroadCast broadcastLocationUpdateService, Location location) {
        broadcastLocationUpdateService.storeLocation(location);
    }

    // A screen asks for fixes: its receiver is registered when register is true (a receiver still
    // registered must not be registered twice), and the service (re)starts its updates.
    public static void requestLocation(Context context, BroadcastReceiver receiver, boolean register) {
        if (register)
            context.registerReceiver(receiver, new IntentFilter(broadcastAction));
        context.startService(new Intent(context, FusionBroadCast.class));
    }

    public static void broadcastLocation(FusionBroadCast broadcastLocationUpdateService, Location location) {
        if (location != null)
            try {
                Intent intent = new Intent();
                intent.setAction(broadcastAction);
                // Setting the package limits delivery to receivers inside this app.
                intent.setPackage(broadcastLocationUpdateService.getPackageName());
                // Extras are strings, so receivers must parse them back, for example "45.12" to a
                // double.
                intent.putExtra("Lat", "" + location.getLatitude());
                intent.putExtra("Lon", "" +  location.getLongitude());
                intent.putExtra("Accuracy", "" +  location.getAccuracy());
                broadcastLocationUpdateService.sendBroadcast(intent);
            } catch (Exception ex) {
            }

    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The service ends when the user removes the app's task.
        stopSelf();
    }
}
