/*
 * BaseHeaderFragment casts its fragment component to this type, so that component must implement
 * it.
 */
package app.cardhistory;

import com.welveza.andarbahar.modules.cardHistory.CardHistoryFragment;

/**
 * Injection entry point, called at most once per instance by the Hilt base of CardHistoryFragment.
 */
public interface CardHistoryFragmentInjector {
    void injectCardHistoryFragment(CardHistoryFragment fragment);
}
