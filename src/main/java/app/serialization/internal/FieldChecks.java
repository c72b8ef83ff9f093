package app.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization.internal.PluginExceptionsKt: {@code throwMissingFields} is throwMissingFieldException. */
public final class FieldChecks {
    private FieldChecks() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
