/*
 * Zero-argument callback that keeps a UserHelpFragment and, when invoked, calls its V method with
 * true and false, then returns Unit.a.
 */
package com.welveza.andarbahar.modules.help;

import bc.Unit;

import kotlin.jvm.functions.Function0;

import oc.Lambda;

public final class CloseHelpAction extends Lambda implements Function0 {
   public final UserHelpFragment fragment;

   public CloseHelpAction(UserHelpFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      fragment.V(true, false);
      return Unit.a;
   }
}
