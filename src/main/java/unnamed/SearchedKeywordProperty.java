/*
 * Kotlin property reference that reads searchedKeyword from a SearchUiState, shared through a
 * single static instance.
 */
package unnamed;

public final class SearchedKeywordProperty extends PropertyReference {
    public static final SearchedKeywordProperty SEARCHED_KEYWORD = new SearchedKeywordProperty(SearchUiState.class, "searchedKeyword", "getSearchedKeyword()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((SearchUiState) obj).searchedKeyword;
    }

    public SearchedKeywordProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
