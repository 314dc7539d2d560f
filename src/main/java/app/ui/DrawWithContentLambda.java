/*
 * One-argument function holding $background: invoking it calls N0 on the argument, then hands the
 * argument and $background to y0.e.R. It always returns p_2.a.
 */
package app.ui;

import bc.p_2;

import functions.l_2;

import oc.k_2;

import w0.r_2;

public final class DrawWithContentLambda extends k_2 implements l_2 {
    public final r_2 $background;

    public DrawWithContentLambda(r_2 background) {
        super(1);
        this.$background = background;
    }

    @Override
    public final Object invoke(Object o) {
        y0.c_2 onDrawWithContent = (y0.c_2) o;
        onDrawWithContent.N0();
        // Content first, then the background rectangle over it.
        y0.e.R(onDrawWithContent, $background, 0L, 0L, 0.0F, null, 9, 62);
        return p_2.a;
    }
}
