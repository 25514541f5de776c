/*
 * Bundles many small zero-argument actions into one function object: the constructor fixes a
 * selector and a target, and invoke() casts the target to the type that selector expects and runs
 * only that branch. Most branches are short: they read a current instance out of a UI state
 * container, call a navigation method on a fragment's host, report a list size, or build a paging,
 * query or decoder object. Selector 21 is a full image decode: it reads the bounds, reads the EXIF
 * orientation, chooses config, sample size and scaling, decodes, then redraws the bitmap when it
 * is rotated or flipped. A target of the wrong type for its selector fails at the cast.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import com.pk.data.db.AppRoomDatabase
import com.pk.feature.album.album.AlbumFragment
import com.pk.feature.album.album.album_recording.AlbumRecordingFragment
import com.pk.feature.block.BlocklistFragment
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.charge.charge_prompt.ChargePromptActivity
import com.pk.feature.login.account_login.AccountLoginFragment
import com.pk.feature.login.account_migration.email_verification.AccountMigrationMailVerifyFragment
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment
import com.pk.feature.my_profile.bag_gift_catalog.BagGiftCatalogCardListFragment
import com.pk.feature.my_profile.system_settings.account_deletion.AccountDeletionFragment
import com.pk.feature.order.order_center.all_order.AllOrderFragment
import com.pk.feature.photo_preview.ChatPhotoPreviewFragment
import com.pk.playone.R
import androidx.compose.ui.unit.Density as DensityInterface

class DispatchingFunction02(
    val selector: Int,
    val target: Any?
) : () -> Any? {

    /**
     * Returns the branch result, or Unit for branches that only perform side effects.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // Branches 0, 3, 5 and 6 share one shape: the target's current uiState value is cast
            // to a state type, and the instance currently held by its container is returned.
            0 -> ((((target as ScopeHost).uiState.value) as ScopeState).container.current().instance)
            1 -> {
                val fragment = target as AccountDeletionFragment
                val companionDelegate = AccountDeletionFragment.companionDelegate
                // Branches 1, 2, 4, 9 and 15 call V() on the fragment's navigation host, and do
                // nothing when hostOrNull yields null.
                FragmentNavigation.hostOrNull(fragment)?.V()
                Unit
            }
            2 -> {
                val fragment = target as AccountLoginFragment
                val defaultConfig = AccountLoginFragment.defaultConfig
                FragmentNavigation.hostOrNull(fragment)?.V()
                Unit
            }
            3 -> ((((target as ScopeHolder).uiState.value) as ScopeEntry).container.current().instance)
            4 -> {
                val fragment = target as AccountMigrationMailVerifyFragment
                val defaultConfig = AccountMigrationMailVerifyFragment.defaultConfig
                FragmentNavigation.hostOrNull(fragment)?.V()
                Unit
            }
            5 -> ((((target as ScopeOwner).uiState.value) as ScopeRecord).container.current().instance)
            6 -> ((((target as ScopeProvider).uiState.value) as ScopeBundle).container.current().instance)
            7 -> {
                val fragment = target as AlbumFragment
                val pagingConfig = AlbumFragment.pagingConfig
                val host = fragment.H()
                // Opens the recording screen in the overlay container from the fragment's host;
                // the trailing 12 is passed through unchanged to addFragmentWithName.
                CoroutineLauncher.addFragmentWithName(host, AlbumRecordingFragment(), R.id.overlayFragmentContainer, null, 12)
                Unit
            }
            8 -> (target as ItemListHolder).items.size
            9 -> {
                val host = FragmentNavigation.hostOrNull(target as AllOrderFragment)
                host?.V()
                Unit
            }
            // Converts the fixed value 125 through the target density.
            10 -> (target as DensityInterface).toPx(125.0f)
            11 -> {
                ComposeUiHelpers.invalidateNode(target as ChatViewModel4)
                Unit
            }
            12 -> (target as ActionCallbacks).resolve()
            13 -> DividerComponents.wrapArray(target as Array<Any?>)
            14 -> {
                val viewModel = target as MessageViewModel
                // retry() runs before refresh(), so the refresh follows the retried state.
                viewModel.retry()
                viewModel.refresh()
                Unit
            }
            15 -> {
                val fragment = target as BagGiftCatalogCardListFragment
                val companion = BagGiftCatalogCardListFragment.Companion
                val host = FragmentNavigation.hostOrNull(fragment)
                host?.V()
                Unit
            }
            16 -> {
                val source = target as ListSource
                // Wraps the list source in a page fetcher whose first argument is 1.
                PageFetcher(1, source)
            }
            17 -> target as StyledText
            18 -> {
                val fragment = target as BasicUserInfoSetupFragment
                val factory = BasicUserInfoSetupFragment.FACTORY
                val setupState = fragment.getViewModel().setupState
                // Builds a lambda over the view model's setup state; 6 is its own selector value.
                FragmentArgsLambda(setupState, 6)
            }
            19 -> {
                val controller = target as MediaPlayerController
                DecoderWrapper(controller)
            }
            20 -> (target as ResultHolder4).value
            21 -> {
                val request = target as ImageLoadRequest
                val options = BitmapFactory.Options()
                val decodeOptions = request.decodeOptions
                // The raw source is wrapped so that read failures are stored in
                // trackingSource.holder rather than lost, and every decode pass below checks that
                // holder afterwards and rethrows it.
                val rawSource = (request.source as BufferedImageSource).source()
                val trackingSource = ExceptionTrackingSource(rawSource)
                val buffered = ZipReader(trackingSource)
                // First pass: with inJustDecodeBounds set, decodeStream only fills outWidth,
                // outHeight, outMimeType and outConfig. It reads from a peek() of buffered, and
                // the final decode reads buffered itself.
                options.inJustDecodeBounds = true
                val boundsPeek = buffered.peek()
                BitmapFactory.decodeStream(StreamWrapper(boundsPeek,1), null, options)
                val boundsError = trackingSource.holder as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val paint = PaintHolder.paint
                val outMimeType = options.outMimeType
                val transform = request.orientationPolicy as OrientationPolicy
                // Only these formats can carry an EXIF orientation tag
                val orientationInfo = if (outMimeType != null && (outMimeType == "image/jpeg" || outMimeType == "image/webp" || outMimeType == "image/heic" || outMimeType == "image/heif")) {
                    val debug = ExifReader.debug
                    val exifPeek = buffered.peek()
                    val exifStream = StreamWrapper(exifPeek,1)
                    val exifSource = ExifSource(exifStream)
                    val exif = ExifReader(exifSource)
                    val orientation = exif.orientation()
                    // EXIF values 2, 4, 5 and 7 are mirrored. The rotation map is 3 and 4 to 180,
                    // 5 and 8 to 270, 6 and 7 to 90, and anything else to 0. For example,
                    // orientation 7 gives a flip plus 90 degrees.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = when (exif.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    OrientationInfo(degrees, isFlipped)
                } else {
                    OrientationInfo.NONE
                }
                val rotation = orientationInfo.rotationDegrees
                val flipped = orientationInfo.isFlipped
                val exifError = trackingSource.holder as Exception?
                if (exifError != null) {
                    throw exifError
                }
                options.inMutable = false
                // Bitmaps are decoded immutable, and a preferred color space is applied only when
                // the decode options name one.
                val space = ImageOptionKeys.colorSpace(decodeOptions)
                val context = decodeOptions.context
                if (space != null) {
                    options.inPreferredColorSpace = FlowBuilder.resolveDefault(decodeOptions, ImageOptionKeys.COLOR_SPACE) as ColorSpace?
                }
                options.inPremultiplied = FlowBuilder.resolveDefault(decodeOptions, ImageOptionKeys.PREMULTIPLIED) as Boolean
                var config = FlowBuilder.resolveDefault(decodeOptions, ImageOptionKeys.BITMAP_CONFIG) as Bitmap.Config?
                if ((flipped || rotation > 0) && (config == null || ComposeEffects.isHardwareConfig(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When RGB_565 is allowed, JPEG decodes drop to RGB_565 instead of ARGB_8888,
                // because JPEG carries no alpha channel.
                if (FlowBuilder.resolveDefault(decodeOptions, ImageOptionKeys.ALLOW_RGB565) as Boolean) {
                    val isJpeg = options.outMimeType == "image/jpeg"
                    if (isJpeg && config == Bitmap.Config.ARGB_8888) {
                        config = Bitmap.Config.RGB_565
                    }
                }
                val outConfig = options.outConfig
                val f16Config = Bitmap.Config.RGBA_F16
                // A source that reports RGBA_F16 keeps that depth unless HARDWARE was requested;
                // otherwise the chosen config is used.
                options.inPreferredConfig = if (outConfig == f16Config && config != Bitmap.Config.HARDWARE) {
                        f16Config
                    } else {
                        config
                    }
                var outWidth = options.outWidth
                val outHeight = options.outHeight
                var sampled = false
                // Scaling is worked out only when the bounds pass produced positive dimensions.
                // Otherwise the image is decoded at full size with no scaling.
                if (outWidth > 0 && outHeight > 0) {
                    // Swap the source dimensions when the image is rotated by a quarter turn
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    if (rotation != 90 && rotation != 270) {
                        outWidth = outHeight
                    }
                    val size = decodeOptions.size
                    val scale = decodeOptions.scale
                    val sizeKey = StateFlowConstants.pairedFlow
                    val dstSize = BuiltinSerializers.computeDstSize(srcWidth, outWidth, size, scale, FlowBuilder.resolveDefault(decodeOptions, sizeKey) as Size2)
                    // computeDstSize packs the target width into the upper 32 bits and the target
                    // height into the lower 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each ratio is rounded down to a power of two. With a 1000x500 source and a
                    // 200x200 target, the ratios are 5 and 2, which round to 4 and 2. FILL takes
                    // the smaller value (2) so both sides still cover the target, while FIT takes
                    // the larger value (4) so both sides fit inside it.
                    val highestOneBit = Integer.highestOneBit(srcWidth / dstWidth)
                    val highestOneBit1 = Integer.highestOneBit(outWidth / dstHeight)
                    var min = when (scale) {
                        ScaleType.FILL -> Math.min(highestOneBit, highestOneBit1)
                        ScaleType.FIT -> Math.max(highestOneBit, highestOneBit1)
                        else -> {
                            ErrorReporter.noWhenBranchMatched()
                            // A scale type other than FILL or FIT is reported, and the whole
                            // invoke returns null.
                            return null
                        }
                    }
                    // A source smaller than the target gives a ratio below 1, whose highestOneBit
                    // is 0, so the sample size is clamped to 1.
                    if (min < 1) {
                        min = 1
                    }
                    options.inSampleSize = min
                    val sampleSize = min.toDouble()
                    val sampledWidth = srcWidth / sampleSize
                    val sampledHeight = outWidth / sampleSize
                    val maxSize = FlowBuilder.resolveDefault(decodeOptions, sizeKey) as Size2
                    // These are the remaining scale factors after sampling. Continuing 1000x500
                    // into 200x200 with FILL, sampling by 2 gives 500x250, the ratios are 0.4 and
                    // 0.8, and FILL keeps 0.8, which yields 400x200.
                    val widthRatio = dstWidth / sampledWidth
                    val heightRatio = dstHeight / sampledHeight
                    var max = when (scale) {
                        ScaleType.FILL -> Math.max(widthRatio, heightRatio)
                        ScaleType.FIT -> Math.min(widthRatio, heightRatio)
                        else -> {
                            ErrorReporter.noWhenBranchMatched()
                            return null
                        }
                    }
                    val maxWidth = maxSize.width
                    // A pixel bound on the maximum size caps the factor, so the scaled sampled
                    // width cannot exceed that bound; the height is capped the same way below.
                    if (maxWidth is Pixels) {
                        val limit = maxWidth.px / sampledWidth
                        if (max > limit) {
                            max = limit
                        }
                    }
                    val maxHeight = maxSize.height
                    if (maxHeight is Pixels) {
                        val limit = maxHeight.px / sampledHeight
                        if (max > limit) {
                            max = limit
                        }
                    }
                    // INEXACT precision never upscales, so the factor is capped at 1.0.
                    if (decodeOptions.precision == ResizeMode.INEXACT) {
                        if (max > 1.0) {
                            max = 1.0
                        }
                    }
                    val unscaled = max == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        // The factor is encoded as a density ratio: inTargetDensity divided by
                        // inDensity equals max. For example, with max 0.8 the target density
                        // becomes round(2147483647 * 0.8) over a density of Integer.MAX_VALUE.
                        if (max > 1.0) {
                            options.inDensity = DensityConverter.roundToInt(2.147483647E9 / max)
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = DensityConverter.roundToInt(2.147483647E9 * max)
                        }
                    }
                    sampled = false
                } else {
                    options.inSampleSize = 1
                    sampled = false
                    options.inScaled = false
                }
                // Final decode from buffered itself. If it throws, buffered is closed together
                // with the error and the error is rethrown; on success, buffered is closed
                // afterwards.
                var bitmap1: Bitmap? = try {
                    BitmapFactory.decodeStream(StreamWrapper(buffered,1), null, options)
                } catch (e: Throwable) {
                    BuiltinSerializers.closeFinally(buffered, e)
                    throw e
                }
                buffered.close()
                val decodeError = trackingSource.holder as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap1 != null) {
                    // Tags the bitmap with the display density of the decode context.
                    bitmap1.setDensity(context.resources.displayMetrics.densityDpi)
                    if (flipped || rotation > 0) {
                        // The matrix mirrors the image about its centre, then rotates it about its
                        // centre. The bounds mapped through the matrix are shifted back to the
                        // origin. For example, a 100x50 bitmap turned 90 degrees maps to x 25..75
                        // and y -25..75, so it is translated by (-25, 25).
                        val matrix = Matrix()
                        val pivotX = bitmap1.width / 2.0f
                        val pivotY = bitmap1.height / 2.0f
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), pivotX, pivotY)
                        }
                        val bitmapWidth = bitmap1.width.toFloat()
                        val bitmapHeight = bitmap1.height.toFloat()
                        val bounds = RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight)
                        matrix.mapRect(bounds)
                        val left = bounds.left
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top)
                        }
                        val bitmap2: Bitmap
                        // Quarter turns swap the width and height of the new bitmap. The source
                        // config is reused, with ARGB_8888 when it is null.
                        if (rotation != 90 && rotation != 270) {
                            val width = bitmap1.width
                            val height = bitmap1.height
                            val config2 = bitmap1.config
                            bitmap2 = Bitmap.createBitmap(width, height, config2 ?: Bitmap.Config.ARGB_8888)
                        } else {
                            val height = bitmap1.height
                            val width = bitmap1.width
                            val config2 = bitmap1.config
                            bitmap2 = Bitmap.createBitmap(height, width, config2 ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(bitmap2).drawBitmap(bitmap1, matrix, PaintHolder.paint)
                        // Once it has been drawn, the original bitmap is recycled and the redrawn
                        // one replaces it.
                        bitmap1.recycle()
                        bitmap1 = bitmap2
                    }
                    val resources = context.resources
                    val drawable = ComposeHelpers3.wrapDrawable(BitmapDrawable(resources, bitmap1))
                    // The result is flagged as sampled whenever subsampling or density scaling was
                    // applied.
                    val isSampled = if (options.inSampleSize > 1 || options.inScaled) true else sampled
                    ImageResult2(drawable, isSampled)
                } else {
                    // A null bitmap from the final decode is reported through illegalState, with a
                    // message pointing at undecodable source data.
                    CoroutineUtils.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null
                }
            }
            22 -> {
                val host = FragmentNavigation.hostOrNull(target as BlocklistFragment)
                // Branch 22 and the final branch call W() rather than V() on the navigation host.
                host?.W()
                Unit
            }
            23 -> target as ErrorResult
            25 -> {
                val activity = target as ChargeActivity
                val i = ChargeActivity.FLAGS_NONE
                val webNavigator = activity.webNavigator
                // Opens the page whose URL the view model maps from the blue diamond emoji's URL
                // index; 28 is passed through to openWebPage unchanged.
                WebNavigator.openWebPage(webNavigator, activity, activity.getViewModel().webUrls.urlFor(EmojiCode.BLUE_DIAMOND.getUrlIndex()), 28)
                Unit
            }
            26 -> {
                val activity = target as ChargePromptActivity
                val i = ChargePromptActivity.DEFAULT_FLAG
                val channel = activity.analyticsChannel
                val tracker = channel.tracker
                val value = channel.session.user.value as OrderData2?
                val f = value?.registerTime
                // Sends the popup event with the user's registration time, or an empty string when
                // there is no user value or no time.
                val map = StringConcatUtils.mapOfEntry("registration_timestamp", if (f != null) f else "")
                StringBuilderFactory.addPairedEvents("chat_limitation_popups_show", map, tracker, "chat_limitation_popups_show", map)
                AppLogger.Companion.log("setup lifecycle for billing dealer " + activity.getBillingDealer())
                // The billing dealer gets its callback and its user id delegate before it is
                // handed to activity.a.
                activity.getBillingDealer().setCallback(activity)
                activity.getBillingDealer().setUserIdDelegate(SuspendTask(activity, null,2))
                activity.a.a(activity.getBillingDealer())
                Unit
            }
            27 -> {
                val dao = (((target as HeadersBuilder).database) as AppRoomDatabase).getStyleDao()
                val mapper = MappingFunction(2)
                // Builds a query over every chat row, newest update first, with session_id
                // descending to break ties. The query is tied to the chats table so it can track
                // changes there.
                val query = RoomQuery("SELECT * FROM chats ORDER BY update_time DESC, session_id DESC", mapper)
                val database = dao.database
                val tables = arrayOf("chats")
                ChatMessageQuery(query, dao, database, tables, 0)
            }
            28 -> (target as ChatGroupListState).tabs.size
            else -> {
                val fragment = target as ChatPhotoPreviewFragment
                val y1 = ChatPhotoPreviewFragment.factory
                val host = FragmentNavigation.hostOrNull(fragment)
                host?.W()
                Unit
            }
        }
    }
}
