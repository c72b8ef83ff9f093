/*
 * WorkRequest subtype that adds nothing; its constructor hands the UUID, WorkSpec and string set
 * straight to WorkRequest.
 */
package app.future;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(final UUID uuid, final WorkSpec pageInfo, final Set<String> set) {
        super(uuid, pageInfo, set);
    }
}
