package app.base;

import gf.l1_2;

/**
 * Implementations hand out three dependencies, one per getter.
 */
public interface ServiceProvider {

    l1_2 getPrimary();

    mf.b_2 getTertiary();

    mf.c_2 getSecondary();
}
