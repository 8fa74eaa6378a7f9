package de.mirotix.www.twa;

/**
 * Application file that initiates your application
 */
public class Application extends android.app.Application {
  @Override
  public void onCreate() {
    // Calling the superclass first keeps the platform's own application setup ahead of anything
    // added below this line.
    super.onCreate();
  }
}
