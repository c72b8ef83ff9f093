/*
 * Suspend lambda that deletes the seven "all_account_*" label keys from a MutablePreferences edit,
 * undoing what AccountSummaryCollector writes. create binds a new instance to the preferences
 * being edited. invoke runs the deletion at once and returns Unit.
 */
package app.widget.worker;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.functions.Function2;

import results.ResultUtils;

public final class AllAccountLabelsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public AllAccountLabelsCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2 here, whatever value the original instance was built with, to
        // match Function2.
        AllAccountLabelsCollector allAccountLabelsCollector = new AllAccountLabelsCollector(2, continuation);
        allAccountLabelsCollector.receiver = obj;
        return allAccountLabelsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so a receiver that is not MutablePreferences fails with
        // ClassCastException.
        AllAccountLabelsCollector allAccountLabelsCollector = (AllAccountLabelsCollector) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        allAccountLabelsCollector.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any key is removed.
        ResultUtils.throwOnFailure(obj);
        MutablePreferences receiver = (MutablePreferences) this.receiver;
        // The key names must stay spelled exactly as in AccountSummaryCollector; otherwise the
        // stored labels survive the clearing.
        receiver.remove(PreferencesKeys.stringKey("all_account_active"));
        receiver.remove(PreferencesKeys.stringKey("all_account_inactive"));
        receiver.remove(PreferencesKeys.stringKey("all_account_offline"));
        receiver.remove(PreferencesKeys.stringKey("all_account_name"));
        receiver.remove(PreferencesKeys.stringKey("all_account_hashrate"));
        receiver.remove(PreferencesKeys.stringKey("all_account_bitcoin"));
        receiver.remove(PreferencesKeys.stringKey("all_account_price"));
        return Unit.INSTANCE;
    }
}
