package app.account

class DrawerActions(
    val updateBiometryStatus: h6.c_2,
    val switchLanguage: h6.c_2,
    val logout: h6.a_2,
    val openSocial: h6.c_2,
    val chooseAnotherAccount: h6.c_2,
    val dismissSnackbar: h6.a_2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (other !is DrawerActions) {
            return false;
        }
        if (this.updateBiometryStatus != other.updateBiometryStatus) {
            return false;
        }
        if (this.switchLanguage != other.switchLanguage) {
            return false;
        }
        if (this.logout != other.logout) {
            return false;
        }
        if (this.openSocial != other.openSocial) {
            return false;
        }
        return if (this.chooseAnotherAccount == other.chooseAnotherAccount) this.dismissSnackbar == other.dismissSnackbar else false;
    }

    override fun hashCode(): Int {
        val h = A2.a_2.h(A2.a_2.h(androidx.datastore.preferences.protobuf.I_2.e(A2.a_2.h(this.updateBiometryStatus.hashCode() * 31, this.switchLanguage, 31), 31, this.logout), this.openSocial, 31), this.chooseAnotherAccount, 31);
        return this.dismissSnackbar.hashCode() + h;
    }

    override fun toString(): String {
        return "DrawerActions(updateBiometryStatus=" + this.updateBiometryStatus + ", switchLanguage=" + this.switchLanguage + ", logout=" + this.logout + ", openSocial=" + this.openSocial + ", chooseAnotherAccount=" + this.chooseAnotherAccount + ", dismissSnackbar=" + this.dismissSnackbar + ")";
    }
}
