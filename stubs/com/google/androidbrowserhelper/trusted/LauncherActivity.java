/*
 * A plain stand-in for the helper library's launcher activity, which no registry here serves, and
 * no browser runs here: it hands the address that getLaunchingUrl() returns on in a plain VIEW
 * intent.
 */
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

public class LauncherActivity extends Activity {
  private static final String DEFAULT_URL = "android.support.customtabs.trusted.DEFAULT_URL";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startActivity(new Intent(Intent.ACTION_VIEW, getLaunchingUrl()));
    finish();
  }

  /** The link that opened this activity, else its DEFAULT_URL meta-data. */
  protected Uri getLaunchingUrl() {
    Uri link = getIntent().getData();
    if (link != null) {
      return link;
    }
    try {
      return Uri.parse(getPackageManager()
          .getActivityInfo(getComponentName(), PackageManager.GET_META_DATA)
          .metaData.getString(DEFAULT_URL));
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
