/*
 * Holds the state of the user's own profile screen and defines equality, hashing and text form by
 * hand. equals and hashCode cover the same thirteen fields. hashCode also mixes in a constant
 * false, and toString prints a fixed isGiftTransferEnabled=false that no field backs.
 */
package unnamed

import com.pk.data.serialize.OnlineStatus

data class MyProfileUiState(
    val loading: Boolean,
    val userMe: UserMe?,
    val onlineStatus: OnlineStatus,
    val blueDiamondBalance: Double,
    val starSandBalance: Double,
    val banners: List<Any?>,
    val isPhoneBound: Boolean?,
    val isAnonymousNobleEnabled: Boolean,
    val customerServiceUrl: String,
    val isOfficialAccountEnabled: Boolean,
    val isRecommendGameEnabled: Boolean,
    val isRecommendGameRedPointVisible: Boolean,
    val isOnlineStatusSwitchVisible: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is MyProfileUiState) {
                val state = other
                // The balances are compared with compareTo rather than ==, so two NaN balances
                // count as equal and 0.0 differs from -0.0.
                return loading == state.loading && userMe == state.userMe && onlineStatus == state.onlineStatus
                        && blueDiamondBalance.compareTo(state.blueDiamondBalance) == 0 && starSandBalance.compareTo(state.starSandBalance) == 0
                        && banners == state.banners && isPhoneBound == state.isPhoneBound && isAnonymousNobleEnabled == state.isAnonymousNobleEnabled
                        && customerServiceUrl == state.customerServiceUrl && isOfficialAccountEnabled == state.isOfficialAccountEnabled
                        && isRecommendGameEnabled == state.isRecommendGameEnabled && isRecommendGameRedPointVisible == state.isRecommendGameRedPointVisible
                        && isOnlineStatusSwitchVisible == state.isOnlineStatusSwitchVisible
            }
            return false
        }
        return true
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 before adding
     * each next field. A null userMe or isPhoneBound adds 0. For loading = true, the first step
     * gives 1231 * 31 = 38161.
     */
    override fun hashCode(): Int {
        val loadingHash = this.loading.hashCode() * 31
        val userMeHash = (loadingHash + (this.userMe?.hashCode() ?: 0)) * 31
        val statusHash = (this.onlineStatus.hashCode() + userMeHash) * 31
        // Both balances go through mixDouble in the same argument order: value, running hash, then
        // 31.
        val diamondHash = HashUtils.mixDouble(this.blueDiamondBalance, statusHash, 31)
        val bannersHash = HashUtils.mixList(HashUtils.mixDouble(this.starSandBalance, diamondHash, 31), 31, this.banners)
        val phoneBound = this.isPhoneBound
        // The constant false mixed in after customerServiceUrl still takes part in the fold, so
        // dropping or moving it changes every hash value.
        val flagsHash = HashUtils.mixBoolean(
            HashUtils.mixBoolean(
                HashUtils.mixBoolean(
                    HashUtils.mixBoolean(
                        HashUtils.mixString(
                            HashUtils.mixBoolean((bannersHash + (phoneBound?.hashCode() ?: 0)) * 31, 31, this.isAnonymousNobleEnabled),
                            31,
                            this.customerServiceUrl
                        ),
                        31,
                        // isGiftTransferEnabled, always false
                        false
                    ),
                    31,
                    this.isOfficialAccountEnabled
                ),
                31,
                this.isRecommendGameEnabled
            ),
            31,
            this.isRecommendGameRedPointVisible
        )
        // The last field is added without a further multiply by 31.
        return this.isOnlineStatusSwitchVisible.hashCode() + flagsHash
    }

    /**
     * Prints the fields in declaration order and puts the literal isGiftTransferEnabled=false
     * after customerServiceUrl.
     */
    override fun toString(): String {
        val builder = StringBuilder("MyProfileUiState(loading=")
        builder.append(this.loading)
        builder.append(", userMe=")
        builder.append(this.userMe)
        builder.append(", onlineStatus=")
        builder.append(this.onlineStatus)
        builder.append(", blueDiamondBalance=")
        builder.append(this.blueDiamondBalance)
        builder.append(", starSandBalance=")
        builder.append(this.starSandBalance)
        builder.append(", banners=")
        builder.append(this.banners)
        builder.append(", isPhoneBound=")
        builder.append(this.isPhoneBound)
        builder.append(", isAnonymousNobleEnabled=")
        builder.append(this.isAnonymousNobleEnabled)
        builder.append(", customerServiceUrl=")
        builder.append(this.customerServiceUrl)
        builder.append(", isGiftTransferEnabled=false, isOfficialAccountEnabled=")
        // After this call the builder must end with the red-point label, because the next line
        // appends only that flag's value.
        HashUtils.appendFields(builder, this.isOfficialAccountEnabled, ", isRecommendGameEnabled=", this.isRecommendGameEnabled, ", isRecommendGameRedPointVisible=")
        return builder.append(this.isRecommendGameRedPointVisible).append(", isOnlineStatusSwitchVisible=").append(this.isOnlineStatusSwitchVisible).append(")").toString()
    }
}
