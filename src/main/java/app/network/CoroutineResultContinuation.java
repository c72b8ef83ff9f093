/*
 * Drives the resumption of AccountsRepository.fetchAccounts. Each time it resumes, it stores the
 * incoming value and flags itself as resumed. It then calls fetchAccounts again with itself as the
 * continuation, so the repository can pick up where it stopped.
 */
package app.network;

import T5.m_2;

import continuations.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.sync.Mutex;

public final class CoroutineResultContinuation extends Continuation {
    public Object savedFirst;
    public Object savedSecond;
    public Mutex lockHolder;
    public int savedIndex;
    public Object value;
    public int stateBits;
    public final AccountsRepository owner;

    public CoroutineResultContinuation(AccountsRepository accountsRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;

        // The sign bit marks this object as a resumption, not a fresh call from a new caller
        // continuation.
        this.stateBits |= Integer.MIN_VALUE;

        Object objAccounts = this.owner.fetchAccounts(this);

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends too. Any other
        // value goes through m_2.box before it is returned.
        if (objAccounts == coroutineSingletons) {
            return coroutineSingletons;
        }
        return m_2.box(objAccounts);
    }
}
