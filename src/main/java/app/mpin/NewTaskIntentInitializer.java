/*
 * Configures an intent used to launch an activity, replacing its flags with NEW_TASK and
 * CLEAR_TASK so the activity starts in a fresh task that replaces the existing one.
 */
package app.mpin;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewTaskIntentInitializer extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Holds no state, so one shared instance serves every launch.
     */
    public static final NewTaskIntentInitializer INSTANCE = new NewTaskIntentInitializer();

    public NewTaskIntentInitializer() {
        super(1);
    }

    @Override
    public final Unit invoke(Object intent) {
        Intent launchIntent = (Intent) intent;
        // Fails at once on a null intent, before any flags are touched.
        Intrinsics.checkNotNullParameter(launchIntent, "$this$launchActivity");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Unit.INSTANCE;
    }
}
