/*
 * Variable ids the bindings use; DataBinderMapperImpl turns them back into names, and 0 means all
 * variables.
 */
package com.welveza.andarbahar;

/**
 * Ids of the bound variables, as the bindings hard-code them (notifyPropertyChanged(3), (4), (5)).
 */
public class BR {
    public static final int _all = 0;

    public static final int bottomCardId = 3;

    public static final int homeFragment = 4;

    public static final int viewModel = 5;
}
