/*
 * Holds the suspended state of a CacheOperations.fetch call. When the awaited step finishes,
 * invokeSuspend stores its result, marks the state word and calls fetch again with this object and
 * null for the other two arguments.
 */
package app.cache.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheFetchContinuation extends ContinuationImpl
{

   // FIELDS
   public Object entry;
   public Object value;
   public Object pending;
   public k5.e_2 loader;
   public Object key;
   public Object result;
   public int continuationState;
   public final CacheOperations cache;
   // FIELDS

   // CONSTRUCTOR
   public CacheFetchContinuation(CacheOperations cache, ContinuationImpl continuation)
   {
      super(continuation);
      this.cache = cache;
   }
   // CONSTRUCTOR

   @Override
   public final Object invokeSuspend(Object var1)
   {
      this.result = var1;
      // Setting the top bit marks this as a resumption, so fetch does not treat the call as a
      // fresh start.
      this.continuationState |= Integer.MIN_VALUE;
      return CacheOperations.fetch(this.cache, null, null, this);
   }
}
