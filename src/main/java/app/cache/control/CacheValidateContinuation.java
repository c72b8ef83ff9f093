/*
 * Holds the suspended state of a CacheOperations.validate call, keeping key, value and resource
 * alive across the suspension. invokeSuspend saves the result, flags labelBits and calls validate
 * again with null for the other two arguments.
 */
package app.cache.control;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheValidateContinuation extends ContinuationImpl
{

   // FIELDS
   public Object key;
   public Object value;
   public DispatchLambda resource;
   public Object result;
   public int labelBits;
   public final CacheOperations cache;
   // FIELDS

   // CONSTRUCTOR
   public CacheValidateContinuation(CacheOperations cache, ContinuationImpl continuation)
   {
      super(continuation);
      this.cache = cache;
   }
   // CONSTRUCTOR

   @Override
   public final Object invokeSuspend(Object value)
   {
      this.result = value;
      // The top bit marks a resumption, so validate continues from its saved step.
      this.labelBits |= Integer.MIN_VALUE;
      return CacheOperations.validate(this.cache, null, null, this);
   }

}
