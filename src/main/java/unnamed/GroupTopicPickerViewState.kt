/*
 * Holds the group topic picker's state: the loading flag, the selected topic and the list items.
 */
package unnamed

data class GroupTopicPickerViewState(
  val loading: Boolean,
  val selectedTopic: String,
  val uiModels: List<GroupTopicUiModel>,
)
