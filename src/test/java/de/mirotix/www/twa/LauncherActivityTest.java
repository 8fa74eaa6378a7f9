/*
 * Checks under Robolectric that both the app's launcher entry and a browsable link to the site
 * resolve to LauncherActivity. In each case the activity finishes at once and hands a VIEW intent
 * to the browser. launch() does the resolving, the start and the checks that both tests share.
 */
package de.mirotix.www.twa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
  private final android.app.Application app = RuntimeEnvironment.getApplication();

  /** Starts the activity that Android resolves for the intent; returns what it handed the browser. */
  private Intent launch(Intent intent) {
    PackageManager pm = app.getPackageManager();
    assertEquals(LauncherActivity.class.getName(),
        pm.resolveActivity(intent, 0).activityInfo.name);
    LauncherActivity activity =
        Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    // Finishing during setup shows that the activity only forwards the address and stays on screen
    // for nothing.
    assertTrue(activity.isFinishing());
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    return started;
  }

  @Test
  public void appStartsAndLauncherOpensTheSite() {
    // Confirms that the manifest makes the app's own Application class the running application.
    assertTrue(app instanceof Application);
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The launcher intent carries no data, so the address must come from the activity's
    // configuration, expected here as the site's root.
    assertEquals("https://www.mirotix.de/", launch(launcher).getDataString());
  }

  @Test
  public void linkOfTheSiteIsHandedOn() {
    String link = "https://www.mirotix.de/kontakt";
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setPackage(app.getPackageName());
    // The link's path comes through unchanged instead of being replaced by the start address.
    assertEquals(link, launch(view).getDataString());
  }
}
