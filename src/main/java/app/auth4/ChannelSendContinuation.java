/*
 * Saved frame for PageService.b. On resume it keeps the result in value, marks label with the sign
 * bit and re-enters owner.b with this frame, returning COROUTINE_SUSPENDED as is and passing other
 * results through m_2.box.
 */
package app.auth4;

import T5.m_2;

public final class ChannelSendContinuation extends a6.c_2 {
    public final PageService owner;
    public int label;
    public Object value;

    public ChannelSendContinuation(PageService pageService, a6.c_2 continuation) {
        super(continuation);
        this.owner = pageService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.b(null, null, null, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : m_2.box(outcome);
    }
}
