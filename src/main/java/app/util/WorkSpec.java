package app.util;

import app.future.WorkConstraints;

/** The part of a work request's spec that the app sets: its constraints. */
public final class WorkSpec {
    public WorkConstraints constraints;
}
