/*
 * Saved frame for ProfileRepository.getAccounts. A resume keeps the result in value, sets label's
 * sign bit to mark the resume and passes this frame back to owner.getAccounts, returning its
 * result directly.
 */
package app.usecases;

import app.repository.ProfileRepository;

public final class SyncAwaitContinuation extends a6.c_2 {
    public final ProfileRepository owner;
    public int label;
    public Object value;

    public SyncAwaitContinuation(ProfileRepository profileRepository, a6.c_2 continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAccounts(this);
    }
}
