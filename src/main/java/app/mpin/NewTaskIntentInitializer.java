package app.mpin;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless shared INSTANCE that configures the Intent it is given before launch.
 */
public final class NewTaskIntentInitializer extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NewTaskIntentInitializer INSTANCE = new NewTaskIntentInitializer();

    public NewTaskIntentInitializer() {
        super(1);
    }

    @Override
    public final Unit invoke(Object intent) {
        Intent $this$launchActivity = (Intent) intent;
        Intrinsics.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        $this$launchActivity.setFlags(268468224);
        return Unit.INSTANCE;
    }
}
