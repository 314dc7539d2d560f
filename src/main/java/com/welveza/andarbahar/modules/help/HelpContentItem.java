/*
 * List item that picks one of two fragment sections by the fragment's fromHome flag: payouts when
 * true, the agree section otherwise. Both get the same brush and the value 64.
 */
package com.welveza.andarbahar.modules.help;

import bc.Unit;

import g0.g0_2;
import g0.g0_2$b;
import g0.j_2;

import kotlin.jvm.functions.Function3;

import oc.Intrinsics;
import oc.Lambda;

import w0.r_2;

public final class HelpContentItem extends Lambda implements Function3 {
   public final UserHelpFragment fragment;
   public final r_2 brush;

   public HelpContentItem(UserHelpFragment fragment, r_2 brush) {
      super(3);
      this.fragment = fragment;
      this.brush = brush;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      x.c_2 scope = (x.c_2) scopeArg;
      j_2 composer = (j_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.f(scope, "$this$item");
      // Nothing changed since the last composition: skip this item
      if ((changed & 0x51) == 16 && composer.o()) {
         composer.s();
      } else {
         g0_2$b composerState = g0_2.a_5;
         UserHelpFragment fragment = this.fragment;
         boolean fromHome = fragment.fromHome;
         r_2 brush = this.brush;
         // Each branch passes its own constant to composer.e before rendering, and both paths then
         // reach the single composer.z call after the if, so that call must stay outside the
         // branches.
         if (fromHome) {
            composer.e(-2091911121);
            UserHelpFragment.renderPayouts(fragment, brush, composer, 64);
         } else {
            composer.e(-2091911082);
            UserHelpFragment.renderAgreeSection(fragment, brush, composer, 64);
         }
         composer.z();
      }
      return Unit.a;
   }
}
