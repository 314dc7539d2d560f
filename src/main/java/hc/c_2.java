/*
 * Base for suspend continuations that carry a coroutine context, taken from the completion unless
 * one is given. intercepted() asks the context's ContinuationInterceptor once to wrap this
 * continuation and caches the result. releaseIntercepted hands that wrapper back to the
 * interceptor and replaces the cache with the completed marker.
 */
package hc;

import fc.Continuation;
import fc.ContinuationInterceptor;
import fc.CoroutineContext;

import oc.Intrinsics;

public abstract class c_2 extends BaseContinuationImpl {
   private final CoroutineContext _context;
   private transient Continuation<Object> intercepted;

   public c_2(Continuation<Object> completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }

   public c_2(Continuation<Object> completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      // Throws if no context was ever set, for example when built with a null completion and no
      // explicit context.
      Intrinsics.checkNotNull(context);
      return context;
   }

   public final Continuation<Object> intercepted() {
      Continuation intercepted = this.intercepted;
      if (intercepted == null) {
         ContinuationInterceptor interceptor = (ContinuationInterceptor)this.getContext().get(ContinuationInterceptor.Key.v);
         if (interceptor != null) {
            intercepted = interceptor.interceptContinuation(this);
         } else {
            intercepted = null;
         }

         // With no interceptor, or one that returns null, the continuation stands in for itself,
         // and the cache stops the context from being looked up again.
         if (intercepted == null) {
            intercepted = this;
         }

         this.intercepted = intercepted;
      }

      return intercepted;
   }

   @Override
   public void releaseIntercepted() {
      Continuation intercepted = this.intercepted;
      // Only a distinct wrapper goes back to the interceptor; the continuation itself is never
      // released.
      if (intercepted != null && intercepted != this) {
         CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key.v);
         Intrinsics.checkNotNull(element);
         ((ContinuationInterceptor)element).releaseInterceptedContinuation(intercepted);
      }

      // Set on every path, so afterwards intercepted() returns this marker instead of intercepting
      // again.
      this.intercepted = CompletedContinuation.INSTANCE;
   }
}
