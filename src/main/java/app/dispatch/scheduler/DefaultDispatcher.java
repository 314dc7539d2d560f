/*
 * Shared singleton instance of an x_2 subclass that adds no members.
 */
package app.dispatch.scheduler;

import androidx.fragment.app.x_2;

public final class DefaultDispatcher extends x_2 {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
