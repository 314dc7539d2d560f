/*
 * Wraps a value so it is taken once: the first consume returns it, and every later call returns
 * null.
 */
package app.ui;

public final class ConsumableValue<T> {
    public boolean consumed;
    public final T value;

    public ConsumableValue(T value) {
        this.value = value;
    }

    public final T consume() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }
}
