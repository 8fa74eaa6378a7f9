package de.mirotix.www.twa;

import com.google.androidbrowserhelper.locationdelegation.LocationDelegationExtraCommandHandler;

/**
 * Enables functionality, such as locationDelegation for your TWA
 */
public class DelegationService extends com.google.androidbrowserhelper.trusted.DelegationService {
  @Override
  public void onCreate() {
    // The base setup must finish before anything is registered on this service.
    super.onCreate();
    // This registers a LocationDelegationExtraCommandHandler instance once, each time the service
    // is created.
    registerExtraCommandHandler(new LocationDelegationExtraCommandHandler());
  }
}
