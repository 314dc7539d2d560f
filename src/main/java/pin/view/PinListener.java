/*
 * A callback with one method for a submitted string value and one for a clear.
 */
package pin.view;

import org.jetbrains.annotations.NotNull;

public interface PinListener {
    void onSubmit(@NotNull String value);

    void onClear();
}
