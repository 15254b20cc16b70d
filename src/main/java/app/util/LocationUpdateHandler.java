/*
 * Receives fused location results and hands the newest location to the FusionBroadCast given at
 * construction.
 */
package app.util;

import android.location.Location;

import com.galsavio.rapidtest.Common.FusionBroadCast;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationUpdateHandler extends LocationCallback {

    public final FusionBroadCast broadcast;

    public LocationUpdateHandler(FusionBroadCast broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {

        // The newest fix is taken as the last list entry; an empty result yields null and skips
        // forwarding.
        int size = locationResult.getLocations().size();
        Location lastLocation =
                size == 0
                        ? null
                        : locationResult.getLocations().get(size - 1);

        if (lastLocation != null) {
            FusionBroadCast.forwardLocation(broadcast, lastLocation);
        }

        // Called once per location in the result, each time with lastLocation; an empty result
        // skips this loop, so a null location is never broadcast.
        for (Location location : locationResult.getLocations()) {
            FusionBroadCast.broadcastLocation(broadcast, lastLocation);
        }

    }
}
