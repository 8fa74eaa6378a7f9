package de.mirotix.www.twa;

import android.net.Uri;

/**
 * Launcher activity for the Trusted Web Activity
 */
public class LauncherActivity extends com.google.androidbrowserhelper.trusted.LauncherActivity {

  /**
   * Sets up the Uri to be launched with Trusted Web Activity
   */
  @Override
  protected Uri getLaunchingUrl() {
    // This returns exactly the Uri the base class chooses. Change it here to launch a different
    // address.
    return super.getLaunchingUrl();
  }
}
