package app.base;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Implementations hand out three dependencies, one per getter.
 */
public interface ServiceProvider {

    MainCoroutineDispatcher getPrimary();

    CoroutineDispatcher getTertiary();

    CoroutineDispatcher getSecondary();
}
