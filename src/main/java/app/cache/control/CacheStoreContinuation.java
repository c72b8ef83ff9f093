/*
 * Holds the suspended state of a CacheOperations.store call. On resumption, invokeSuspend saves
 * the incoming result, flags labelBits and re-enters store with this object and null for the other
 * four arguments.
 */
package app.cache.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheStoreContinuation extends ContinuationImpl
{

   // FIELDS
   public DispatchLambda resource;
   public Object result;
   public int labelBits;
   public final CacheOperations cache;
   // FIELDS

   // CONSTRUCTOR
   public CacheStoreContinuation(CacheOperations cache, ContinuationImpl continuation)
   {
      super(continuation);
      this.cache = cache;
   }
   // CONSTRUCTOR

   @Override
   public final Object invokeSuspend(Object value)
   {
      this.result = value;
      // The top bit tells store that it is being resumed rather than called anew.
      this.labelBits |= Integer.MIN_VALUE;
      return this.cache.store(null, null, null, null, this);
   }

}
