package de.mirotix.www.twa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start, not a test: runs the app under Robolectric as the launcher opens it,
 * or as the link given with -Dlink does, and prints the address that it hands to the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    Context context = RuntimeEnvironment.getApplication();
    // Set with -Dlink; without it, the app opens as it does from the launcher.
    String link = System.getProperty("link");
    Intent intent = link == null
        ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
    // buildActivity creates LauncherActivity directly, so the intent need not resolve to it.
    LauncherActivity activity =
        Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    // Throws NullPointerException if the activity started nothing.
    System.out.println(shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
