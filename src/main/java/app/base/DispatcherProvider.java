/*
 * Code that takes its dispatchers from this interface can be given other dispatchers without
 * changing that code.
 */
package app.base;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Implementations hand out three dispatchers, one per getter.
 */
public interface DispatcherProvider {

    MainCoroutineDispatcher getMain();

    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();
}
