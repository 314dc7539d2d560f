/*
 * Renders the game rules heading inside a lazy list item scope. It reads the game_rules string
 * resource, upper-cases it, and draws it with a 16-size text style in the app font family. The
 * draw modifier is built from the brush given to the constructor. One more layout element, built
 * from the value 10, follows the heading.
 */
package com.welveza.andarbahar.modules.help;

import a8.n;

import bc.Unit;

import c2.h_2;

import app.elevation.n0_2;

import g0.g0_2;
import g0.g0_2$b;
import g0.j_2;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

import oc.Intrinsics;
import oc.Lambda;

import app.modifier.f_2;

import r1.z_2;

import app.ui.DrawWithCacheLambda;

import w0.r_2;

import w1.y_2;

public final class GameRulesItem extends Lambda implements Function3 {
   public final r_2 brush;

   public GameRulesItem(r_2 brush) {
      super(3);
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
         String title;
         // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such as
         // i map the same everywhere.
         Intrinsics.e(title = n.p1(com.welveza.andarbahar.R.string.game_rules, composer).toUpperCase(Locale.ROOT),
                 "this as java.lang.String).toUpperCase(Locale.ROOT)");
         w1.q_2 fontFamily = theme.AppFonts.appFontFamily;
         y_2 fontWeight = y_2.C;
         long fontSize = n.r0(16, composer);
         // Only the font size, weight, family and h_2(3) are set here; the colour argument is 0L
         // and the integer mask 16744409 marks which constructor defaults apply.
         z_2 textStyle = new z_2(0L, fontSize, fontWeight, fontFamily, new h_2(3), 16744409);
         f_2.a_2 modifierCompanion = f_2.a_2.c;
         r_2 brush = this.brush;
         Intrinsics.f(brush, "brush");
         // The heading's modifier wraps the base modifier twice, and the outer wrapper carries a
         // DrawWithCacheLambda built from this item's brush, so changing the brush changes how the
         // title is drawn.
         n0_2.b(title,
                 androidx.compose.ui.draw.a_2.a(androidx.compose.ui.graphics.a_2.b(modifierCompanion, 0.99F, null, false, 131067),
                 new DrawWithCacheLambda(brush)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                 65532);
         // RulesItemsList ends each rule with the same element built from 10, so the heading and
         // the rules end alike.
         androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.d_2.e(n.n0(10, composer)), composer);
      }
      return Unit.a;
   }
}
