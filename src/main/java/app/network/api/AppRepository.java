/*
 * Gives one object for the app's remote and local data operations. Each network method builds a
 * one-shot request object that holds this repository and the call's arguments, turns it into a
 * Flow with asFlow, and moves that flow's upstream work onto the dispatcher from
 * dispatchers.getIo() with flowOn. Session and preference methods skip the request objects and
 * delegate straight to localDataSource. The request classes reach back into remoteDataSource
 * through the repository they are given.
 */
package app.network.api;

import androidx.datastore.preferences.core.Preferences;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.base.DispatcherProvider;
import app.datastore.AppDataStore;
import remote.RemoteDataSource;

public final class AppRepository implements AppRepositoryContract {

    public final AppDataStore localDataSource;
    /**
     * Public because the request classes' fetch methods read it directly as
     * repository.remoteDataSource; no method of this class calls it itself.
     */
    public final RemoteDataSource remoteDataSource;
    /**
     * Only getIo() is used, as the flowOn context for every request-backed method.
     */
    public final DispatcherProvider dispatchers;

    public AppRepository(AppDataStore localDataSource, RemoteDataSource remoteDataSource, DispatcherProvider dispatchers) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.dispatchers = dispatchers;
    }

    @Override
    public Flow updateAccount(HashMap<String, String> params) {
        // Each fetch builds a fresh request per call, so params are bound to that call only; every
        // fetch below repeats this pattern with dispatchers.getIo().
        return FlowKt.flowOn(new UserStatusRequest(this, params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow createAccount(HashMap<String, String> params) {
        // createAccount is served by BalanceStatusRequest, whose fetch calls
        // remoteDataSource.balanceStatus; the method name and the remote call differ, so trace it
        // through the request class.
        return FlowKt.flowOn(new BalanceStatusRequest(this, params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow fetchUpdate(int drawId) {
        // This is the only request built from a single int instead of a parameter map;
        // UpdateRequest stores drawId and passes it to remoteDataSource.update.
        return FlowKt.flowOn(new UpdateRequest(this,drawId).asFlow(), dispatchers.getIo());
    }

    @Override
    public Object loadSession(Continuation continuation) {
        // Unlike clearPreferences and putValue, whatever the data source returns, whether the
        // suspension marker or a result, is passed through unchanged.
        return localDataSource.loadSession(continuation);
    }

    @Override
    public Flow fetchPlayerList(HashMap<String, String> params) {
        return FlowKt.flowOn(new PlayerListRequest(this, params).asFlow(), dispatchers.getIo());
    }

    @Override
    public <T> Object getGsonValue(Preferences.Key<String> key, Class<T> classOfT, Continuation<? super Flow<? extends T>> continuation) {
        // The key, target class and continuation go through as given, and the Flow of T comes from
        // localDataSource with no dispatcher applied here.
        return localDataSource.getGsonValue(key,classOfT,continuation);
    }

    @Override
    public Object clearPreferences(Continuation<? super Unit> continuation) {
        Object result = localDataSource.clearPreferences(continuation);
        // The suspension marker is passed back as is so the caller suspends; any direct result
        // from the data source is replaced by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Flow fetchWallet(HashMap<String, String> params) {
        return FlowKt.flowOn(new WalletRequest(this, params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow fetchBets(HashMap<String, String> params) {
        return FlowKt.flowOn(new BetApiRequest(this, params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow fetchOnlinePlayers(
            String userId, String userName, String tableId, String gameId, String zoneOffset) {
        // The five strings go to OnlinePlayerRequest by position and reach
        // remoteDataSource.onlinePlayers in the same order; swapping two of them here would send
        // values to the wrong fields with no type error.
        return FlowKt.flowOn(new OnlinePlayerRequest(this, userId,userName,tableId,gameId,zoneOffset).asFlow(), dispatchers.getIo());
    }

    @Override
    public <T> Flow<Object> observeValue(Preferences.Key<T> key) {
        // Only observeValue checks its argument: a null key throws NullPointerException before
        // localDataSource is touched. The returned Flow has no flowOn, so it runs in the
        // collector's context.
        Intrinsics.checkNotNullParameter(key, "key");
        return localDataSource.observeValue(key);
    }

    @Override
    public Flow fetchUserRecords(HashMap<String, String> params) {
        return FlowKt.flowOn(new UserRecordsRequest(this,params).asFlow(), dispatchers.getIo());
    }

    @Override
    public <T> Object putValue(Preferences.Key<T> key, T value, Continuation<? super Unit> continuation) {
        // Same pattern as clearPreferences: the data source's own return value is never passed on,
        // only the suspension marker or Unit.INSTANCE.
        Object result =localDataSource.putValue(key,value,continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Flow fetchTotalBets(HashMap<String, String> params) {
        return FlowKt.flowOn(new TotalBetRequest(this,params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Object isUserLoggedIn(Continuation<? super Flow<Boolean>> continuation) {
        return localDataSource.isUserLoggedIn(continuation);
    }

    @Override
    public Flow login(HashMap<String, String> params) {
        return FlowKt.flowOn(new LoginRequest(this,params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow fetchDrawnCards(HashMap<String, String> params) {
        return FlowKt.flowOn(new DrawnCardsRequest(this,params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow verifyMPin(HashMap<String, String> params) {
        return FlowKt.flowOn(new MPinVerifyRequest(this,params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow changePin(HashMap<String, String> params) {
        // changePin maps to SubmitStatusRequest and remoteDataSource.submitStatus, not to a
        // request named after the method.
        return FlowKt.flowOn(new SubmitStatusRequest(this,params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow fetchGameTime(HashMap<String, String> params) {
        return FlowKt.flowOn(new GameTimeRequest(this,params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Object updateString(Preferences.Key<String> key, String value, Continuation<? super Unit> continuation) {
        Object result =localDataSource.updateString(key,value,continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Flow fetchOtp(HashMap<String, String> params) {
        return FlowKt.flowOn(new OtpRequest(this,params).asFlow(), dispatchers.getIo());
    }

    @Override
    public Flow checkStatus(HashMap<String, String> params) {
        return FlowKt.flowOn(new CheckStatusRequest(this,params).asFlow(), dispatchers.getIo());
    }
}
