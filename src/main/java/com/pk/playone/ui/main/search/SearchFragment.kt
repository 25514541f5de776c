/*
 * Shows a player search in the overlay container: the Search key sends the trimmed keyword to
 * SearchViewModel, whose paged results are listed below the field with a not-found hint when a
 * finished search is empty. The two injected fields are filled in onAttach when still unset, and
 * the view model's factory reads searchRepository only on the first access to viewModel, which
 * happens in composeContent after attach. A tapped row passes the user's id to
 * PlayerProfileNavigator, opening the profile in the overlay container, and Cancel pops the parent
 * back stack.
 */
package com.pk.playone.ui.main.search

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.playone.R
import com.pk.playone.ui.search.SearchRepository
import com.pk.playone.ui.search.SearchViewModel
import com.pk.ui.interop.ComposeFragment
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import unnamed.ApiService
import unnamed.AppComponent
import unnamed.PlayerProfileNavigator

/**
 * The player search opened from the home tab's header (MainActivity's OpenSearchEvent), in the
 * overlay container: a keyword field, the players found by nickname or account (a tapped one opens
 * their profile), and the "no user found" hint when a search finds none. Cancel leaves it.
 */
class SearchFragment : ComposeFragment() {

    /**
     * Set either by field injection or by onAttach; it must be set before viewModel is first read,
     * because the factory passes it to SearchViewModel.
     */
    @Inject
    lateinit var searchRepository: SearchRepository

    /**
     * Used only by the row click, to open a player's profile in the overlay container.
     */
    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    /**
     * The factory runs once, on the first access to viewModel; the fragment's ViewModelStore then
     * keeps the same instance across configuration changes, with a SavedStateHandle built from the
     * fragment's creation extras.
     */
    private val viewModel: SearchViewModel by viewModels {
        viewModelFactory { initializer { SearchViewModel(createSavedStateHandle(), searchRepository) } }
    }

    override fun usesOverlayContainer(): Boolean = true

    // No Hilt base injects this fragment: the repository and the profile navigator come from the app's component.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A lambda, so the application's component is looked up only when a field is still unset;
        // an application that is not a GeneratedComponentManager yielding AppComponent throws
        // ClassCastException here.
        val component = { (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent }
        // onAttach runs on every attach; the check keeps a value that was already set instead of
        // replacing it.
        if (!::searchRepository.isInitialized) {
            searchRepository = SearchRepository(component().apiServiceProvider.get() as ApiService)
        }
        if (!::playerProfileNavigator.isInitialized) {
            playerProfileNavigator = component().likedUsersViewModelDependencyProvider.get() as PlayerProfileNavigator
        }
    }

    @Composable
    override fun composeContent() {
        // rememberSaveable keeps the typed text across recreation; the view model's query changes
        // only on Search or when the field is emptied, so the two can differ while typing.
        var keyword by rememberSaveable { mutableStateOf("") }
        // Keyed on viewModel so recomposition reuses one flow; a new flow each recomposition would
        // restart paging from page 1.
        val users = remember(viewModel) { viewModel.getPagingData() }.collectAsLazyPagingItems()
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Typing only edits the field; the Search key submits the trimmed text, so " Ann "
                // searches "Ann", and emptying the field clears the query at once.
                OutlinedTextField(
                    value = keyword,
                    onValueChange = {
                        keyword = it
                        if (it.isEmpty()) viewModel.clearQuery()
                    },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.search_hint)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { viewModel.submitKeyword(keyword.trim()) }),
                )
                Text(
                    stringResource(R.string.cancel),
                    Modifier.clickable { parentFragmentManager.popBackStack() }.padding(start = 12.dp),
                    fontSize = 16.sp,
                )
            }
            // The hint shows once a search has loaded to its end and found nobody (the empty page
            // shown while a new keyword starts has not reached an end).
            val loadState = users.loadState
            // With no items while the refresh is still Loading or has failed, the hint stays
            // hidden; it appears only when the refresh has finished and no further page remains.
            if (users.itemCount == 0 && loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                Text(
                    stringResource(R.string.search_user_not_found),
                    Modifier.fillMaxWidth().padding(top = 60.dp),
                    color = Color.Gray,
                    textAlign = TextAlign.Center,
                )
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Reading users[index] also tells Paging which item is shown, which triggers
                // loading the next page near the end; a null item draws nothing.
                items(users.itemCount) { index ->
                    val user = users[index] ?: return@items
                    // A player found opens their profile (the row passes the user's id on:
                    // SwitchedFunction0 case 19).
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { playerProfileNavigator.open(parentFragmentManager, R.id.overlayFragmentContainer, user.id) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        Text(user.nickname, fontSize = 16.sp)
                        // A user with no account shows only the nickname.
                        user.account?.let { Text(it, color = Color.Gray, fontSize = 13.sp) }
                    }
                    HorizontalDivider(color = Color(0x1F000000))
                }
            }
        }
    }
}
