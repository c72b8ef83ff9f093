/*
 * Packs fifteen small functions into one two-argument function object, with index choosing which
 * one runs on each call. Index 0 assembles an HTTP client from a configuration and an engine.
 * Index 3 builds an encrypted preferences store from a Context resolved out of a scope. Indexes 4
 * and 5 look up serializers for a class and its type arguments. Indexes 6, 7 and 9 to 14 are folds
 * that take an accumulator in first and one context element in second. Branches 12, 13 and the
 * last one share a B6.a_2 test: the first counts matches, the second finds one, and the last
 * records them.
 */
package unnamed

import android.content.Context
import app.network.ApiConfig
import storage.EncryptedPrefsStore

/**
 * index is fixed at construction and read on every call; any value outside 0 to 13, negative ones
 * included, falls to the last branch. A first or second argument of the wrong type throws
 * ClassCastException at the cast in the chosen branch.
 */
class ModuleDefinitions(val index: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                val scope = first as v7.a_2
                // Builds the HTTP client and closes its engine once the client's job completes.
                val config = b5.e_2()
                config.a(j5.e_2.c, A4.f(25))
                config.a(m5.n_2.d, F5.a_2(scope, 2))
                config.a(l5.h_2.c, A4.f(10))
                config.a(o5.n_2.c, A4.f(11))
                val block = config.d
                f5.f.m
                val engineConfig = f5.b_2()
                engineConfig.a = A4.f(28)
                // engineConfig.a is assigned before the configuration's block runs on it, so the
                // block sees that value and may overwrite it; the engine is created only after
                // both steps.
                block.invoke(engineConfig)
                val engine = f5.f(engineConfig)
                val client = b5.d_2(engine, config)
                val jobKey = s6.A_2.b
                // If client.d has no entry under s6.A_2.b, the !! on the next line throws
                // NullPointerException, so the client must carry that entry before the handler can
                // be attached.
                val job = client.d.get(jobKey)
                (job!! as s6.i0_2).invokeOnCompletion(F5.a_2(engine, 13))
                client
            }
            1 -> ApiConfig.baseUrl
            2 -> s6.P.a
            3 -> {
                val scope = first as v7.a_2
                val context = scope.a(null, Context::class, null) as Context
                EncryptedPrefsStore(context, null)
            }
            4 -> {
                val clazz = first as n6.c_2
                val types = second as List<*>
                // The !! throws NullPointerException when k0 returns null, so every type in the
                // list must resolve to a serializer; this branch differs from the next only by the
                // 0 given to N6.j_2.
                val serializers = j6.a_2.k0(U6.a_2.a, types, true)!!
                j6.a_2.d0(clazz, serializers, N6.j_2(0, types))
            }
            5 -> {
                val clazz = first as n6.c_2
                val types = second as List<*>
                val serializers = j6.a_2.k0(U6.a_2.a, types, true)!!
                val serializer: N6.a_2? = j6.a_2.d0(clazz, serializers, N6.j_2(1, types))
                // A found serializer goes through x0.c_2.L; a missing one yields null instead of
                // throwing.
                if (serializer != null) x0.c_2.L(serializer) else null
            }
            6 -> {
                // Joins the elements of a context into a readable list.
                val acc = first as String
                val element = second as Y5.f
                // Example: folding A then B from an empty string gives "A", then "A, B"; the empty
                // check keeps a leading comma out.
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            7 -> {
                // Adds an element to a context, keeping the interceptor as the last element.
                val acc = first as Y5.h_2
                val element = second as Y5.f
                var result: Y5.h_2 = element
                // Removing the element's own key first means an element whose key is already
                // present replaces the older one; if nothing remains, which is checked by
                // reference against Y5.i.a, the element alone is the result.
                val remaining = acc.minusKey(element.key)
                val empty = Y5.i.a
                if (remaining !== empty) {
                    val interceptorKey = Y5.d_2.a
                    val interceptor = remaining.get(interceptorKey) as Y5.e_2?
                    if (interceptor == null) {
                        result = Y5.b_2(element, remaining)
                    } else {
                        val rest = remaining.minusKey(interceptorKey)
                        // When the interceptor was all that remained it is paired with the element
                        // alone; otherwise the element is paired with the rest first and the
                        // interceptor wraps that pair, so it stays outermost however many elements
                        // are added.
                        if (rest === empty) {
                            result = Y5.b_2(interceptor, result)
                        } else {
                            val combined = Y5.b_2(element, rest)
                            result = Y5.b_2(interceptor, combined)
                        }
                    }
                }
                result
            }
            // Returns first unchanged; second is ignored.
            8 -> first as Boolean
            9 -> (first as Y5.h_2).plus(second as Y5.f)
            10 -> (first as Y5.h_2).plus(second as Y5.f)
            // Adds 1 per fold step whatever the element, so starting from 0 over three elements
            // gives 3.
            11 -> (first as Int) + 1
            12 -> {
                // Counts thread context elements; a zero count keeps the single element itself.
                val element = second as Y5.f
                var result = first
                if (element is B6.a_2) {
                    val count = (first as? Int) ?: 1
                    // Elements that are not B6.a_2 leave the accumulator as it is. Trace from 0:
                    // the first match returns that element, the next finds no Int, takes 1 and
                    // returns 2, and a third returns 3; so an element result means exactly one
                    // match.
                    result = if (count == 0) element else count + 1
                }
                result
            }
            13 -> {
                // Finds the first thread context element.
                var found = first as B6.a_2?
                val element = second as Y5.f
                if (found == null) {
                    // Once found is set, later elements are ignored, so the first B6.a_2 in fold
                    // order wins; a match is only possible from a null start.
                    found = element as? B6.a_2
                }
                found
            }
            else -> {
                // Stores each thread context element with the value it replaced.
                val state = first as x6.v_2
                val element = second as Y5.f
                if (element is B6.a_2) {
                    // E is called with state.a and its result is stored at the same position as
                    // the element, so b and c stay paired by index; both need a free slot at d for
                    // every B6.a_2 element folded.
                    val oldValue = element.E(state.a)
                    val position = state.d
                    state.b[position] = oldValue
                    state.d = position + 1
                    state.c[position] = element
                }
                state
            }
        }
    }
}
