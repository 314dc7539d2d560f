package app.network.api;

import java.util.HashMap;

import app.datastore.AppDataStore;

/**
 * Extends AppDataStore, so every implementor must also supply the local-store methods;
 * AppRepository does so by forwarding to its localDataSource.
 */
public interface AppRepositoryContract extends AppDataStore {

    jf.e fetchStatus(HashMap<String, String> params);

    jf.e fetchBalanceStatus(HashMap<String, String> params);

    /**
     * The only call keyed by a single int rather than a params map.
     */
    jf.e fetchUpdate(int drawId);

    jf.e fetchPlayerList(HashMap<String, String> params);

    jf.e fetchWallet(HashMap<String, String> params);

    jf.e fetchBets(HashMap<String, String> params);

    jf.e fetchOnlinePlayers(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue);

    jf.e fetchUserRecords(HashMap<String, String> params);

    jf.e fetchTotalBets(HashMap<String, String> params);

    jf.e login(HashMap<String, String> params);

    jf.e fetchDrawnCards(HashMap<String, String> params);

    jf.e verifyMPin(HashMap<String, String> params);

    jf.e submitStatus(HashMap<String, String> params);

    jf.e fetchGameTime(HashMap<String, String> params);

    jf.e fetchOtp(HashMap<String, String> params);

    jf.e checkStatus(HashMap<String, String> params);
}
