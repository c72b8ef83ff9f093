package app.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.serialization.SerialModel;
import app.serialization.internal.FieldChecks;

import java.util.List;

/**
 * Daily profit entries together with the pagination context.
 */
@SerialModel
public final class DailyHashrateAndProfitResponse {
    public static final DailyHashrateAndProfitResponseCompanion Companion = new DailyHashrateAndProfitResponseCompanion();
    /**
     * Entry 0 is a list of ProfitEntrySerializer items from ProviderFactory kind 1. Entry 1 is
     * null.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new ProviderFactory(1)),
            null};
    /**
     * List of daily profit entries
     */
    public final List<ProfitEntry> items;
    /**
     * Response pagination context
     */
    public final ResponseContext context;

    // seenFields marks which fields were present; both are required
    public DailyHashrateAndProfitResponse(final int seenFields, final ResponseContext context, final List items) {
        // Both low bits must be set. The arguments come as context then items, unlike the field
        // order.
        if (3 != (seenFields & 3)) {
            FieldChecks.throwMissingFields(seenFields, 3, DailyHashrateAndProfitResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.context = context;
    }
}
