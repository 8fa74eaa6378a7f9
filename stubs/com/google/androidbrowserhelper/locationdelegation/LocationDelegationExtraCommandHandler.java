/*
 * A plain stand-in for the helper library's location handler, which no registry here serves: it
 * answers the browser's location commands from the app's permissions and Android's LocationManager.
 */
package com.google.androidbrowserhelper.locationdelegation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.androidbrowserhelper.trusted.ExtraCommandHandler;

public class LocationDelegationExtraCommandHandler implements ExtraCommandHandler {
  @Override
  public Bundle handleExtraCommand(Context context, String command, Bundle args) {
    Bundle answer = new Bundle();
    switch (command) {
      case "checkAndroidLocationPermission":
        answer.putBoolean("permission", permitted(context));
        return answer;
      case "startLocation":
        if (!permitted(context)) {
          answer.putString("error", "no location permission");
          return answer;
        }
        Location location = context.getSystemService(LocationManager.class)
            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
          answer.putString("error", "no known location");
          return answer;
        }
        answer.putDouble("latitude", location.getLatitude());
        answer.putDouble("longitude", location.getLongitude());
        return answer;
      default:
        return null;
    }
  }

  private static boolean permitted(Context context) {
    return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
  }
}
