/*
 * Saved frame for PageService.a, keeping the HttpResponse it works on in receiver. A resume
 * records the result in value, sets label's sign bit and calls owner.a again with this frame; a
 * non-suspended result goes through m_2.box.
 */
package app.auth4;

import T5.m_2;

public final class ChannelReceiveContinuation extends a6.c_2 {
    public io.ktor.client.statement.HttpResponse receiver;
    public int label;
    public final PageService owner;
    public Object value;

    public ChannelReceiveContinuation(PageService owner, a6.c_2 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.owner.a(null, null, null, null, this);
        return obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj : m_2.box(obj);
    }
}
