/*
 * Whichever component implements this fills the given FragmentCardHistoryCompose in place through
 * this single call, returning nothing.
 */
package app.cardhistory;

import com.welveza.andarbahar.modules.cardHistory.FragmentCardHistoryCompose;

/**
 * Injection entry point, called at most once per instance by the Hilt base of
 * FragmentCardHistoryCompose.
 */
public interface FragmentCardHistoryComposeInjector {
    void injectFragmentCardHistoryCompose(FragmentCardHistoryCompose fragment);
}
