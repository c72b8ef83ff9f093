/*
 * Suspend lambda that writes seven summary labels into a MutablePreferences edit. Each label goes
 * under its own "all_account_*" string key. create copies the seven labels into a fresh instance
 * bound to the preferences being edited. invoke then runs invokeSuspend at once and returns Unit.
 * AllAccountLabelsCollector removes this same key set.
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

public final class AccountSummaryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String activeLabel;
    public final String inactiveLabel;
    public final String offlineLabel;
    public final String nameLabel;
    public final String hashrateLabel;
    public final String bitcoinLabel;
    public final String priceLabel;
    public Object receiver;

    /**
     * Arity 2 matches Function2: the preferences receiver plus the continuation.
     */
    public AccountSummaryCollector(String str, String str2, String str3, String str4, String str5, String str6, String str7, Continuation continuation) {
        super(2, continuation);
        this.activeLabel = str;
        this.inactiveLabel = str2;
        this.offlineLabel = str3;
        this.nameLabel = str4;
        this.hashrateLabel = str5;
        this.bitcoinLabel = str6;
        this.priceLabel = str7;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountSummaryCollector accountSummaryCollector = new AccountSummaryCollector(this.activeLabel, this.inactiveLabel, this.offlineLabel, this.nameLabel, this.hashrateLabel, this.bitcoinLabel, this.priceLabel, continuation);
        accountSummaryCollector.receiver = obj;
        return accountSummaryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke needs a MutablePreferences and a Continuation; any other types fail the casts
        // with ClassCastException. The Unit returned by invokeSuspend is dropped and Unit is
        // returned instead.
        AccountSummaryCollector accountSummaryCollector = (AccountSummaryCollector) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountSummaryCollector.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failure result, its exception is rethrown here before any key is written.
        ResultUtils.throwOnFailure(obj);
        MutablePreferences receiver = (MutablePreferences) this.receiver;

        Preferences.Key labelCreateLabel = PreferencesKeys.stringKey("all_account_active");

        // getClass works as a null check: a null receiver throws NullPointerException before any
        // label is written.
        receiver.getClass();

        // set overwrites any earlier value under the same key. A second run with new labels
        // therefore replaces all seven values; it does not add to them.
        receiver.set(labelCreateLabel, this.activeLabel);
        receiver.set(PreferencesKeys.stringKey("all_account_inactive"), this.inactiveLabel);
        receiver.set(PreferencesKeys.stringKey("all_account_offline"), this.offlineLabel);
        receiver.set(PreferencesKeys.stringKey("all_account_name"), this.nameLabel);
        receiver.set(PreferencesKeys.stringKey("all_account_hashrate"), this.hashrateLabel);
        receiver.set(PreferencesKeys.stringKey("all_account_bitcoin"), this.bitcoinLabel);
        receiver.set(PreferencesKeys.stringKey("all_account_price"), this.priceLabel);
        return Unit.INSTANCE;
    }
}
