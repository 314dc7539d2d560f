/*
 * One-argument function holding $background: invoked with a d_2, it passes a new
 * DrawWithContentLambda over the same $background to that object's b and returns what b returns.
 */
package app.ui;

import functions.l_2;

import oc.k_2;

import t0.d_2;

import w0.r_2;

public final class DrawWithCacheLambda extends k_2 implements l_2 {
    public final r_2 $background;

    public DrawWithCacheLambda(r_2 background) {
        super(1);
        this.$background = background;
    }

    @Override
    public final Object invoke(Object o) {
        d_2 drawWithCache = (d_2) o;
        return drawWithCache.b(new DrawWithContentLambda(this.$background));
    }
}
