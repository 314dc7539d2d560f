package app.mpin;

import android.content.Intent;

/**
 * A stateless shared INSTANCE that configures the Intent it is given before launch.
 */
public final class NewTaskIntentInitializer extends oc.k_2 implements nc.l_2 {
    public static final NewTaskIntentInitializer INSTANCE = new NewTaskIntentInitializer();

    public NewTaskIntentInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object intent) {
        Intent $this$launchActivity = (Intent) intent;
        oc.j_2.f($this$launchActivity, "$this$launchActivity");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        $this$launchActivity.setFlags(268468224);
        return bc.p_2.a;
    }
}
