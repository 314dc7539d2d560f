/*
 * Entry point that BindingFragmentBase calls once, on first attach, to inject a RecordsFragment.
 */
package app.records;

import com.welveza.andarbahar.modules.records.RecordsFragment;

public interface FragmentInjector {
    void injectFragment(RecordsFragment fragment);
}
