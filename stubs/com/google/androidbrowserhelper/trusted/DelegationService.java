/*
 * A plain stand-in for the helper library's delegation service, which no registry here serves: the
 * browser binds it and sends commands, each a transaction whose data holds the command's name and
 * then its arguments (a Bundle); the first registered handler that answers writes the reply.
 */
package com.google.androidbrowserhelper.trusted;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class DelegationService extends Service {
  private final List<ExtraCommandHandler> handlers = new ArrayList<>();

  private final Binder binder = new Binder() {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      String command = data.readString();
      Bundle args = data.readBundle(getClassLoader());
      for (ExtraCommandHandler handler : handlers) {
        Bundle answer = handler.handleExtraCommand(DelegationService.this, command, args);
        if (answer != null) {
          reply.writeBundle(answer);
          return true;
        }
      }
      return false;
    }
  };

  /** Registers a handler for the browser's commands. */
  public void registerExtraCommandHandler(ExtraCommandHandler handler) {
    handlers.add(handler);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }
}
