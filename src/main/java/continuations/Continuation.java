package continuations;

/** kotlin.coroutines.jvm.internal.ContinuationImpl (internal in Kotlin, public to Java). */
public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
