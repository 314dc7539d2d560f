/*
 * Restricted-suspension lambda base with fixed arity two. When there is no completion, toString
 * renders the lambda through Reflection; otherwise it uses the continuation's own text.
 */
package hc;

import fc.Continuation;

import oc.FunctionBase;
import oc.Intrinsics;
import oc.Reflection;

public abstract class h_2 extends g_2 implements FunctionBase<Object> {
   public final int arity;

   public h_2(Continuation completion) {
      super(completion);
      // Fixed at two whatever the subclass, unlike i_2, which takes its arity as a constructor
      // argument.
      this.arity = 2;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      String text;
      if (this.getCompletion() != null) {
         text = super.toString();
      } else {
         text = Reflection.a.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
      }

      return text;
   }
}
