/*
 * One Function1 class that does five jobs, chosen by kind: two sign-flipping integer mappers, a
 * motion-pair builder that reuses those mappers, and two view-model factories that pull their
 * dependencies from an AppComponent locator. The flag is fixed at construction. It sets the sign
 * direction in the mappers and is passed as the first constructor argument of each view model.
 * invoke casts its argument to the type that the kind expects, so a mismatched argument fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.pk.data.db.AppRoomDatabase;

import kotlin.jvm.functions.Function1;

public final class DependencyFactory implements Function1 {

    public final int kind;
    public final boolean flag;

    public DependencyFactory(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        boolean flag = this.flag;
        // Kinds 0 and 1 mirror each other. With flag true and input 5, kind 0 returns 5 and kind 1
        // returns -5. With flag false the two results swap.
        switch (kind) {
            case 0:
                {
                    int intValue = ((Integer) o).intValue();
                    return !flag ? -intValue : intValue;
                }
            case 1:
                {
                    int intValue = ((Integer) o).intValue();
                    return flag ? -intValue : intValue;
                }
            case 2:
                {
                    ((MotionScope) o).getClass();
                    // The enter spec gets kind 0 and the exit spec gets kind 1, both with the same
                    // flag. So for any given input, the two specs receive offsets of opposite
                    // sign.
                    EnterMotion slideIn = MotionSpecFactory.n(new DependencyFactory(0, flag), 1);
                    ExitMotion slideOut = MotionSpecFactory.p(new DependencyFactory(1, flag), 1);
                    return new MotionPair(slideIn, slideOut);
                }
            case 3:
                {
                    LocatorScope module = (LocatorScope) o;
                    module.getClass();
                    // Every dependency comes from a provider field of this locator. UserRepository
                    // is fetched from I0 four times, once for each consumer.
                    AppComponent locator = module.a.b;
                    ChatMessageSocket chatSocket = (ChatMessageSocket) locator.P0.get();
                    Object initial = ik2.h;
                    AppRoomDatabase database = (AppRoomDatabase) locator.F.get();
                    UserRepository userRepo = (UserRepository) locator.I0.get();
                    FeedRemoteSource remote = (FeedRemoteSource) locator.N1.get();
                    ChatDependency chatDependency = (ChatDependency) locator.O1.get();
                    UserRepository userRepo2 = (UserRepository) locator.I0.get();
                    VoiceRoomBootstrap bootstrap = locator.a;
                    Context context = bootstrap.a;
                    ContextResources contextResources = new ContextResources(context, 0);
                    // Two ChatSessionMapper instances are built, each with its own
                    // ContextResources. This one goes into the ik2 repository; the second goes
                    // straight to the view model.
                    ChatSessionMapper mapper = new ChatSessionMapper(userRepo2, contextResources, 0);
                    ik2 repository = new ik2(database, userRepo, remote, chatDependency, mapper);
                    UserRepository userRepo3 = (UserRepository) locator.I0.get();
                    Context context2 = bootstrap.a;
                    ContextResources contextResources2 = new ContextResources(context2, 0);
                    ChatSessionMapper mapper2 = new ChatSessionMapper(userRepo3, contextResources2, 0);
                    UserRepository userRepo4 = (UserRepository) locator.I0.get();
                    FeedRemoteSource remote2 = (FeedRemoteSource) locator.N1.get();
                    SpaceSource spaceSource = (SpaceSource) locator.e3.get();
                    CampaignRankingFetcher campaign = (CampaignRankingFetcher) locator.w3.get();
                    ImageCacheManager imageCache = (ImageCacheManager) locator.w.get();
                    boolean enabled = this.flag;
                    return new OfficialMessageViewModel(enabled, chatSocket, repository, mapper2, userRepo4, remote2, spaceSource, campaign, imageCache);
                }
            default:
                {
                    // The default branch handles kind 4 and any other unmatched value. It resolves
                    // dependencies from the application locator and from the provider's screen
                    // scope c.
                    ComponentScope holder = (ComponentScope) o;
                    holder.getClass();
                    ComponentProvider provider = holder.a;
                    AppComponent locator2 = provider.b;
                    SnapshotRepository snapshotRepo = (SnapshotRepository) locator2.Z1.get();
                    ChatClient chatClient = (ChatClient) locator2.u2.get();
                    ChatApi chatApi = new ChatApi(chatClient);
                    UrlBuilder urlBuilder = (UrlBuilder) locator2.p1.get();
                    ActionScope actionScope = (ActionScope) locator2.W1.get();
                    ScreenDependency screenDependency = (ScreenDependency) provider.c.e.get();
                    boolean enabled2 = this.flag;
                    return new RedEnvelopeSettingViewModel(enabled2, snapshotRepo, chatApi, urlBuilder, actionScope, screenDependency);
                }
        }
    }
}
