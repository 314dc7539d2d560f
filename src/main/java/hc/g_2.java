/*
 * Base for restricted-suspension coroutines: construction rejects any completion whose context is
 * not the empty context, and getContext always reports the empty context.
 */
package hc;

import fc.Continuation;
import fc.CoroutineContext;
import fc.EmptyCoroutineContext;

public abstract class g_2 extends BaseContinuationImpl {
   public g_2(Continuation<Object> completion) {
      super(completion);
      // A null completion skips the check entirely.
      if (completion != null) {
         boolean emptyContext = completion.getContext() == EmptyCoroutineContext.INSTANCE;
         if (!emptyContext) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
         }
      }

   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
