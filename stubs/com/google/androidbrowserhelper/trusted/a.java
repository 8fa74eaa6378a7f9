/*
 * A plain stand-in for the helper library's command handler type, which no registry here serves:
 * what l hands a command from the browser to.
 */
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.os.Bundle;

public interface a {
  /** Answers the command, or returns null when the command is not this handler's. */
  Bundle a(Context context, String command, Bundle args);
}
