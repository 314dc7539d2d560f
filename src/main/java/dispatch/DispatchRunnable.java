/*
 * Forwards a stored number and payload to one of two callback objects when run. Kind 0 passes them
 * to method b of the c field of a b_2 target; any other kind calls b directly on a c_3 target.
 */
package dispatch;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int number;
    public final Object payload;

    /**
     * Number comes first in the argument list, before kind, unlike the field order.
     */
    public DispatchRunnable(int number, int kind, Object target, Serializable payload) {
        this.kind = kind;
        this.target = target;
        this.number = number;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int number = this.number;
        Object target = this.target;

        // kind selects which object receives the number and payload
        switch (kind) {
            case 0:
                androidx.profileinstaller.b_2 job = (androidx.profileinstaller.b_2) target;
                job.c.b(number, payload);
                return;
            default:
                // Every kind other than 0 lands here, so a target of another type throws
                // ClassCastException.
                androidx.profileinstaller.c_2.c_3 job2 = (androidx.profileinstaller.c_2.c_3) target;
                job2.b(number, payload);
        }

    }
}
