package unnamed;

import androidx.lifecycle.ViewModel;
import com.pk.model.TimeRange;

import java.util.ArrayList;
import java.util.HashSet;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class RangeSearchViewModel extends ViewModel {
    public final String query;
    public final SkillSource repository;
    public final ChatRepository timeRangeSource;
    public final ActionScope settings;
    public final hxe uiState;
    public final StateFlowHolder uiScope;
    public final EventChannel requests;
    public final EventFlow requestFlow;
    public final ArrayList items;
    public final HashSet seenIds;
    public final hxe searchText;
    public final TransformingFlow2 itemsFlow;
    public final TransformingFlow2 searchResults;
    public final ErrorHandler pager;

    public RangeSearchViewModel(String query, TimeRange initialTimeRange, boolean isRankingFinalized, RankRepository rankRepository, SkillSource repository, ChatRepository timeRangeSource, ActionScope settings) {
        super();
        this.query = query;
        this.repository = repository;
        this.timeRangeSource = timeRangeSource;
        this.settings = settings;
        this.uiState = SentinelValues.wrap(new AnnualGiftWallUiState(false, initialTimeRange, false, isRankingFinalized, 0));
        this.uiScope = FlowUtils2.asStateHolder(this.uiState);
        this.requests = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.requestFlow = ComposeLayoutApplier.asEventFlow(this.requests);
        this.items = new ArrayList();
        this.seenIds = new HashSet();
        this.searchText = SentinelValues.wrap("");
        RankRepositoryImpl rankRepositoryImpl = (RankRepositoryImpl) rankRepository;
        this.itemsFlow = new TransformingFlow2(new RepositoryHolder(new CombinedFlow(fxc.p(new rab(new SourceFactoryLambda(new RankPagingSourceFactory(initialTimeRange, rankRepositoryImpl, query, 1), null, 3), new qcb(false, 100, 0, 100, 50), null).e, ViewModelCoroutineScopes.getViewModelCoroutineScope(this)), this.searchText, new SuspendLambda3(3, 1, null), 1), this.items, 18), new IndexedLambda(19), 0);
        this.searchResults = new TransformingFlow2(new TransformingFlow2(new CombinedFlow(fxc.p(new rab(new SourceFactoryLambda(new RankPagingSourceFactory(initialTimeRange, rankRepositoryImpl, query, 0), null, 3), new qcb(false, 100, 0, 100, 50), null).e, ViewModelCoroutineScopes.getViewModelCoroutineScope(this)), this.searchText, new SuspendLambda3(3, 0, null), 1), new FunctionLambda2(15, this), 1), new IndexedLambda(20), 0);
        this.pager = new ErrorHandler(this);
        ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(this), null, null, new SwitchedSuspendLambda(this, null, 8), 3);
    }
}
