package app.util;

import android.location.Location;

import c.d.a.a.f.b_2;

import com.galsavio.rapidtest.Common.FusionBroadCast;
import com.google.android.gms.location.LocationResult;

public class LocationUpdateHandler extends b_2 {

    public final FusionBroadCast broadcast;

    public LocationUpdateHandler(FusionBroadCast broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public void a(LocationResult locationResult) {

        int size = locationResult.b.size();
        Location lastLocation =
                size == 0
                        ? null
                        : locationResult.b.get(size - 1);

        if (lastLocation != null) {
            FusionBroadCast.forwardLocation(broadcast, lastLocation);
        }

        for (Location location : locationResult.b) {
            FusionBroadCast.broadcastLocation(broadcast, lastLocation);
            location.getLatitude();
            location.getLongitude();
            location.getAccuracy();
            location.getProvider();
        }

    }
}
