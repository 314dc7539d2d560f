/*
 * Context-carrying suspend lambda base whose arity comes from the subclass. toString renders the
 * lambda through Reflection while there is no completion.
 */
package hc;

import fc.Continuation;

import oc.FunctionBase;
import oc.Intrinsics;
import oc.Reflection;

public abstract class i_2 extends c_2 implements FunctionBase<Object> {
   private final int arity;

   public i_2(int arity) {
      // With a null completion, the context inherited from c_2 is null, so getContext would throw
      // on this instance.
      this(arity, (Continuation)null);
   }

   public i_2(int arity, Continuation<Object> completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      String text;
      // Once a completion exists this is a running continuation, and the base toString is used
      // instead of the lambda rendering.
      if (this.getCompletion() != null) {
         text = super.toString();
      } else {
         text = Reflection.a.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
      }

      return text;
   }
}
