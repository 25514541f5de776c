package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.model.SimpleSkillData
import com.pk.playone.R

/**
 * The all-skills screen, written as source-level Compose after the hand-lowered skill category
 * grid (`ScreenContentLambda2.composeSkillCategoryGrid`): a top bar titled "skill category" with a
 * back action, then a grid of three columns, 20 dp from the sides, 15 dp between cells and 5 dp
 * above and below (its cells, `SkillGridLambda` case 5, have no file: a category's name over its
 * skills, each its icon and name, is this build's own). A tap hands the skill and its review
 * status (null when not applied) to [onSkillClick].
 */
@Composable
fun AllSkillsScreen(
    uiState: SkillCategoryData,
    onSkillClick: (SimpleSkillData, Int?) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        TopBar(stringResource(R.string.skill_category), onBack)
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
            contentPadding = PaddingValues(vertical = 5.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
        ) {
            uiState.categories.forEach { category ->
                item(key = "category_${category.id}", span = { GridItemSpan(maxLineSpan) }) {
                    Text(category.name, color = ColorKt.Default, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                }
                items(category.skills, key = { "skill_${category.id}_${it.id}" }) { skill ->
                    Column(
                        Modifier.clickable { onSkillClick(skill, uiState.reviewStatus[skill.id]) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        SkillImage(
                            imageUrl = skill.appIcon.orEmpty(),
                            modifier = Modifier.clip(RoundedCornerShape(8.dp)).fillMaxWidth().aspectRatio(1f),
                        )
                        VerticalSpacer(4.dp)
                        Text(skill.name, color = ColorKt.Default, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
