/*
 * Builds the help screen's top bar as a box with a background and a full-size layout modifier. It
 * sets up the layout node from a measure policy, the local map and a composite key hash, then runs
 * the box content. Inside, fragment.renderPopup is drawn every time, and a clickable close icon is
 * added only when fromHome is set. The icon's click runs CloseHelpAction, which calls back into
 * the same fragment. The composer calls that open and close sections must stay balanced across
 * both branches.
 */
package com.welveza.andarbahar.modules.help;

import a8.n;

import androidx.compose.ui.node.e$a;
import androidx.compose.ui.platform.s1_2;
import androidx.compose.ui.platform.s1_2$a;

import bc.Unit;

import g0.c2_2;
import g0.g0_2;
import g0.g0_2$b;
import g0.j_2;
import g0.w2_2;

import j1.m_2;
import j1.v_2;

import l1.e$a_2$a;

import kotlin.jvm.functions.Function2;

import oc.Intrinsics;
import oc.Lambda;

import app.modifier.f_2;

import t.e0_2;
import t.h_2;

import w0.n0_2;
import w0.w_2;

public final class HelpTopBar extends Lambda implements Function2 {
   public final UserHelpFragment fragment;

   public HelpTopBar(UserHelpFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      j_2 composer = (j_2) composerArg;
      // Nothing changed since the last composition: skip
      if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.o()) {
         composer.s();
      } else {
         g0_2$b composerState = g0_2.a_5;
         f_2.a_2 modifierCompanion = f_2.a_2.c;
         f_2 boxModifier = androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.d_2.h(), w_2.f, n0_2.a);
         composer.e(733328855);
         v_2 measurePolicy = w.e.b(false, composer);
         composer.e(-1323940314);
         int compositeKeyHash = x5.a_2.W(composer);
         c2_2 localMap = composer.u();
         l1.e.o.getClass();
         e$a nodeConstructor = l1.e.a_2.b_4;
         n0.a_2 content = m_2.a(boxModifier);
         // When composer.q() is not a g0.d_2, x5.a_2.Z() runs and then throw null, so execution
         // never reaches the node setup below.
         if (!(composer.q() instanceof g0.d_2)) {
            x5.a_2.Z();
            throw null;
         }
         composer.n();
         // composer.j() decides between creating the node with nodeConstructor and calling
         // composer.v() instead.
         if (composer.j()) {
            composer.i(nodeConstructor);
         } else {
            composer.v();
         }
         x5.a_2.j0(composer, measurePolicy, l1.e.a_2.e_3);
         x5.a_2.j0(composer, localMap, l1.e.a_2.d_4);
         e$a_2$a setCompositeKeyHash = l1.e.a_2.f;
         // The hash is written when j() is true or the stored value differs from compositeKeyHash,
         // so an unchanged hash skips both writes.
         if (composer.j() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
            composer.x(compositeKeyHash);
            composer.w(compositeKeyHash, setCompositeKeyHash);
         }
         // The content lambda runs only after the measure policy, local map and hash have been
         // applied above.
         content.invoke(new w2_2(composer), composer, Integer.valueOf(0));
         composer.e(2058660585);
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         UserHelpFragment fragment = this.fragment;
         fragment.renderPopup(composer, 8);
         composer.e(-1263067614);
         // The close button is only shown when the help screen was opened from home
         if (fragment.fromHome) {
            z0.b_2 closeIcon = o1.b_2.a(com.welveza.andarbahar.R.drawable.ic_close, composer);
            float padding = n.n0(8, composer);
            // The icon modifier uses 8 for two of the inset arguments, 30 for the size, and the
            // alignment r0.a_2.a_3.b within the box scope.
            f_2 closeModifier = boxScope.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    n.n0(8, composer), padding, 0.0F, 9), n.n0(30, composer)), r0.a_2.a_3.b);
            // The lambda is handed to h_2 with true, so a click on the icon calls fragment.V(true,
            // false).
            CloseHelpAction closeAction = new CloseHelpAction(fragment);
            Intrinsics.f(closeModifier, "$this$clickable");
            s1_2$a inspectorInfo = s1_2.a_5;
            e0_2.a(closeIcon, null, r0.e.a(closeModifier, new h_2(true, null, null, closeAction)), null, null, 0.0F, null, composer, 56, 120);
         }
         // These closing calls run on both branches; four composer.e calls above are matched here
         // by four z calls plus one A, and dropping or reordering one breaks that pairing.
         composer.z();
         composer.z();
         composer.A();
         composer.z();
         composer.z();
      }
      return Unit.a;
   }
}
