/*
 * Dependency provider that builds a new repository on every get(): type 0 yields a
 * SessionRepository and any other type a TimerRepository. Both always receive the main and IO
 * dispatchers from their holders as the first two arguments.
 */
package app.providers;

import dispatchers.Dispatcher;
import dispatchers.IoDispatchers;
import dispatchers.MainDispatchers;
import factory.Provider;
import inject.ProviderSource;
import network.NetworkClient;
import store.LocalStore;
import store.RemoteStore;
import timer.TimerClient;
import timer.TimerRepository;
import timer.TimerStore;

public final class ComponentProvider implements Provider {
  public final int type;
  public final ProviderSource firstProvider;

  public final ProviderSource secondProvider;

  public final ProviderSource parentProvider;

  public final ProviderSource thirdProvider;

  public final ProviderSource fourthProvider;

  public ComponentProvider(Provider parentProvider, ProviderSource thirdProvider, ProviderSource fourthProvider, int type) {
    MainDispatchers mainDispatchers = MainDispatchers.Holder.INSTANCE;
    IoDispatchers ioDispatchers = IoDispatchers.Holder.INSTANCE;

    this.firstProvider = mainDispatchers;
    this.secondProvider = ioDispatchers;
    this.parentProvider = parentProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;

    this.type = type;
  }

  // The type selects which repository this provider builds.
  @Override
  public Object get() {

    // Each get() resolves the providers again, so nothing is cached here. In the timer case the
    // fourth argument is the provider itself, not a value taken from it.
    switch (this.type) {
      case 0:
        return new SessionRepository((Dispatcher) firstProvider.get(), (Dispatcher) secondProvider.get(), (NetworkClient) parentProvider.get(), (LocalStore) thirdProvider.get(), (RemoteStore) fourthProvider.get());
      default:
        return new TimerRepository((Dispatcher) firstProvider.get(), (Dispatcher) secondProvider.get(), (TimerClient) parentProvider.get(), (TimerStore) thirdProvider.get(), fourthProvider);
    }
  }
}
