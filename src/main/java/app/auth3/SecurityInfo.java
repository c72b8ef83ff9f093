/*
 * Immutable value holding three security flags (2FA enabled, app password set, payout password
 * set), with equality, hashing and a text form that all use the three flags.
 */
package app.auth3;

public final class SecurityInfo {
    public final boolean is2faEnabled;
    public final boolean isAppPasswordSet;
    public final boolean isPayoutPasswordSet;

    public SecurityInfo(boolean is2faEnabled, boolean isAppPasswordSet, boolean isPayoutPasswordSet) {
        this.is2faEnabled = is2faEnabled;
        this.isAppPasswordSet = isAppPasswordSet;
        this.isPayoutPasswordSet = isPayoutPasswordSet;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityInfo)) {
            return false;
        }
        SecurityInfo securityInfo = (SecurityInfo) obj;
        // Equal only when every one of the three flags matches; the hash below uses the same three
        // flags, so equal objects hash alike.
        return this.is2faEnabled == securityInfo.is2faEnabled && this.isAppPasswordSet == securityInfo.isAppPasswordSet && this.isPayoutPasswordSet == securityInfo.isPayoutPasswordSet;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.isPayoutPasswordSet) + A2.a_2.g(Boolean.hashCode(this.is2faEnabled) * 31, 31, this.isAppPasswordSet);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example: SecurityInfo(false, true, false) prints as SecurityInfo(is2faEnabled=false,
        // isAppPasswordSet=true, isPayoutPasswordSet=false).
        return "SecurityInfo(is2faEnabled=" + this.is2faEnabled + ", isAppPasswordSet=" + this.isAppPasswordSet + ", isPayoutPasswordSet=" + this.isPayoutPasswordSet + ")";
    }
}
