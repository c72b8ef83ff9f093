/*
 * Function0 that builds whatever its fixed kind selects each time invoke runs: list serializers
 * over various element serializers, Compose state holders with a starting value, a boxed number,
 * JSON node descriptors, or DrawableResource entries. DailyHashrateAndProfitResponse wraps kind 1
 * in a Kotlin lazy value, so that list serializer is built on first access rather than when the
 * class loads.
 */
package app.models;

import kotlin.jvm.functions.Function0;
import app.json.ArrayNodeSerializer;
import app.json.LiteralNodeSerializer;
import app.json.NullNodeSerializer;
import app.json.ObjectNodeSerializer;
import app.json.PrimitiveNodeSerializer;
import app.models.bills.BillDataSerializer;
import app.models.profile.UserStatsDataSerializer;
import app.models.transfers.TransferDataSerializer;
import app.models.workers.WorkerDataSerializer;
import app.resources.ResourceItem;
import app.serialization.internal.ItemListSerializer;
import app.serialization.internal.KeyValueSerializer;
import app.serialization.internal.ScalarSerializer;
import app.serialization.internal.TextSerializer;
import app.serialization.internal.ValueSerializer;
import app.ui.callbacks.ComposeSetter;
import app.util.BottomSheetDefaults;
import org.jetbrains.compose.resources.DrawableResource;
import paymentsettings.AvailableItemSerializer;

// Creates the value selected by kind on each call
public final class ProviderFactory implements Function0 {
    /**
     * Chosen at construction and never changed, so one instance always yields the same sort of
     * product.
     */
    public final int kind;
    public ProviderFactory(int kind) {
        this.kind = kind;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:  return new ItemListSerializer(AccountSerializer.INSTANCE, 0);
            case 1:   return new ItemListSerializer(ProfitEntrySerializer.INSTANCE, 0);
            // Kinds 2 through 5 all produce the same ValueSerializer list.
            case 2: return new ItemListSerializer(ValueSerializer.INSTANCE, 0);
            case 3:   return new ItemListSerializer(ValueSerializer.INSTANCE, 0);
            case 4: return new ItemListSerializer(ValueSerializer.INSTANCE, 0);
            case 5: return new ItemListSerializer(ValueSerializer.INSTANCE, 0);
            case 6: return new ItemListSerializer(BillDataSerializer.INSTANCE, 0);
            // Kinds 7 to 10 call stateOf with null, 0, false and an empty string respectively.
            case 7: return ComposeSetter.stateOf(null);
            case 8: return ComposeSetter.stateOf(0);
            case 9: return ComposeSetter.stateOf(false);
            case 10: return ComposeSetter.stateOf("");
            case 11: {
                TextSerializer text;
                // text is assigned inline, so the same TextSerializer instance serves as both
                // arguments of KeyValueSerializer.
                return new ItemListSerializer(new KeyValueSerializer(text = TextSerializer.INSTANCE, text, 1), 0);
            }
            case 12: return new ItemListSerializer(ScalarSerializer.INSTANCE, 0);
            case 13: return new ItemListSerializer(AvailableItemSerializer.INSTANCE, 0);
            // Kinds 14 and 17 build the same TextSerializer list.
            case 14: return new ItemListSerializer(TextSerializer.INSTANCE, 0);
            case 15: return new ItemListSerializer(UserStatsDataSerializer.INSTANCE, 0);
            case 16: return new ItemListSerializer(TransferDataSerializer.INSTANCE, 0);
            case 17: return new ItemListSerializer(TextSerializer.INSTANCE, 0);
            case 18: return new ItemListSerializer(WorkerDataSerializer.INSTANCE, 0);
            // Returned as a boxed Integer, since invoke returns Object.
            case 19: return 100000;
            // Kinds 20 to 24 return existing static descriptor fields rather than new objects.
            case 20: return PrimitiveNodeSerializer.descriptor;
            case 21: return NullNodeSerializer.descriptor;
            case 22: return LiteralNodeSerializer.descriptor;
            case 23: return ObjectNodeSerializer.descriptor;
            case 24: return ArrayNodeSerializer.descriptor;
            case 25:  return new ItemListSerializer(SeriesSerializer.INSTANCE, 0);
            // Each resource pairs a drawable id with one ResourceItem path under the generated
            // composeResources folder.
            case 26:  return new DrawableResource("drawable:compose_multiplatform",
                    BottomSheetDefaults.itemsOf(new ResourceItem("composeResources/lorrinex.composeapp.generated.resources"
                            +"/drawable/compose-multiplatform.xml")));
            case 27: return new DrawableResource("drawable:ic_bitcoin",
                    BottomSheetDefaults.itemsOf(new ResourceItem("composeResources/lorrinex.composeapp.generated.resources"
                            +"/drawable/ic_bitcoin.xml")));
            case 28: return new DrawableResource("drawable:ic_copy",
                    BottomSheetDefaults.itemsOf(new ResourceItem("composeResources/lorrinex.composeapp.generated.resources"
                            +"/drawable/ic_copy.xml")));
            // Reached by kind 29 and by every other value outside 0 to 28, negatives included.
            default: return new DrawableResource("drawable:ic_download_on_the_app_store_badge_ru",
                    BottomSheetDefaults.itemsOf(new ResourceItem("composeResources/lorrinex.composeapp.generated.resources"
                            +"/drawable/ic_download_on_the_app_store_badge_ru.xml")));

        }
    }
}
