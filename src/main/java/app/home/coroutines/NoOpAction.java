package app.home.coroutines;

import core.Unit;
import functions.NoArgAction;
import internal.Lambda;

/**
 * Does nothing and returns Unit; share INSTANCE rather than creating new ones.
 */
public final class NoOpAction extends Lambda implements NoArgAction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
