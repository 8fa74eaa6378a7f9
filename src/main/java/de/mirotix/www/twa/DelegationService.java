package de.mirotix.www.twa;

import com.google.androidbrowserhelper.locationdelegation.b_2;
import com.google.androidbrowserhelper.trusted.l;

/**
 * Enables functionality, such as locationDelegation for your TWA
 */
public class DelegationService extends l {
  @Override
  public void onCreate() {
    // The base setup must finish before anything is registered on this service.
    super.onCreate();
    // This registers a b_2 instance through k once, each time the service is created.
    k(new b_2());
  }
}
