/*
 * Checks under Robolectric that the app's DelegationService is the one Android finds through the
 * trusted web activity service intent, and that it answers the browser's location commands over
 * its binder. bind() resolves and creates the service and returns its binder. send() writes a
 * command name and an empty Bundle into a parcel and transacts it, as the browser would. The tests
 * vary the granted permissions and the simulated location to cover a reported position, a refusal,
 * a missing fix and a command that no handler answers.
 */
package de.mirotix.www.twa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegationServiceTest {
  private final android.app.Application app = RuntimeEnvironment.getApplication();

  /** Binds the service as the browser finds it, by its intent filter. */
  private IBinder bind() {
    Intent intent = new Intent("android.support.customtabs.trusted.TRUSTED_WEB_ACTIVITY_SERVICE")
        .addCategory(Intent.CATEGORY_DEFAULT)
        .setPackage(app.getPackageName());
    // Fails early if the manifest does not route this action and category to DelegationService, so
    // a wrong intent filter is caught before any command is sent.
    assertEquals(DelegationService.class.getName(),
        app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
    return Robolectric.buildService(DelegationService.class, intent).create().get().onBind(intent);
  }

  /** Sends a command as the browser does; the reply, or null when no handler took it. */
  private static Bundle send(IBinder binder, String command) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeString(command);
    data.writeBundle(new Bundle());
    // transact returns false when no handler wrote a reply; the reply parcel is then left unread
    // and the caller gets null.
    return binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
        ? reply.readBundle() : null;
  }

  @Test
  public void browserReadsTheDeviceLocation() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(52.52);
    location.setLongitude(13.405);
    // Simulated before binding, so a last known position already exists when startLocation is
    // sent.
    shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    IBinder binder = bind();

    assertTrue(send(binder, "checkAndroidLocationPermission").getBoolean("permission"));
    Bundle answer = send(binder, "startLocation");
    assertEquals(52.52, answer.getDouble("latitude"), 0);
    assertEquals(13.405, answer.getDouble("longitude"), 0);
  }

  @Test
  public void refusalsAndUnknownCommands() throws Exception {
    IBinder binder = bind();
    // The default of true makes this fail if the key is missing, so it proves that false was
    // written rather than that the key is absent.
    assertFalse(send(binder, "checkAndroidLocationPermission").getBoolean("permission", true));
    Bundle refused = send(binder, "startLocation");
    assertEquals("no location permission", refused.getString("error"));
    assertFalse(refused.containsKey("latitude"));

    // Coarse permission alone passes the permission check, but with no simulated location the
    // reply becomes the no known location error.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    Bundle unknown = send(binder, "startLocation");
    assertEquals("no known location", unknown.getString("error"));
    assertFalse(unknown.containsKey("latitude"));

    assertNull(send(binder, "openPaymentSheet"));
  }
}
