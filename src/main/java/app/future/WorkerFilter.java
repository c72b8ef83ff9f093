package app.future;

import androidx.work.WorkRequest;

import app.util.WorkSpec;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A work request builder: the tags and the work spec that its subclass builds a WorkManager request from.
 */
public abstract class WorkerFilter {
    public final Set<String> tags = new LinkedHashSet<>();
    public final WorkSpec spec = new WorkSpec();

    /** Builds the request. */
    public abstract WorkRequest migration();
}
