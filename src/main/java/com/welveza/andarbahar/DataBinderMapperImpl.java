/*
 * Resolves layouts to binding objects. getDataBinder turns a layout resource id into a local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching
 * binding; getLayoutId goes back from tag text to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names the ids of BR through InnerBrLookup. collectDependencies adds the base
 * adapters' mapper, so that library's layouts resolve too. The lookup table, the switch and the
 * tag table must list the same eighteen layouts; a layout missing from one is unknown to that
 * path, and unknown layouts give null or 0 rather than an exception.
 */
package com.welveza.andarbahar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.NotSupportedBindingImpl;
import app.databinding.CardsDialogBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.CreatePlayerBindingImpl;
import app.databinding.DialogComposeBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.GameRuleBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.ChangePinBinding;
import app.databinding.LogoutDialogBindingImpl;
import app.databinding.SetPinPasswordBinding;
import app.databinding.SecurityBinding;
import app.databinding.PlayersBinding;
import app.databinding.PlayersPanelBinding;
import app.databinding.RecordsBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.MpinBindingImpl;
import app.databinding.WalletBindingImpl;

/**
 * Written as the data-binding compiler would generate it: maps each layout id, and the tag on its
 * root view ("layout/<name>_0"), to the binding class of app.databinding that reads that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * free to mean not one of these layouts.
     */
    private static final int LAYOUT_DIALOGCOMPOSE = 1;
    private static final int LAYOUT_FRAGMENTCARDHISTORY = 2;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 3;
    private static final int LAYOUT_FRAGMENTCHANGEPIN = 4;
    private static final int LAYOUT_FRAGMENTCREATEPLAYER = 5;
    private static final int LAYOUT_FRAGMENTHELP = 6;
    private static final int LAYOUT_FRAGMENTHOME = 7;
    private static final int LAYOUT_FRAGMENTLOGIN = 8;
    private static final int LAYOUT_FRAGMENTLOGOUT = 9;
    private static final int LAYOUT_FRAGMENTMPIN = 10;
    private static final int LAYOUT_FRAGMENTNOTSUPPORTED = 11;
    private static final int LAYOUT_FRAGMENTONLINEPLAYERLIST = 12;
    private static final int LAYOUT_FRAGMENTPLAYERLIST = 13;
    private static final int LAYOUT_FRAGMENTRECORDS = 14;
    private static final int LAYOUT_FRAGMENTSECURITY = 15;
    private static final int LAYOUT_FRAGMENTSETPINPASSWORD = 16;
    private static final int LAYOUT_FRAGMENTSPLASH = 17;
    private static final int LAYOUT_FRAGMENTWALLETT = 18;
    /**
     * Capacity matches the eighteen entries below; maps a layout resource id to one of the local
     * numbers above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Filled once when the class loads; each layout resource id maps to exactly one local
        // number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compose, LAYOUT_DIALOGCOMPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_history, LAYOUT_FRAGMENTCARDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin, LAYOUT_FRAGMENTCHANGEPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_player, LAYOUT_FRAGMENTCREATEPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mpin, LAYOUT_FRAGMENTMPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_supported, LAYOUT_FRAGMENTNOTSUPPORTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_player_list, LAYOUT_FRAGMENTONLINEPLAYERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_list, LAYOUT_FRAGMENTPLAYERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_records, LAYOUT_FRAGMENTRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pin_password, LAYOUT_FRAGMENTSETPINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        // Last entry; the table now holds eighteen keys, one for each local number from 1 to 18.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallett, LAYOUT_FRAGMENTWALLETT);
    }

    /**
     * Binds one root view: the layout id picks the case, and the view's tag must name that same
     * layout or the call throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_home gives 7 and selects the FragmentHomeBinding case; an id
        // not in the table gives 0, skips the tag check and the switch, and ends in the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag is an error only for the layouts listed here, since unknown ids never
            // reach this check.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares its own literal with the tag; calling equals on the literal means
            // a tag of any type just fails the match instead of throwing there.
            switch (localizedLayoutId) {
                // Trace: dialog_compose maps to 1, the tag "layout/dialog_compose_0" matches, and
                // a DialogComposeBinding is built over the view.
                case LAYOUT_DIALOGCOMPOSE: {
                    if ("layout/dialog_compose_0".equals(tag)) {
                        return new DialogComposeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_compose is invalid. Received: " + tag);
                }
                // Binding names need not follow layout names: fragment_card_history is read by
                // CardsDialogBinding, fragment_help by GameRuleBindingImpl and
                // fragment_online_player_list by PlayersPanelBinding.
                case LAYOUT_FRAGMENTCARDHISTORY: {
                    if ("layout/fragment_card_history_0".equals(tag)) {
                        return new CardsDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_history is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new ChangePasswordBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHANGEPIN: {
                    if ("layout/fragment_change_pin_0".equals(tag)) {
                        return new ChangePinBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCREATEPLAYER: {
                    if ("layout/fragment_create_player_0".equals(tag)) {
                        return new CreatePlayerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_player is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHELP: {
                    if ("layout/fragment_help_0".equals(tag)) {
                        return new GameRuleBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOGOUT: {
                    if ("layout/fragment_logout_0".equals(tag)) {
                        return new LogoutDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMPIN: {
                    if ("layout/fragment_mpin_0".equals(tag)) {
                        return new MpinBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mpin is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNOTSUPPORTED: {
                    if ("layout/fragment_not_supported_0".equals(tag)) {
                        return new NotSupportedBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_not_supported is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTONLINEPLAYERLIST: {
                    if ("layout/fragment_online_player_list_0".equals(tag)) {
                        return new PlayersPanelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_online_player_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPLAYERLIST: {
                    if ("layout/fragment_player_list_0".equals(tag)) {
                        return new PlayersBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRECORDS: {
                    if ("layout/fragment_records_0".equals(tag)) {
                        return new RecordsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_records is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSECURITY: {
                    if ("layout/fragment_security_0".equals(tag)) {
                        return new SecurityBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETPINPASSWORD: {
                    if ("layout/fragment_set_pin_password_0".equals(tag)) {
                        return new SetPinPasswordBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_pin_password is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new SplashBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                // No default branch: a local number added to the table without its own case would
                // fall out of the switch and return null.
                case LAYOUT_FRAGMENTWALLETT: {
                    if ("layout/fragment_wallett_0".equals(tag)) {
                        return new WalletBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallett is invalid. Received: " + tag);
                }
            }
        }
        // null means the layout id is not one of the eighteen this class knows.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root, so none is bound from several views.
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: turns a root-view tag back into its layout
     * resource id, or 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag, so callers test for 0.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_login_0" gives R.layout.fragment_login; any tag not in the
        // table gives null here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before unboxing, so an unknown tag returns 0 instead of throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id not in the table, for example 1 or 2, which BR does
        // not define.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Mappers whose layouts are looked up alongside the ones listed in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single mapper added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The one dependency, the mapper of the data-binding base adapters library, so its
        // bindings resolve too.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: the JVM runs its static block only on first use, which is the first
     * convertBrIdToString call.
     */
    private static class InnerBrLookup {
        /**
         * Keys are BR ids and values their names; the four entries must stay in step with the
         * fields of BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.bottomCardId, "bottomCardId");
            sKeys.put(BR.homeFragment, "homeFragment");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Same holder pattern, first loaded by getLayoutId; keys are the root-view tags that
     * getDataBinder checks, values the layout resource ids.
     */
    private static class InnerLayoutIdLookup {
        /**
         * One tag per layout in INTERNAL_LAYOUT_ID_LOOKUP; adding a layout means adding it here,
         * to that table and to the switch.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            sKeys.put("layout/dialog_compose_0", R.layout.dialog_compose);
            sKeys.put("layout/fragment_card_history_0", R.layout.fragment_card_history);
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_change_pin_0", R.layout.fragment_change_pin);
            sKeys.put("layout/fragment_create_player_0", R.layout.fragment_create_player);
            sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
            sKeys.put("layout/fragment_mpin_0", R.layout.fragment_mpin);
            sKeys.put("layout/fragment_not_supported_0", R.layout.fragment_not_supported);
            sKeys.put("layout/fragment_online_player_list_0", R.layout.fragment_online_player_list);
            sKeys.put("layout/fragment_player_list_0", R.layout.fragment_player_list);
            sKeys.put("layout/fragment_records_0", R.layout.fragment_records);
            sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
            sKeys.put("layout/fragment_set_pin_password_0", R.layout.fragment_set_pin_password);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_wallett_0", R.layout.fragment_wallett);
        }
    }
}
