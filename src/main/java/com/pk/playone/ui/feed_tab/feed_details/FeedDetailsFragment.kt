/*
 * Shows one feed post with its author, media, likes and a paged comment list, plus a comment input
 * that sits above the keyboard. Taps go to FeedDetailsViewModel, which is built from the feedId
 * and focusCommentId arguments. The fragment redraws from the view model's state in render and
 * renderMedia. It handles one-off events in handleEvent, mostly by adding other screens into
 * containerId. Comment rows come from FeedDetailsCommentController, whose callbacks lead back into
 * the view model or into the local navigation helpers.
 */
package com.pk.playone.ui.feed_tab.feed_details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import args.FragmentArgument
import args.nullableArgument
import badge.UserBadges
import bottommenu.BottomSheetMenuDialogFragment
import bottommenu.BottomSheetMenuOption
import com.pk.data.serialize.Gender
import com.pk.data.serialize.OnlineStatus
import com.pk.playone.R
import com.pk.playone.databinding.FragmentFeedDetailsBinding
import com.pk.playone.databinding.LayoutCommentInputBinding
import com.pk.playone.ui.feed_tab.feed_details.view.CommentListItem
import com.pk.playone.ui.feed_tab.feed_nested_comment.FeedNestedCommentFragment
import com.pk.playone.ui.feed_tab.liked_users.LikedUsersFragment
import com.pk.view.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import datetime.toRelativeTimeText
import decoration.Decorations
import dialog.showAlertDialog
import dialog.showErrorMessage
import dialog.showSuccessMessage
import ext.addFragment
import ext.doOnApplyWindowInsets
import ext.indexOfFirstOrNull
import ext.launchAndCollect
import ext.loadImage
import ext.parseColorOrDefault
import ext.resolveColor
import ext.setOnSingleClickListener
import ext.showKeyboard
import ext.showSafely
import ext.showToast
import ext.statusBarHeight
import ext.toLocalDate
import ext.toZonedDateTime
import ext.unsafeLazy
import ext.updateMargins
import ext.viewBinding
import image.ImageLoader
import javax.inject.Inject
import keyboard.KeyboardObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import media.FeedMedia
import photo.PhotoViewerFragment
import profile.ProfileFragment
import theme.setThemedContent
import timber.log.Timber
import video.VideoPlayerFragment

@AndroidEntryPoint
class FeedDetailsFragment : Fragment(R.layout.fragment_feed_details) {

    /**
     * Hilt fills this when the fragment attaches, before the viewModels initializer below first
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: FeedDetailsViewModel.Factory

    private val binding by viewBinding(FragmentFeedDetailsBinding::bind)

    private lateinit var inputCommentBinding: LayoutCommentInputBinding

    /**
     * Created on first access, passing the feedId and focusCommentId arguments to the factory, so
     * show must have set those arguments before the view model is touched.
     */
    private val viewModel: FeedDetailsViewModel by viewModels {
        FeedDetailsViewModel.provideFactory(viewModelFactory, feedId, focusCommentId)
    }

    /**
     * Arguments written by show before the fragment is added. containerId is the container into
     * which every screen opened from here (photos, video, profiles, liked users, nested comments)
     * is added.
     */
    private var containerId: Int by FragmentArgument()
    private var feedId: String by FragmentArgument()
    /**
     * Null when show is called without a comment to focus.
     */
    private var focusCommentId: String? by nullableArgument()
    private var shouldOpenCommentInput: Boolean by FragmentArgument()

    /**
     * Built on first use and kept for the fragment's life, across view recreations. The seven
     * callbacks are positional, so they stay in this order: comment like, reply, see more replies,
     * long press, older page, newer page, profile.
     */
    private val commentController: FeedDetailsCommentController by unsafeLazy {
        FeedDetailsCommentController(
            viewModel::onLikeCommentClick,
            ::onReplyClick,
            ::onSeeMoreReplyClick,
            ::onCommentLongClick,
            viewModel::onSeeMoreOldCommentClick,
            viewModel::onSeeMoreNewCommentClick,
            ::navigateToProfilePage
        )
    }

    /**
     * The suppression covers the scrollView touch listener, which consumes nothing and does not
     * call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Routes through the activity's back dispatcher, so any registered back callbacks run
            // instead of popping directly.
            backArrow.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            // Top padding keeps content below the status bar. The bottom margin lifts the comment
            // input above the keyboard or navigation bar.
            binding.root.doOnApplyWindowInsets { v, insets ->
                root.updatePadding(top = v.statusBarHeight())
                // Asking for the combined types gives the larger bottom of the two. With an 800px
                // keyboard over a 48px navigation bar the margin is 800, and with the keyboard
                // closed it is 48.
                val bottomInset = insets.getInsets(
                    WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
                ).bottom
                inputCommentBinding.inputCommentContainer.updateMargins(bottom = bottomInset)
            }

            // Any touch on the scrolling page takes focus off the comment input. Returning false
            // leaves the touch for the scroll view to handle as usual.
            scrollView.setOnTouchListener { _, _ ->
                inputComment.inputComment.clearFocus()
                false
            }

            avatar.setOnClickListener {
                viewModel.onAvatarClick()
            }

            singlePhoto.setOnClickListener {
                viewModel.onSinglePhotoClick()
            }
            skillLabelContainer.setOnClickListener {
                viewModel.onSkillLabelClick()
            }

            likeBtn.setOnClickListener {
                viewModel.onLikeClick()
            }

            likedUsersContainer.setOnClickListener {
                viewModel.onLikedUsersClick()
            }

            actionFollow.setOnClickListener {
                viewModel.onFollowClick()
            }

            more.setOnClickListener {
                val state = viewModel.currentState
                // Owners can pin/unpin and delete their feed; others can report it or block its author
                val options = if (state.isOwnFeed) {
                    if (state.isPinned) {
                        listOf(
                            BottomSheetMenuOption(1, R.string.unpin),
                            BottomSheetMenuOption(2, R.string.delete_feed, textColorRes = R.color.red_light)
                        )
                    } else {
                        listOf(
                            BottomSheetMenuOption(0, R.string.pin),
                            BottomSheetMenuOption(2, R.string.delete_feed, textColorRes = R.color.red_light)
                        )
                    }
                } else {
                    listOf(
                        BottomSheetMenuOption(3, R.string.report),
                        BottomSheetMenuOption(6, R.string.block_user)
                    )
                }
                // Option ids 0 to 3 and 6 are matched in the when below. Ids 4 and 5 belong to the
                // comment long-press menu in onCommentLongClick.
                BottomSheetMenuDialogFragment.newInstance(options).apply {
                    setOnOptionClickListener { option ->
                        when (option.id) {
                            0 -> viewModel.pinFeed()
                            1 -> viewModel.unpinFeed()
                            // Deletion only happens through the dialog's positive button.
                            2 -> requireActivity().showAlertDialog(
                                title = getString(R.string.delete_feed_confirm_dialog_title),
                                message = "",
                                positiveText = getString(R.string.delete),
                                cancelable = true,
                                onPositive = { viewModel.deleteFeed() }
                            )
                            3 -> viewModel.onReportFeedClick()
                            // Uses activity? so nothing is shown once detached. blockUser runs
                            // only on confirmation.
                            6 -> activity?.showAlertDialog(
                                title = getString(R.string.notice),
                                message = getString(R.string.block_user_tips),
                                cancelable = true,
                                negativeText = getString(R.string.cancel),
                                onPositive = viewModel::blockUser
                            )
                            else -> Unit
                        }
                    }
                }.showSafely(childFragmentManager, "BottomSheetMenuDialogFragment")
            }
            chatBubbleBtn.setOnSingleClickListener {
                openCommentInputPanel()
            }

            // The controller outlives the view, so the adapter is detached when the view is
            // destroyed so the RecyclerView no longer holds it. The observer removes itself first
            // so it fires once per view.
            val viewLifecycle = viewLifecycleOwner.lifecycle
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    viewLifecycle.removeObserver(this)
                    rvComments.adapter = null
                }
            })

            // Kept in a field so render, the inset listener, onReplyClick and
            // openCommentInputPanel can reach the input panel.
            inputCommentBinding = inputComment

            // Registered on the fragment's own lifecycle, not the view's, with the activity window
            // and resize mode.
            lifecycle.addObserver(
                KeyboardObserver(
                    activity?.window,
                    mode = KeyboardObserver.Mode.ADJUST_RESIZE
                )
            )

            rvComments.setController(commentController)
            // Vertical scrolling is turned off so the whole page, comments included, scrolls in
            // the outer scrollView. ScrollToComments relies on this by scrolling that view to
            // rvComments.top.
            rvComments.layoutManager =
                object : LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean = false
                }

            swipeRefreshLayout.setOnRefreshListener {
                // The spinner is turned off again by the refreshState collector further down once
                // the state leaves Refreshing.
                viewModel.loadFeed(RefreshState.Refreshing, null)
            }

            listOf(
                videoPreviewComposeView,
                multiPhotoComposeView
            ).forEach {
                // Default disposes each composition when its view leaves the window.
                it.setViewCompositionStrategy(
                    ViewCompositionStrategy.Default
                )
            }

            // Reads state inside composition, so badges recompose on every state change. Nothing
            // is drawn until a feed is loaded.
            badgesCompose.setThemedContent {
                val user = viewModel.state.collectAsStateWithLifecycle().value.feed?.user
                if (user != null) {
                    UserBadges(
                        Decorations.findAvatarFrame(user.decorationId)?.file,
                        user.badges.level.icon,
                        user.badges.vip.icon,
                        user.badges.noble?.icon,
                        Decorations.findNameplate(user.decorationId)?.name,
                        user.isTodayBirthday == true
                    )
                }
            }
        }

        // input
        inputCommentBinding.apply {
            // Clears the reply target in both the view model and the text field. onReplyClick sets
            // both in the same way, which keeps them in step.
            tagUserCloseButton.setOnClickListener {
                viewModel.clearReplyTarget()
                inputComment.tagClose()
            }
            inputComment.setMentionColor(
                resolveColor(R.color.love_pink, binding.root.context)
            )
            // Blank text such as three spaces disables send. The isCommentSending collector below
            // writes the same flag, so the later write decides.
            inputComment.doAfterTextChanged { text ->
                iconSendMessage.isEnabled = !text.isNullOrBlank()
                viewModel.onCommentTextChanged(text?.toString().orEmpty())
            }
            iconSendMessage.setOnSingleClickListener {
                viewModel.onSendClick(inputComment.text.toString())
            }
        }

        // Set by show. The keyboard only opens once the view is resumed.
        if (shouldOpenCommentInput) {
            openCommentInputPanel()
        }

        // State and events are collected against RESUMED, while media below uses CREATED.
        viewModel.state.launchAndCollect(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            render(it)
        }
        viewModel.events.launchAndCollect(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            handleEvent(it)
        }
        viewModel.select(FeedDetailsState::media)
            .launchAndCollect(viewLifecycleOwner, Lifecycle.State.CREATED) {
                renderMedia(it)
            }
        // Only Refreshing shows the spinner; any other non-null state hides it. Repeated values
        // are skipped.
        viewModel.select(FeedDetailsState::refreshState)
            .filterNotNull()
            .distinctUntilChanged()
            .launchAndCollect(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                binding.swipeRefreshLayout.isRefreshing = it == RefreshState.Refreshing
            }
        // Keeps send disabled while a comment is being posted.
        viewModel.select(FeedDetailsState::isCommentSending)
            .launchAndCollect(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                inputCommentBinding.iconSendMessage.isEnabled = !it
            }
    }

    private fun handleEvent(event: FeedDetailsEvent) {
        Timber.i("event $event")
        when (event) {
            is FeedDetailsEvent.NavigateToProfile -> navigateToProfilePage(event.userId)
            is FeedDetailsEvent.ShowPhoto -> PhotoViewerFragment.show(
                parentFragmentManager,
                containerId,
                listOf(event.url),
                0
            )
            is FeedDetailsEvent.PlayVideo -> VideoPlayerFragment.show(
                parentFragmentManager,
                containerId,
                event.videoUrl,
                event.coverUrl
            )
            is FeedDetailsEvent.ShowLikedUsers -> {
                // Passes the feed id and this screen's container id under string keys.
                val fragment = LikedUsersFragment()
                fragment.arguments = bundleOf(
                    "KEY_FEED_ID" to event.feedId,
                    "KEY_CONTAINER_ID" to containerId
                )
                parentFragmentManager.addFragment(fragment, containerId)
            }
            is FeedDetailsEvent.NavigateBack -> parentFragmentManager.popBackStack()
            is FeedDetailsEvent.ShowFeedReportReasons -> {
                // Ids are list positions here, e.g. two reasons get ids 0 and 1. Only the reason's
                // text reaches reportFeed, unlike the comment report menu, which keeps reason.id.
                val options = event.reasons.mapIndexed { index, reason ->
                    BottomSheetMenuOption(id = index, text = reason.text)
                }
                BottomSheetMenuDialogFragment.newInstance(options).apply {
                    setOnOptionClickListener { option ->
                        option.text?.let { viewModel.reportFeed(it) }
                    }
                }.showSafely(childFragmentManager, "BottomSheetMenuDialogFragment")
            }
            is FeedDetailsEvent.FeedReportSuccess ->
                requireActivity().showSuccessMessage(R.string.report_success)
            is FeedDetailsEvent.ShowPhotos -> {
                val photos = event.photos ?: emptyList()
                // Opens at the selected photo's position. With photos [a, b, c] and c selected the
                // index is 2. A missing match or a null list gives 0.
                val index = event.photos?.indexOfFirstOrNull { it == event.selectedPhoto } ?: 0
                PhotoViewerFragment.show(parentFragmentManager, containerId, photos, index)
            }
            FeedDetailsEvent.ScrollToComments -> viewLifecycleOwner.lifecycleScope.launch {
                // Scrolls the outer page so the comment list's top edge, its offset inside its
                // parent, comes into view.
                binding.scrollView.smoothScrollTo(0, binding.rvComments.top)
            }
            FeedDetailsEvent.CommentAlreadyDeleted -> requireActivity().showAlertDialog(
                title = "",
                message = getString(R.string.comment_already_deleted)
            )
            is FeedDetailsEvent.OpenNestedComment -> FeedNestedCommentFragment.show(
                parentFragmentManager,
                containerId,
                feedId,
                event.comment.id,
                comment = event.comment
            )
            is FeedDetailsEvent.ShowCommentReportReasons -> {
                val options = event.reasons.map { reason ->
                    BottomSheetMenuOption(id = reason.id, text = reason.text)
                }
                BottomSheetMenuDialogFragment.newInstance(options).apply {
                    setOnOptionClickListener { option ->
                        option.text?.let { viewModel.reportComment(event.commentId, it) }
                    }
                }.showSafely(childFragmentManager, "BottomSheetMenuDialogFragment")
            }
            // Shown only while attached to an activity.
            FeedDetailsEvent.CommentReportSuccess -> activity?.let {
                showToast(R.string.report_success, it)
            }
            is FeedDetailsEvent.ShowErrorMessage -> activity?.showErrorMessage(event.message, null)
            is FeedDetailsEvent.BlockUserSuccess -> activity?.showAlertDialog(
                title = getString(R.string.notice),
                message = getString(R.string.block_user_success),
                cancelable = false,
                onPositive = { parentFragmentManager.popBackStack() }
            )
        }
    }

    /**
     * Applies the whole state on every emission. Views for the feed are only touched once a feed
     * is present, while the input panel and comment list are always updated.
     */
    private fun render(state: FeedDetailsState) {
        binding.apply {
            actionFollow.isVisible = !state.isFollowing && !state.isOwnFeed
            // Chooses between two drawable ids by isLiked.
            likeBtn.setImageResource(if (state.isLiked) 2131231532 else 2131231543)

            val feed = state.feed
            if (feed != null) {
                val user = feed.user
                ImageLoader.load(2001, avatar, user.avatar, true)
                onlineIndicator.isVisible = user.onlineStatus == OnlineStatus.ONLINE

                val rootContext = root.context
                nickname.setDisplayText(user.nickname)
                // Each style color is parsed, and an unparsable entry falls back to blue_dark. A
                // missing style passes null. The stroke falls back to 0.
                nickname.setGradientColors(
                    user.nicknameStyle?.colors?.map {
                        parseColorOrDefault(resolveColor(R.color.blue_dark, rootContext), it)
                    }
                )
                nickname.setStrokeColor(parseColorOrDefault(0, user.nicknameStyle?.strokeColor))

                // Maps gender to the view's int codes: 1 male, 2 female, 0 for anything else.
                val genderType = when (user.gender) {
                    Gender.MALE -> 1
                    Gender.FEMALE -> 2
                    else -> 0
                }
                genderAgeView.setGenderAndBirthday(genderType, user.birthday.toLocalDate())

                // Hidden for an empty string but still assigned, so stale text is replaced.
                content.isVisible = feed.content.isNotEmpty()
                content.text = feed.content
                postTime.text = feed.createdAt.toZonedDateTime().toRelativeTimeText(requireContext())

                skillLabelContainer.isVisible = feed.skill != null
                feed.skill?.let { skill ->
                    ImageLoader.load(2012, skillLabelIcon, skill.icon, true)
                    skillName.text = skill.name
                    // Built from the price's toString and the skill's unit through the
                    // price_with_unit format.
                    skillPrice.text = requireContext().getString(
                        R.string.price_with_unit,
                        skill.price.toString(),
                        skill.unit
                    )
                }

                // Names are joined with the localized separator. The count shows feed.likeCount,
                // not the list size, so three names can appear beside a count of 25.
                likedUsersContainer.isVisible = !feed.likedUsers.isNullOrEmpty()
                if (!feed.likedUsers.isNullOrEmpty()) {
                    likedUsersNames.text = feed.likedUsers!!
                        .map { it.nickname }
                        .joinToString(root.context.getString(R.string.enumeration_comma))
                    likedUsersCount.text =
                        root.context.getString(R.string.liked_users_count, feed.likeCount)
                }
            }
        }

        inputCommentBinding.apply {
            inputAvatar.loadImage(state.myAvatar)
            // The header shows only for a non-empty name. The label text is only rewritten when a
            // name is present.
            tagUserHeader.isVisible = !state.replyingUserName.isNullOrEmpty()
            state.replyingUserName?.let {
                tagUserName.text = getString(R.string.replying, it)
            }
        }

        // An empty comment list renders a single placeholder row. Otherwise the rows are an
        // optional older-page row, the comments, then an optional newer-page row. With older
        // comments but no newer ones the list is [SeeMoreOld(total, older), Comments].
        if (state.comments.isEmpty()) {
            commentController.setData(listOf(CommentListItem.Empty))
        } else {
            commentController.setData(
                buildList {
                    if (state.hasOlderComments) {
                        add(CommentListItem.SeeMoreOld(state.totalCommentCount, state.olderCommentCount))
                    }
                    add(CommentListItem.Comments(state.comments))
                    if (state.hasNewerComments) {
                        add(CommentListItem.SeeMoreNew(state.totalCommentCount, state.newerCommentCount))
                    }
                }
            )
        }
    }

    private fun renderMedia(media: FeedMedia) {
        binding.apply {
            // All three media views are hidden first so only the one matching this media is shown;
            // plain text leaves all hidden.
            listOf<View>(singlePhoto, multiPhotoComposeView, videoPreviewComposeView).forEach {
                it.isVisible = false
            }
            when (media) {
                is FeedMedia.SinglePhoto -> {
                    Timber.d("render single photo feed")
                    singlePhoto.isVisible = true
                    singlePhoto.loadImage(media.url)
                    // Sizes are truncated to Int before comparing, so 100.4 by 100.9 counts as
                    // square.
                    val width = media.width.toInt()
                    val height = media.height.toInt()
                    if (width == height) {
                        // The H prefix makes ConstraintLayout derive height from width. A
                        // 360dp-wide square photo is 360dp tall, landscape gives 270dp with
                        // 3:2.25, and portrait gives 480dp with 3:4.
                        binding.singlePhoto.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            dimensionRatio = "H,3:3"
                        }
                    } else if (width > height) {
                        binding.singlePhoto.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            dimensionRatio = "H,3:2.25"
                        }
                    } else {
                        binding.singlePhoto.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            dimensionRatio = "H,3:4"
                        }
                    }
                }
                is FeedMedia.MultiPhoto -> {
                    Timber.d("render multi photo feed")
                    multiPhotoComposeView.isVisible = true
                    // Each call replaces the composition's content with the new media.
                    multiPhotoComposeView.setContent {
                        FeedMultiPhotos(media = media, viewModel = viewModel)
                    }
                }
                is FeedMedia.Video -> {
                    Timber.d("render video feed")
                    val coverUrl = media.coverUrl
                    videoPreviewComposeView.isVisible = true
                    videoPreviewComposeView.setContent {
                        FeedVideoPreview(coverUrl = coverUrl, viewModel = viewModel)
                    }
                }
                FeedMedia.PlainText -> Timber.d("render plain text feed")
            }
        }
    }

    private fun onReplyClick(commentId: String, commentUserName: String, commentUserId: String) {
        Timber.d(
            "onReplyClick commentId: %s, commentUserName: %s, commentUserId: %s",
            commentId,
            commentUserName,
            commentUserId
        )
        // Clears any earlier tag before adding the new one, so one reply target is shown at a
        // time. The view model then records the same user and comment as the reply target.
        inputCommentBinding.inputComment.tagClose()
        inputCommentBinding.inputComment.setTagUser(commentUserId, commentUserName)
        openCommentInputPanel()
        viewModel.setReplyTarget(commentUserName, commentId)
    }

    private fun onSeeMoreReplyClick(commentId: String) {
        Timber.d("onSeeMoreReplyClick commentId: $commentId")
        // Opens the thread with only the comment id, unlike the OpenNestedComment event, which
        // also passes the comment.
        FeedNestedCommentFragment.show(parentFragmentManager, containerId, feedId, commentId)
    }

    private fun onCommentLongClick(commentUserId: String, commentId: String) {
        Timber.d("onCommentLongClick commentUserId: $commentUserId, commentId: $commentId")
        // Own comments get a delete option (id 4) and others a report option (id 5), decided by
        // comparing the comment's user id with myUserId.
        if (viewModel.currentState.myUserId == commentUserId) {
            val options = listOf(BottomSheetMenuOption(4, R.string.delete_comment))
            BottomSheetMenuDialogFragment.newInstance(options).apply {
                setOnOptionClickListener {
                    // The sheet is dismissed before the delete request goes out.
                    dismiss()
                    viewModel.deleteComment(commentId)
                }
            }.showSafely(childFragmentManager, "BottomSheetMenuDialogFragment")
        } else {
            val options = listOf(BottomSheetMenuOption(5, R.string.report_comment))
            BottomSheetMenuDialogFragment.newInstance(options).apply {
                setOnOptionClickListener {
                    viewModel.onReportCommentClick(commentId)
                }
            }.showSafely(childFragmentManager, "BottomSheetMenuDialogFragment")
        }
    }

    private fun navigateToProfilePage(userId: String) {
        Timber.d("navigateToProfilePage: $userId")
        ProfileFragment.show(parentFragmentManager, containerId, userId)
    }

    /**
     * Suspends until the view lifecycle is resumed, then waits 100 ms before showing the keyboard
     * on the comment field.
     */
    private fun openCommentInputPanel(): Job =
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(100L)
            inputCommentBinding.inputComment.showKeyboard()
        }

    companion object {
        fun show(
            fm: FragmentManager,
            feedId: String,
            focusCommentId: String? = null,
            shouldOpenCommentInput: Boolean = false
        ) {
            // Arguments are set before the fragment is added, and containerId is the same overlay
            // container the fragment itself goes into.
            val fragment = FeedDetailsFragment().apply {
                containerId = R.id.overlayFragmentContainer
                this.feedId = feedId
                this.focusCommentId = focusCommentId
                this.shouldOpenCommentInput = shouldOpenCommentInput
            }
            // The tag includes the feed id, e.g. FeedDetailsFragment_abc for feed abc.
            fm.addFragment(
                fragment,
                R.id.overlayFragmentContainer,
                "FeedDetailsFragment_$feedId"
            )
        }
    }
}
