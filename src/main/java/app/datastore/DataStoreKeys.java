/*
 * Builds six typed string keys and two boolean keys once, when the class loads, and exposes them
 * as constants. Balances and limits use string keys, so readers must convert those values
 * themselves.
 */
package app.datastore;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class DataStoreKeys {
    public static final Preferences.Key<String> privateToken;
    public static final Preferences.Key<String> userLimit;
    public static final Preferences.Key<Boolean> userLoggedIn;
    public static final Preferences.Key<String> upperLevelPlayersData;
    public static final Preferences.Key<String> userData;
    public static final Preferences.Key<String> walletBalance;
    public static final Preferences.Key<String> userRole;
    public static final Preferences.Key<Boolean> firstTimeLoggedIn;

    static {
        // Created here without being kept in a field.
        PreferencesKeys.stringKey("basic_auth_key");
        // Keys are matched by their name strings, so renaming one here leaves values saved under
        // the old name unread.
        userLoggedIn = PreferencesKeys.booleanKey("user_logged_in");
        firstTimeLoggedIn = PreferencesKeys.booleanKey("first_time_logged_in");
        userData = PreferencesKeys.stringKey("user_data");
        upperLevelPlayersData = PreferencesKeys.stringKey("upper_level_players_data");
        privateToken = PreferencesKeys.stringKey("private_token");
        // Like basic_auth_key, this int key is made and then dropped, so no field refers to it.
        PreferencesKeys.intKey("user_id");
        userRole = PreferencesKeys.stringKey("user_role");
        walletBalance = PreferencesKeys.stringKey("wallet_balance");
        userLimit = PreferencesKeys.stringKey("user_limit");
    }
}
