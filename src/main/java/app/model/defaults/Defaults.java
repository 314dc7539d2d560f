/*
 * Interface with a single shared implementation instance that adds no members.
 */
package app.model.defaults;

public interface Defaults {
    final class DefaultsImpl implements Defaults {
        public static final DefaultsImpl INSTANCE = new DefaultsImpl();
    }
}
