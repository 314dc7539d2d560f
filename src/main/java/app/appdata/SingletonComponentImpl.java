/*
 * Wires the app's shared objects by hand: each is a DoubleCheck provider, built on the first get
 * and reused afterwards. Providers reach each other through get, so Gson is built before the data
 * store, and the data store before the repository, the socket manager and the HTTP interceptor.
 * The component also injects the application and hands out builders for retained and service
 * components that keep this instance as their parent.
 */
package app.appdata;

import android.app.Application;

import app.base.AppDispatcherProvider;
import app.base.DispatcherProvider;
import app.network.NetworkMonitor;
import app.network.NetworkMonitorImpl;
import app.network.api.AppRepository;
import app.network.api.AppRepositoryContract;
import app.socket.SocketManager;

import com.google.gson.Gson;
import com.welveza.andarbahar.AndarBaharApplication;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.datastore.AppDataStoreImpl;
import com.welveza.andarbahar.dataSource.networkService.AuthenticationInterceptor;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.internal.DoubleCheck;

import io.socket.client.IO;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;
import remote.ApiService;
import remote.RemoteDataSource;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application's component: one instance of each shared dependency, built on first use. The
 * server's base URL and socket URL are the settings R.string.base_url and R.string.socket_url.
 */
public final class SingletonComponentImpl extends SingletonComponentBase
        implements FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final SingletonComponentImpl selfComponent = this;

    public final Application application;

    public final Provider<Gson> gson;

    public final Provider<DispatcherProvider> dispatcherProvider;

    public final Provider<AppDataStoreImpl> appDataStore;

    public final Provider<AppRepositoryContract> appDataManager;

    public final Provider<SocketManager> socketManager;

    public final Provider<NetworkMonitor> networkConnectionManager;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        // DoubleCheck builds under a lock, so two threads asking first still receive one instance.
        this.gson = DoubleCheck.provider(Gson::new);
        this.dispatcherProvider = DoubleCheck.provider(AppDispatcherProvider::new);
        this.appDataStore = DoubleCheck.provider(() -> new AppDataStoreImpl(application, gson.get()));
        // remoteDataSource is called only from this lambda, so the HTTP client and Retrofit are
        // built once, when the repository is first needed.
        this.appDataManager = DoubleCheck.provider(() -> new AppRepository(appDataStore.get(), remoteDataSource(), dispatcherProvider.get()));
        this.socketManager = DoubleCheck.provider(() -> {
            try {
                return new SocketManager(IO.socket(application.getString(R.string.socket_url)), appDataStore.get());
            } catch (URISyntaxException e) {
                // A malformed socket_url surfaces here, on the first get, as an unchecked
                // exception.
                throw new IllegalStateException(e);
            }
        });
        // The supervisor job keeps one failed child coroutine from cancelling the rest; nothing in
        // this component ever cancels the scope.
        this.networkConnectionManager = DoubleCheck.provider(() -> new NetworkMonitorImpl(application,
                CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()))));
    }

    private RemoteDataSource remoteDataSource() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthenticationInterceptor(appDataStore.get()))
                .build();
        // Retrofit rejects a base URL whose path doesn't end with a slash, so a wrong base_url
        // fails here, when the repository is first built.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(application.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson.get()))
                .build();
        return new RemoteDataSource(retrofit.create(ApiService.class));
    }

    @Override
    public void inject(AndarBaharApplication app) {
        // Both come from the singleton providers, so the application shares these instances with
        // every other consumer.
        app.repository = appDataManager.get();
        app.dispatchers = dispatcherProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build of the returned builder makes a new retained component over the same
        // singleton.
        return () -> new ActivityRetainedComponentImpl(selfComponent);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(selfComponent);
    }

    /**
     * No module turns Hilt's fragment getContext fix off.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
