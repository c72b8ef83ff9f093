package app.future;

import app.util.PageInfo;

import java.util.Set;
import java.util.UUID;

/**
 * Passes its three arguments straight to WorkRequest and adds nothing.
 */
public final class PeriodicWorkRequest extends WorkRequest {

    public PeriodicWorkRequest(final UUID uuid, final PageInfo pageInfo, final Set<String> set) {
        super(uuid, pageInfo, set);
    }


}
