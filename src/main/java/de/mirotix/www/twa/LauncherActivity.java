package de.mirotix.www.twa;

import android.net.Uri;

import com.google.androidbrowserhelper.trusted.n;

/**
 * Launcher activity for the Trusted Web Activity
 */
public class LauncherActivity extends n {

  /**
   * Sets up the Uri to be launched with Trusted Web Activity
   */
  @Override
  protected Uri f() {
    // This returns exactly the Uri the base class chooses. Change it here to launch a different
    // address.
    return super.f();
  }
}
