/*
 * A plain stand-in for the helper library's command handler type, which no registry here serves:
 * what DelegationService hands a command from the browser to.
 */
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.os.Bundle;

public interface ExtraCommandHandler {
  /** Answers the command, or returns null when the command is not this handler's. */
  Bundle handleExtraCommand(Context context, String command, Bundle args);
}
