package app.network.api;

import androidx.datastore.preferences.core.Preferences;

import java.util.HashMap;

import app.base.ServiceProvider;
import app.datastore.AppDataStore;
import remote.RemoteDataSource;

/**
 * Single entry point for screens: each remote call goes through its own request object, while
 * local reads and writes go straight to localDataSource.
 */
public final class AppRepository implements AppRepositoryContract {

    public final AppDataStore localDataSource;
    public final RemoteDataSource remoteDataSource;
    public final ServiceProvider scheduler;

    public AppRepository(AppDataStore localDataSource, RemoteDataSource remoteDataSource, ServiceProvider scheduler) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.scheduler = scheduler;
    }

    @Override
    public jf.e fetchStatus(HashMap<String, String> params) {
        // Each fetch builds a fresh request per call, so params are bound to that call only; every
        // fetch below repeats this pattern with scheduler.getSecondary().
        return q.a_2.B(new UserStatusRequest(this, params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e fetchBalanceStatus(HashMap<String, String> params) {
        return q.a_2.B(new BalanceStatusRequest(this, params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e fetchUpdate(int drawId) {
        // The only fetch that takes a single int instead of a params map.
        return q.a_2.B(new UpdateRequest(this,drawId).f(), scheduler.getSecondary());
    }

    @Override
    public Object loadSession(qa.b_2 obj) {
        // Unlike saveValue, clearPreferences and updateString, the reads here return the data
        // source's result unchanged.
        return localDataSource.loadSession(obj);
    }

    @Override
    public jf.e fetchPlayerList(HashMap<String, String> params) {
        return q.a_2.B(new PlayerListRequest(this, params).f(), scheduler.getSecondary());
    }

    @Override
    public <T> Object readValue(Preferences.Key<String> key, Class<T> classOfT, fc.d_2<? super jf.e<? extends T>> continuation) {
        return localDataSource.readValue(key,classOfT,continuation);
    }

    @Override
    public Object clearPreferences(fc.d_2<? super bc.p_2> continuation) {
        Object obj = localDataSource.clearPreferences(continuation);
        // The suspension marker is passed back as is so the caller suspends; any direct result
        // from the data source is replaced by bc.p_2.a.
        return obj == gc.a_2.COROUTINE_SUSPENDED ? obj : bc.p_2.a;
    }

    @Override
    public jf.e fetchWallet(HashMap<String, String> params) {
        return q.a_2.B(new WalletRequest(this, params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e fetchBets(HashMap<String, String> params) {
        return q.a_2.B(new BetApiRequest(this, params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e fetchOnlinePlayers(
            String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        // Argument order must match OnlinePlayerRequest's constructor; all five are plain strings,
        // so a swap still compiles.
        return q.a_2.B(new OnlinePlayerRequest(this, firstValue,secondValue,thirdValue,fourthValue,fifthValue).f(), scheduler.getSecondary());
    }

    @Override
    public <T> jf.e<Object> observeValue(Preferences.Key<T> key) {
        oc.j_2.f(key, "key");
        return localDataSource.observeValue(key);
    }

    @Override
    public jf.e fetchUserRecords(HashMap<String, String> params) {
        return q.a_2.B(new UserRecordsRequest(this,params).f(), scheduler.getSecondary());
    }

    @Override
    public <T> Object saveValue(Preferences.Key<T> key, T value, fc.d_2<? super bc.p_2> continuation) {
        // Same pattern as clearPreferences: the data source's own return value is never passed on,
        // only the suspension marker or bc.p_2.a.
        Object obj =localDataSource.saveValue(key,value,continuation);
        return obj == gc.a_2.COROUTINE_SUSPENDED ? obj : bc.p_2.a;
    }

    @Override
    public jf.e fetchTotalBets(HashMap<String, String> params) {
        return q.a_2.B(new TotalBetRequest(this,params).f(), scheduler.getSecondary());
    }

    @Override
    public Object isUserLoggedIn(fc.d_2<? super jf.e<Boolean>> continuation) {
        return localDataSource.isUserLoggedIn(continuation);
    }

    @Override
    public jf.e login(HashMap<String, String> params) {
        return q.a_2.B(new LoginRequest(this,params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e fetchDrawnCards(HashMap<String, String> params) {
        return q.a_2.B(new DrawnCardsRequest(this,params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e verifyMPin(HashMap<String, String> params) {
        return q.a_2.B(new MPinVerifyRequest(this,params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e submitStatus(HashMap<String, String> params) {
        return q.a_2.B(new SubmitStatusRequest(this,params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e fetchGameTime(HashMap<String, String> params) {
        return q.a_2.B(new GameTimeRequest(this,params).f(), scheduler.getSecondary());
    }

    @Override
    public Object updateString(Preferences.Key key, String value, hc.c_2 continuation) {
        Object obj =localDataSource.updateString(key,value,continuation);
        return obj == gc.a_2.COROUTINE_SUSPENDED ? obj : bc.p_2.a;
    }

    @Override
    public jf.e fetchOtp(HashMap<String, String> params) {
        return q.a_2.B(new OtpRequest(this,params).f(), scheduler.getSecondary());
    }

    @Override
    public jf.e checkStatus(HashMap<String, String> params) {
        return q.a_2.B(new CheckStatusRequest(this,params).f(), scheduler.getSecondary());
    }
}
