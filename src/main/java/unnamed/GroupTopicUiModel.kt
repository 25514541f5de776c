/*
 * Holds a topic title and whether it is selected, with value equality over both fields, so the
 * same title with a different selected flag compares unequal and hashes differently.
 */
package unnamed

class GroupTopicUiModel(
     val title: String,
     val selected: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupTopicUiModel) return false

        if (title != other.title) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupTopicUiModel(title=$title, selected=$selected)"
    }


}
