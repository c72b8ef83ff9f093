package app.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Checks of decoded fields for Java models. */
public final class FieldChecks {
    private FieldChecks() {
    }

    /** Throws MissingFieldException naming every required element of [descriptor] absent from [seenFields]. */
    public static void throwMissingFields(int seenFields, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenFields, goldenMask, descriptor);
    }
}
