/*
 * Three-argument function that supplies the agree button's label. invoke casts its arguments to a
 * scope, a composer and an int of change flags, then either calls the composer's s() or passes the
 * agree string and an AppFonts.primary text style to n0_2.b. ConsentButtons wraps the single
 * INSTANCE.
 */
package help.dialog;

import a8.n;

import bc.p_2;

import com.welveza.andarbahar.R;

import app.elevation.n0_2;

import g0.g0_2;
import g0.g0_2$b;
import g0.j_2;

import functions.q_2;

import oc.k_2;

import r1.z_2;

import theme.AppFonts;

import w.y_2;

import w0.w_2;

public final class AgreeButtonContent extends k_2 implements q_2 {

    public static final AgreeButtonContent INSTANCE = new AgreeButtonContent();

    public AgreeButtonContent() {
        // The 3 equals the number of arguments invoke takes.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        y_2 $this$Button = (y_2) scope;
        j_2 $composer = (j_2) composer;
        int $changed = ((Number) changed).intValue();
        oc.j_2.f($this$Button, "$this$Button");
        // s() is called only when the flags masked with 0x51 equal exactly 16 and the composer's
        // o() is true; for example, flags 17 give 17 & 0x51 = 17, so the label is emitted.
        if ((($changed & 0x51) == 16) && $composer.o()) {
            $composer.s();
        } else {
            g0_2$b marker = g0_2.a_5;
            n0_2.b(
                    n.p1(R.string.agree, $composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    new z_2(w_2.c, 0L, w1.y_2.E, AppFonts.primary, null, 16777178),
                    $composer,
                    0,
                    0,
                    65534
            );
        }
        return p_2.a;
    }
}
