/*
 * Wraps the component's id-keyed switching provider in DoubleCheck, so the value is created once
 * and then reused.
 */
package app.contractor;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProviderFactory {
  public static Provider createProvider(final ApplicationComponentImpl applicationComponentImpl, final int id) {
    return DoubleCheck.provider(new ApplicationComponentImpl.SwitchingProvider<>(applicationComponentImpl, id));
  }
}
