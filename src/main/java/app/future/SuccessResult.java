/*
 * Success result whose equality and hash depend only on its exact class and its output Data.
 */
package app.future;

import androidx.work.Data;

/**
 * A worker result that reports a successful run.
 */
public final class SuccessResult extends WorkerResults {
    /**
     * The output [Data] of the successful run
     */
    public final Data outputData;

    public SuccessResult(final Data outputData) {
        this.outputData = outputData;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            if (SuccessResult.class == o.getClass()) {
                final SuccessResult that = (SuccessResult) o;
                // outputData must be non-null, both here and in hashCode, or a
                // NullPointerException follows.
                return this.outputData.equals(that.outputData);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixing in the class name hash separates this from a WorkerFailure with the same data:
        // the result is classHash * 31 + dataHash.
        final int classHash = SuccessResult.class.getName().hashCode();
        final int dataHash = outputData.hashCode();
        return classHash * 31 + dataHash;
    }

    @Override
    public String toString() {
        final Data data = outputData;
        return "Success {mOutputData=" + data + '}';
    }
}
