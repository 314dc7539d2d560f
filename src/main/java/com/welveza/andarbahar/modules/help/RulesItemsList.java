/*
 * Renders one rule of a lazy list from the data list at the given index. It builds an annotated
 * string from the rule_starting resource in the accent colour, a space, and the rule text itself.
 * It then turns the builder's collected style ranges into span, paragraph and annotation lists,
 * using null for any that are empty. The text is shown in a 12-size style in textColor, followed
 * by the same trailing element used by the heading.
 */
package com.welveza.andarbahar.modules.help;

import a8.n;

import bc.Unit;

import c2.h_2;

import app.elevation.n0_2;

import g0.g0_2;
import g0.g0_2$b;
import g0.j_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

import oc.Intrinsics;
import oc.Lambda;

import app.modifier.f_2;

import r1.t_2;
import r1.z_2;

import w1.q_2;
import w1.y_2;

public final class RulesItemsList extends Lambda implements Function4 {
   public final ArrayList<String> data;

   public RulesItemsList(ArrayList<String> data) {
      super(4);
      this.data = data;
   }

   @Override
   public final Object X(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      x.c_2 scope = (x.c_2) scopeArg;
      int index = ((Number) indexArg).intValue();
      j_2 composer = (j_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.f(scope, "$this$items");
      // Nothing changed since the last composition: skip this item
      if ((((changed & 0x70) == 0 ? changed | (composer.g(index) ? 32 : 16) : changed) & 0x2d1) == 144 && composer.o()) {
         composer.s();
      } else {
         g0_2$b composerState = g0_2.a_5;
         composer.e(-2091911966);
         r1.b_2.a_2 builder = new r1.b_2.a_2();
         t_2 prefixStyle = new t_2(theme.AppColors.accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
         int i = 0;
         StringBuilder text;
         // The range starts at the builder text's current length and is added to both openStyles
         // and spanStyles; styleIndex records its position in openStyles for the call in the
         // finally block.
         r1.b_2.a_2.a_3 styleRange = new r1.b_2.a_2.a_3<>(prefixStyle, (text = builder.v).length(), 0, 12);
         ArrayList openStyles = builder.z;
         openStyles.add(styleRange);
         ArrayList spanStyles = builder.w;
         spanStyles.add(styleRange);
         int styleIndex = openStyles.size() - 1;
         // builder.a(styleIndex) sits in finally, so it runs even if the resource lookup throws;
         // the space and rule text are appended only after it.
         try {
            text.append(n.p1(com.welveza.andarbahar.R.string.rule_starting, composer));
            Unit unit = Unit.a;
         } finally {
            builder.a(styleIndex);
         }
         text.append(" ");
         // index comes from the caller, and an index outside data's size throws
         // IndexOutOfBoundsException here.
         Object rule = this.data.get(index);
         Intrinsics.e(rule, "data[it]");
         text.append((String) rule);
         String plainText = text.toString();
         Intrinsics.e(plainText, "text.toString()");
         ArrayList<r1.b_2.b_3<t_2>> spanList = new ArrayList<>(spanStyles.size());
         int spanCount = spanStyles.size();
         // Every range is converted with the final text length. Example: a 5-character prefix, a
         // space and the rule "Hi" give a length of 8.
         for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
            spanList.add(((r1.b_2.a_2.a_3) spanStyles.get(spanIndex)).a(text.length()));
         }
         boolean empty = spanList.isEmpty();
         ArrayList noAnnotations = null;
         // spanStyles always holds the prefix range added above, so this list is not empty here;
         // the null check matters only for other builders.
         if (empty) {
            spanList = null;
         }
         ArrayList paragraphStyles = builder.x;
         ArrayList<r1.b_2.b_3<r1.n>> paragraphList = new ArrayList<>(paragraphStyles.size());
         int paragraphCount = paragraphStyles.size();
         for (int paragraphIndex = 0; paragraphIndex < paragraphCount; paragraphIndex++) {
            paragraphList.add(((r1.b_2.a_2.a_3) paragraphStyles.get(paragraphIndex)).a(text.length()));
         }
         if (paragraphList.isEmpty()) {
            paragraphList = null;
         }
         ArrayList annotations = builder.y;
         ArrayList annotationList = new ArrayList<>(annotations.size());
         int annotationCount = annotations.size();
         // Reuses i, declared as 0 earlier, as the loop counter.
         for (; i < annotationCount; i++) {
            annotationList.add(((r1.b_2.a_2.a_3) annotations.get(i)).a(text.length()));
         }
         ArrayList finalAnnotations = !annotationList.isEmpty() ? annotationList : noAnnotations;
         r1.b_2 annotatedText = new r1.b_2(plainText, spanList, paragraphList, finalAnnotations);
         composer.z();
         q_2 fontFamily = theme.AppFonts.appFontFamily;
         y_2 fontWeight = y_2.C;
         long fontSize = n.r0(12, composer);
         long textColor = theme.AppColors.textColor;
         z_2 textStyle = new z_2(textColor, fontSize, fontWeight, fontFamily, new h_2(4), 16744408);
         f_2 modifier = androidx.compose.foundation.layout.d_2.d(f_2.a_2.c);
         n0_2.c(annotatedText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 48, 0,
                 131068);
         androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.d_2.e(n.n0(10, composer)), composer);
         g0_2$b composerStateAfter = g0_2.a_5;
      }
      return Unit.a;
   }
}
