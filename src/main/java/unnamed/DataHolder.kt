package unnamed

data class DataHolder(val data: WalletData) : GachaAction2 {

    /**
     * Prints as "Data" instead of the class name, so log output stays in that shape.
     */
    override fun toString(): String = "Data(data=$data)"
}
