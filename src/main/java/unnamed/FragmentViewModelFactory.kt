/*
 * Turns a fragment and a case index into that fragment's view model, acting as the lifecycle
 * ViewModelProvider.Factory (imported under the alias ViewModelKeyHolder). create hands off to
 * createModel. Its when on caseIndex casts the fragment to one of twenty concrete types, reads
 * that fragment's arguments or properties, and pulls dependencies from its
 * vmFactory.viewModelComponent. Most dependencies come from singletonComponent. A few branches
 * also go through retainedComponent cast to RetainedComponent, and some helpers are assembled in
 * place from several providers before the view model constructor runs. The two constructor values
 * are the only state, and the fragment's properties and vmFactory must be ready when create is
 * called.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.OtpType
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import com.pk.feature.chat_group.owner_menu.OwnerMenuDialog
import com.pk.feature.coupon.selectable.SelectableCouponFragment
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment
import com.pk.feature.guild.guild_info.GuildInfoFragment
import com.pk.feature.login.change_password.ChangePasswordFragment
import com.pk.feature.login.otp_validation.OtpValidationFragment
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment
import com.pk.feature.noble.NobleFragment
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment
import com.pk.feature.order.order_center.detail_order.OrderDetailOngoingFragment
import com.pk.feature.order.order_center.review.ReviewFragment
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.player_profile.badge_wall.BadgeWallFragment
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.AnnualGiftWallFragment
import com.pk.feature.player_profile.gift_wall.gift_wall_summary.GiftWallSummaryFragment
import com.pk.feature.skill.all_skills.AllSkillsFragment
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelKeyHolder

// Builds the view model of the fragment that caseIndex selects.
class FragmentViewModelFactory(val caseIndex: Int, val fragment: Fragment) : ViewModelKeyHolder {
    /**
     * The result depends only on caseIndex. modelClass is passed along but never consulted, so the
     * unchecked cast holds only when the caller asks for the class that caseIndex builds. With
     * erased generics, a mismatch shows up where the value is used as T, not on this line.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

    /**
     * Each branch casts fragment with as, so a caseIndex paired with a fragment of another type
     * throws ClassCastException before any dependency is fetched. Values 0 to 18 pick explicit
     * branches. Any other value, including 19 and negatives, falls to the else branch.
     */
    private fun createModel(modelClass: Class<*>): ViewModel? {
        // Only case 4 writes result, and it stays null unless that branch builds its view model.
        var result: ViewModel? = null
        when (caseIndex) {
            0 -> { val variable = fragment as AllSkillsFragment
                val factory = variable.vmFactory
                val nullableBoolean = variable.isSelectable
                // This is the smallest branch: one use case from the singleton graph plus the
                // fragment's isSelectable value.
                val allSkillsUseCase = factory.viewModelComponent.singletonComponent.allSkillsUseCaseProvider.get()
                return AllSkillsViewModel(nullableBoolean, allSkillsUseCase)
            }
            1 -> { val variable = fragment as AnnualGiftWallFragment
                val factory = variable.vmFactory
                val userId = variable.userId
                val safeArg = variable.timeRange
                val nullableBoolean = variable.isRankingFinalized
                // Three values come from the fragment and four dependencies from the singleton
                // graph. giftResourceLoader is obtained through a component method rather than a
                // provider's get().
                val appComponent = factory.viewModelComponent.singletonComponent
                val giftWallUseCase = appComponent.giftWallUseCaseProvider.get()
                val giftRepository = appComponent.giftRepositoryProvider.get()
                val giftResourceLoader = appComponent.giftResourceLoader()
                val errorHandler = appComponent.errorHandlerProvider.get()
                // Arguments are positional: userId, timeRange and isRankingFinalized come first,
                // then the four services in the order they were fetched.
                return AnnularGiftWallViewModel(userId, safeArg, nullableBoolean, giftWallUseCase, giftRepository, giftResourceLoader, errorHandler)
            }
            2 -> { val variable = fragment as BadgeWallFragment
                val factory = variable.vmFactory
                val safeArg = variable.playerUserId
                val appComponent = factory.viewModelComponent.singletonComponent
                // BundleWrapper is built in this branch around the resources provider's value
                // rather than taken from the graph. Case 14 builds it the same way.
                val bundleWrapper = BundleWrapper(appComponent.resourcesProvider.get())
                val errorHandler = appComponent.errorHandlerProvider.get()
                return BadgeWallViewModel(safeArg, bundleWrapper, errorHandler)
            }
            3 -> { val variable = fragment as CaseDetailOngoingFragment
                // Unlike most branches, the order comes straight from the argument bundle.
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and the !! throws NullPointerException when KEY_ORDER_DATA is absent
                // or holds null.
                val safeArg = variable.requireArguments().getParcelable<OrderData>("KEY_ORDER_DATA")!!
                val factory = variable.vmFactory
                val appComponent = factory.viewModelComponent.singletonComponent
                val orderRepository = appComponent.orderRepositoryProvider.get()
                val userRepository = appComponent.userRepositoryProvider.get()
                val errorHandler = appComponent.errorHandlerProvider.get()
                return CaseDetailOngoingViewModel(safeArg, orderRepository, userRepository, errorHandler)
            }
            4 -> {
                val variable = fragment as ChangePasswordFragment
                // email and phone are read as nullable and passed on even when null. Only
                // verifyCode and the OTP type name are required.
                val email = variable.requireArguments().getString("KEY_EMAIL")
                val phone = variable.requireArguments().getString("KEY_PHONE")
                val verifyCode = variable.requireArguments().getString("KEY_VERIFY_CODE")
                // The checks run in order: a missing verifyCode is reported before the OTP type
                // name is read, and neither failure path assigns result.
                if (verifyCode != null) {
                    val otpTypeName = variable.requireArguments().getString("KEY_OTP_TYPE_NAME")
                    if (otpTypeName != null) {
                        // valueOf turns the stored name back into an OtpType. A null name never
                        // reaches it because of the check above.
                        val otpType = OtpType.valueOf(otpTypeName)
                        val viewModelComponent = variable.vmFactory.viewModelComponent
                        // passwordRepository lives in the retained graph, reached by casting
                        // retainedComponent to RetainedComponent, and that cast throws if the
                        // component has another type. Case 12 reads it the same way.
                        val passwordRepository = (viewModelComponent.retainedComponent as RetainedComponent).passwordRepositoryProvider.get()
                        val errorHandler = viewModelComponent.singletonComponent.errorHandlerProvider.get()
                        // This branch assigns result instead of returning, so the value flows to
                        // the final return of createModel.
                        result = ChangePasswordViewModel(email, phone, verifyCode, otpType, passwordRepository, errorHandler)
                    } else {
                        Failures.fail("otpType can not be null")
                    }
                } else {
                    Failures.fail("verifyCode can not be null")
                }
            }
            // This is the largest branch: five values from the fragment, services from the
            // singleton graph, and several helpers built in place, all passed positionally into
            // ChatRoomViewModel's 29 parameters. The call order must match that constructor
            // exactly.
            5 -> { val variable = fragment as ChatRoomFragment
                val factory = variable.vmFactory
                val chatRoom = variable.containerId2
                val senderName = variable.senderName
                val isOfficial = variable.isOfficial
                val isBlocked = variable.isBlocked
                val isGm = variable.isGM
                val viewModelComponent = factory.viewModelComponent
                val appComponent = viewModelComponent.singletonComponent
                val retainedComponent = viewModelComponent.retainedComponent as RetainedComponent
                val messageRepository = appComponent.messageRepositoryProvider.get()
                val userRepository = appComponent.userRepositoryProvider.get()
                val profileRepository = appComponent.profileRepositoryProvider.get()
                val realTimeDataSource = appComponent.realTimeDataSourceProvider.get()
                val configRepository = appComponent.configRepositoryProvider.get()
                // savedState comes from the view model component's stateModule, not from either
                // singleton graph.
                val savedState = viewModelComponent.stateModule.provideState()
                // ChatMessageRepository's nine parts come from the retained component's
                // singletonComponent and from the retained component itself (socket client and
                // message sync). They do not come from appComponent, even where appComponent has a
                // provider of the same name, such as messageRepositoryProvider and
                // userRepositoryProvider.
                val retainedAppComponent = retainedComponent.singletonComponent
                val appRoomDatabase = retainedAppComponent.databaseProvider.get()
                val messageStore = retainedAppComponent.messageStoreProvider.get()
                val messageRepository2 = retainedAppComponent.messageRepositoryProvider.get()
                val roomDataSource = retainedAppComponent.roomDataSourceProvider.get()
                val userRepository2 = retainedAppComponent.userRepositoryProvider.get()
                val roomHelper = retainedAppComponent.roomHelper()
                val socketClient = retainedComponent.socketClientProvider.get()
                val messageSync = retainedComponent.messageSyncProvider.get()
                val localCache = retainedAppComponent.localCacheProvider.get()
                val chatMessageRepository = ChatMessageRepository(appRoomDatabase, messageStore, messageRepository2, roomDataSource, userRepository2, roomHelper, socketClient, messageSync, localCache)
                val unreadMessageRepository = appComponent.unreadMessageRepositoryProvider.get()
                // contextComponent is retainedComponent.singletonComponent read again. It supplies
                // the user repository and the context for the attachment helper.
                val contextComponent = retainedComponent.singletonComponent
                val userRepository3 = contextComponent.userRepositoryProvider.get()
                val context = contextComponent.contextModule.context
                // FileStorage, ChatAttachmentHelper and TimeWindow take literal arguments fixed in
                // this branch (0, 1 and 24), not values read from the fragment or the graph.
                val fileStorage = FileStorage(context, 0)
                val attachmentHelper = ChatAttachmentHelper(userRepository3, fileStorage, 1)
                val orderRepository = appComponent.orderRepositoryProvider.get()
                // The chat scheduler comes from AppProviders given appComponent.appModule, not
                // from a provider on the component.
                val chatScheduler = AppProviders.provideChatScheduler(appComponent.appModule)
                val timeWindow = TimeWindow(24)
                val noticeRepository = appComponent.noticeRepositoryProvider.get()
                val errorHandler = appComponent.errorHandlerProvider.get()
                val guildRepository = appComponent.guildRepositoryProvider.get()
                val walletRepository = appComponent.walletRepositoryProvider.get()
                val giftRepository = appComponent.giftRepositoryProvider.get()
                val roomRepository = appComponent.roomRepositoryProvider.get()
                val accountRepository = appComponent.accountRepositoryProvider.get()
                val chatSettings = appComponent.chatSettingsProvider.get()
                val relationRepository = appComponent.relationRepositoryProvider.get()
                val messageQueue = appComponent.messageQueueProvider.get()
                val accountManager = appComponent.accountManagerProvider.get()
                val shareHelper = appComponent.shareHelper()
                return ChatRoomViewModel(chatRoom, senderName, isOfficial, isBlocked, isGm, messageRepository, userRepository, profileRepository, realTimeDataSource, configRepository, savedState, chatMessageRepository, unreadMessageRepository, attachmentHelper, orderRepository, chatScheduler, timeWindow, noticeRepository, errorHandler, guildRepository, walletRepository, giftRepository, roomRepository, accountRepository, chatSettings, relationRepository, messageQueue, accountManager, shareHelper)
            }
            6 -> {
                val variable = fragment as ChatRoomGiftPanelFragment
                val factory = variable.vmFactory
                val roomId = variable.roomId
                val appComponent = factory.viewModelComponent.singletonComponent
                val giftRepository = appComponent.giftRepositoryProvider.get()
                val walletRepository = appComponent.walletRepositoryProvider.get()
                // giftRepositoryProvider is read twice: the first value goes to the view model and
                // the second into SendGiftUseCase. Whether both are the same object depends on
                // that provider's scope. The else branch builds SendGiftUseCase the same way.
                val giftRepository2 = appComponent.giftRepositoryProvider.get()
                val giftResourceLoader = appComponent.giftResourceLoader()
                val sendGiftUseCase = SendGiftUseCase(walletRepository, giftRepository2, giftResourceLoader)
                return ChatRoomGiftPanelViewModel(roomId, giftRepository, sendGiftUseCase)
            }
            7 -> {
                val variable = fragment as FeedNestedCommentFragment
                val factory = variable.vmFactory
                val feedId = variable.feedId
                val commentId = variable.commentId
                // The three identifiers are passed in this order without checks, so null or
                // mismatched values reach the view model as they are.
                val highlightCommentId = variable.highlightCommentId
                val appComponent = factory.viewModelComponent.singletonComponent
                val commentRepository = appComponent.commentRepositoryProvider.get()
                val userRepository = appComponent.userRepositoryProvider.get()
                val errorHandler = appComponent.errorHandlerProvider.get()
                return FeedNestedCommentViewModel(feedId, commentId, highlightCommentId, commentRepository, userRepository, errorHandler)
            }
            8 -> {
                // This branch uses the same giftWallUseCase and giftResourceLoader as case 1, but
                // with no gift repository, time range or finalization flag.
                val variable = fragment as GiftWallSummaryFragment
                val factory = variable.vmFactory
                val userId = variable.userId
                val appComponent = factory.viewModelComponent.singletonComponent
                val giftWallUseCase = appComponent.giftWallUseCaseProvider.get()
                val giftResourceLoader = appComponent.giftResourceLoader()
                val errorHandler = appComponent.errorHandlerProvider.get()
                return GiftWallSummaryViewModel(userId, giftWallUseCase, giftResourceLoader, errorHandler)
            }
            9 -> {
                val variable = fragment as GuildInfoFragment
                val factory = variable.vmFactory
                val safeArg = variable.guildId
                val nullableBoolean = variable.openedFromChat
                val appComponent = factory.viewModelComponent.singletonComponent
                val guildRepository = appComponent.guildRepositoryProvider.get()
                val userRepository = appComponent.userRepositoryProvider.get()
                // guildMediaUploader comes from a component method rather than a provider's get(),
                // like giftResourceLoader and shareHelper elsewhere.
                val guildMediaUploader = appComponent.guildMediaUploader()
                val errorHandler = appComponent.errorHandlerProvider.get()
                return GuildInfoViewModel(safeArg, nullableBoolean, guildRepository, userRepository, guildMediaUploader, errorHandler)
            }
            10 -> {
                val variable = fragment as NobleFragment
                val factory = variable.vmFactory
                // The fragment's nobleLevel becomes the view model's first argument under the
                // local name version.
                val version = variable.nobleLevel
                val appComponent = factory.viewModelComponent.singletonComponent
                val nobleRepository = appComponent.nobleRepositoryProvider.get()
                val errorHandler = appComponent.errorHandlerProvider.get()
                return NobleViewModel(version, nobleRepository, errorHandler)
            }
            11 -> {
                val variable = fragment as OrderDetailOngoingFragment
                val factory = variable.vmFactory
                // Case 3 reads OrderData from the argument bundle, while this branch takes it from
                // the fragment's orderData property.
                val safeArg = variable.orderData
                val appComponent = factory.viewModelComponent.singletonComponent
                val orderRepository = appComponent.orderRepositoryProvider.get()
                val profileRepository = appComponent.profileRepositoryProvider.get()
                val errorHandler = appComponent.errorHandlerProvider.get()
                return OrderDetailOngoingViewModel(safeArg, orderRepository, profileRepository, errorHandler)
            }
            12 -> {
                val variable = fragment as OtpValidationFragment
                val factory = variable.vmFactory
                val email = variable.email
                val phone = variable.phone
                val regionCode = variable.regionCode
                val password = variable.password
                val otpType = variable.otpType
                // Seven values come from the fragment, including password and captchaInfo, with
                // authAction held as safeArg. Dependencies mix the singleton graph with
                // passwordRepository from the retained component, read as in case 4.
                val safeArg = variable.authAction
                val captchaInfo = variable.captchaInfo
                val viewModelComponent = factory.viewModelComponent
                val appComponent = viewModelComponent.singletonComponent
                val authRepository = appComponent.authRepositoryProvider.get()
                val userRepository = appComponent.userRepositoryProvider.get()
                val authDataSource = appComponent.authDataSourceProvider.get()
                val passwordRepository = (viewModelComponent.retainedComponent as RetainedComponent).passwordRepositoryProvider.get()
                val errorHandler = appComponent.errorHandlerProvider.get()
                val deviceInfo = appComponent.deviceInfo()
                return OtpViewModel(email, phone, regionCode, password, otpType, safeArg, captchaInfo, authRepository, userRepository, authDataSource, passwordRepository, errorHandler, deviceInfo)
            }
            13 -> { val variable = fragment as OwnerMenuDialog
                val factory = variable.vmFactory
                // OwnerMenuDialog is cast through the same fragment reference and needs only its
                // chatGroup and two repositories.
                val chatGroup = variable.chatGroup
                val appComponent = factory.viewModelComponent.singletonComponent
                val chatGroupRepository = appComponent.chatGroupRepositoryProvider.get()
                val groupMemberRepository = appComponent.groupMemberRepositoryProvider.get()
                return OwnerMenuViewModel(chatGroup, chatGroupRepository, groupMemberRepository)
            }
            // PlayerProfileViewModel receives 22 positional arguments, and only userId comes from
            // the fragment.
            14 -> { val variable = fragment as PlayerProfileFragment
                val factory = variable.vmFactory
                val userId = variable.userId
                val viewModelComponent = factory.viewModelComponent
                val appComponent = viewModelComponent.singletonComponent
                val userRepository = appComponent.userRepositoryProvider.get()
                val profileRepository = appComponent.profileRepositoryProvider.get()
                val giftWallUseCase = appComponent.giftWallUseCaseProvider.get()
                val followRepository = appComponent.followRepositoryProvider.get()
                val authRepository = appComponent.authRepositoryProvider.get()
                val achievementRepository = appComponent.achievementRepositoryProvider.get()
                val playerRepository = appComponent.playerRepositoryProvider.get()
                val feedRepository = appComponent.feedRepositoryProvider.get()
                val chatGroupRepository = appComponent.chatGroupRepositoryProvider.get()
                val accountRepository = appComponent.accountRepositoryProvider.get()
                val roomRepository = appComponent.roomRepositoryProvider.get()
                val profileStats = appComponent.profileStats()
                val bundleWrapper = BundleWrapper(appComponent.resourcesProvider.get())
                val errorHandler = appComponent.errorHandlerProvider.get()
                val permissionManager = appComponent.permissionManagerProvider.get()
                // ProfileCardLoader is built from the retained graph's profile repository, its
                // resources and an image loader from AppProviders. The view model's own
                // profileRepository comes from appComponent.
                val retainedAppComponent = (viewModelComponent.retainedComponent as RetainedComponent).singletonComponent
                val profileRepository2 = retainedAppComponent.profileRepositoryProvider.get()
                val resources = retainedAppComponent.resourcesProvider.get()
                val imageLoader = AppProviders.provideImageLoader(retainedAppComponent.appModule)
                val profileCardLoader = ProfileCardLoader(profileRepository2, resources, imageLoader)
                val relationRepository = appComponent.relationRepositoryProvider.get()
                val profileBadges = appComponent.profileBadges()
                val feedLoader = appComponent.feedLoader()
                val shareHelper = appComponent.shareHelper()
                val levelCalculator = appComponent.levelCalculator()
                return PlayerProfileViewModel(userId, userRepository, profileRepository, giftWallUseCase, followRepository, authRepository, achievementRepository, playerRepository, feedRepository, chatGroupRepository, accountRepository, roomRepository, profileStats, bundleWrapper, errorHandler, permissionManager, profileCardLoader, relationRepository, profileBadges, feedLoader, shareHelper, levelCalculator)
            }
            15 -> {
                val variable = fragment as RegionCodeFragment
                val factory = variable.vmFactory
                val fromLogin = variable.fromLogin
                val selectedRegion = variable.selectedRegion
                // The region repository is the only injected dependency, while fromLogin and
                // selectedRegion come from the fragment.
                val regionRepository = factory.viewModelComponent.singletonComponent.regionRepositoryProvider.get()
                return RegionCodeViewModel(fromLogin, selectedRegion, regionRepository)
            }
            16 -> {
                val variable = fragment as ReviewFragment
                val factory = variable.vmFactory
                val safeArg = variable.orderData
                // Only the labels inside the fragment's labelList are passed, not labelList
                // itself.
                val labels = variable.labelList.labels
                val appComponent = factory.viewModelComponent.singletonComponent
                val orderRepository = appComponent.orderRepositoryProvider.get()
                val errorHandler = appComponent.errorHandlerProvider.get()
                return OrderReviewModel(safeArg, labels, orderRepository, errorHandler)
            }
            17 -> { val variable = fragment as SelectableCouponFragment
                val factory = variable.vmFactory
                val selectedCoupon = variable.selectedCoupon
                val safeArg = variable.skillId
                val amount = variable.amount
                // couponCalculator comes from a component method, while selectedCoupon, skillId
                // and amount come straight from the fragment.
                val couponCalculator = factory.viewModelComponent.singletonComponent.couponCalculator()
                return SelectableCouponViewModel(selectedCoupon, safeArg, amount, couponCalculator)
            }
            18 -> {
                val variable = fragment as VoiceRoomCreateFragment
                val factory = variable.vmFactory
                val roomType = variable.roomType
                val roomCategory = variable.roomCategory
                val coverUrl = variable.coverUrl
                val viewModelComponent = factory.viewModelComponent
                val appComponent = viewModelComponent.singletonComponent
                val roomRepository = appComponent.roomRepositoryProvider.get()
                val imageUploader = appComponent.imageUploaderProvider.get()
                val roomSettings = appComponent.roomSettingsProvider.get()
                // Two image uploaders are fetched. The app graph's goes to the view model
                // directly, and the retained graph's goes into CoverUploader together with the
                // retained component's cover repository.
                val retainedComponent = viewModelComponent.retainedComponent as RetainedComponent
                val coverRepository = retainedComponent.coverRepositoryProvider.get()
                val imageUploader2 = retainedComponent.singletonComponent.imageUploaderProvider.get()
                val coverUploader = CoverUploader(coverRepository, imageUploader2)
                val roomHelper = appComponent.roomHelper()
                val messageQueue = appComponent.messageQueueProvider.get()
                val errorHandler = appComponent.errorHandlerProvider.get()
                val giftResourceLoader = appComponent.giftResourceLoader()
                return VoiceRoomCreateViewModel(roomType, roomCategory, coverUrl, roomRepository, imageUploader, roomSettings, coverUploader, roomHelper, messageQueue, errorHandler, giftResourceLoader)
            }
            else -> {
                // This branch is reached for any caseIndex outside 0 to 18; the gift panel action
                // builds this factory with 19.
                val variable = fragment as VoiceRoomGiftPanelFragment
                val factory = variable.vmFactory
                val roomId = variable.roomId
                val receiverId = variable.receiverId
                val appComponent = factory.viewModelComponent.singletonComponent
                val giftQuantityUseCase = appComponent.giftQuantityUseCaseProvider.get()
                val giftRepository = appComponent.giftRepositoryProvider.get()
                val buyGiftUseCase = appComponent.buyGiftUseCaseProvider.get()
                val backpackRepository = appComponent.backpackRepositoryProvider.get()
                val giftMediaUploader = appComponent.giftMediaUploader()
                // ComboTracker and CountdownTimer(0) are built here rather than provided. A
                // separate giftRepository value goes into SendGiftUseCase, as in case 6.
                val comboTracker = ComboTracker()
                val countdownTimer = CountdownTimer(0)
                val userRepository = appComponent.userRepositoryProvider.get()
                val walletRepository = appComponent.walletRepositoryProvider.get()
                val giftRepository2 = appComponent.giftRepositoryProvider.get()
                val giftResourceLoader = appComponent.giftResourceLoader()
                val sendGiftUseCase = SendGiftUseCase(walletRepository, giftRepository2, giftResourceLoader)
                return VoiceRoomGiftPanelViewModel(roomId, receiverId, giftQuantityUseCase, giftRepository, buyGiftUseCase, backpackRepository, giftMediaUploader, comboTracker, countdownTimer, userRepository, sendGiftUseCase)
            }
        }
        // This line is reached only from case 4, since every other branch returns directly. It
        // yields the change-password view model, or null if a check failed and Failures.fail
        // returned.
        return result
    }
}
