/*
 * Saved frame for PageService.c. A resume stores the incoming result in value and sets the sign
 * bit of label to mark it as a resume. It then calls owner.c with this frame, returning
 * COROUTINE_SUSPENDED unchanged and passing any other result through m_2.box.
 */
package app.auth4;

import T5.m_2;

public final class ChannelCloseContinuation extends a6.c_2 {
    public final PageService owner;
    public int label;
    public Object value;

    public ChannelCloseContinuation(PageService pageService, a6.c_2 continuation) {
        super(continuation);
        this.owner = pageService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.c(this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : m_2.box(outcome);
    }
}
