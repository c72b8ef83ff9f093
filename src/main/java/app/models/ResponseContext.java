package app.models;

import app.future.DefinitionParameters;
import kotlinx.serialization.Serializable;
import app.serialization.internal.FieldChecks;

/**
 * Pagination details of a response.
 */
@Serializable
public final class ResponseContext {
    public static final ResponseContextCompanion Companion = new ResponseContextCompanion();
    /**
     * The current page number
     */
    public final int page;
    /**
     * The number of items per page
     */
    public final int perPage;
    /**
     * The total number of rows available
     */
    public final int totalRows;


    // seenFields marks which fields were present; all three are required
    public ResponseContext(final int seenFields, final int page, final int perPage, final int totalRows) {
        // All three low bits must be set. For example, 5 or 3 lacks one bit and reports missing
        // fields.
        if (7 != (seenFields & 7)) {
            FieldChecks.throwMissingFields(seenFields, 7, ResponseContextSerializer.INSTANCE.descriptor());
            // Runs only if throwMissingFields returns, and then raises NullPointerException.
            throw null;
        }
        this.page = page;
        this.perPage = perPage;
        this.totalRows = totalRows;
    }
    /**
     * Returns page count, or 1 when perPage is not positive
     */
    public final int pageCount() {
        // Divides as doubles so a partial page rounds up: 45 rows at 20 per page gives ceil(2.25)
        // = 3. Zero rows gives 0.
        final int count = perPage <= 0 ? 1 : (int) Math.ceil((double) totalRows / perPage);

        return count;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ResponseContext)) {
            return false;
        }

        ResponseContext that = (ResponseContext) o;
        if (this.page != that.page) {
            return false;
        } else if (this.perPage != that.perPage) {
            return false;
        } else return this.totalRows == that.totalRows;
    }

    @Override
    public int hashCode() {
        int pageHash = Integer.hashCode(this.page) * 31;
        int combined = DefinitionParameters.combine(this.perPage, pageHash, 31);
        return Integer.hashCode(this.totalRows) + combined;
    }

    @Override
    public String toString() {
        int currentPage = this.page;
        int currentPerPage = this.perPage;
        int currentTotalRows = this.totalRows;
        return "ResponseContext(page=" + currentPage + ", perPage=" + currentPerPage + ", totalRows=" + currentTotalRows + ")";
    }
}
