/*
 * Collects unrelated helpers behind one class. The companion holds static utilities: a typeface
 * factory, cache-file paths, content-uri checks and content uris for files, a crop intent, image
 * orientation and size, JPEG temp files, guild and chat-group screen helpers, and the matrix
 * helpers that R, a PDF_417 writer, uses after it builds code words, picks a size, adds error
 * correction and fills rows. The instance side implements seven interfaces, many methods
 * forwarding to eb1, others returning fixed answers. Shared state is static:
 * parameterMethodsCache, filled once by getParameterNames, and the gd0.q and ik2.j objects that
 * getInstance and getDefaultInstance create lazily.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Parcelable
import android.util.Size
import androidx.core.content.FileProvider
import com.pk.data.network.response.ChatGroupData
import com.pk.feature.chat_group.chat_group_list.ChatGroupMemberUiModel
import com.pk.feature.chat_group.chat_group_list.ChatGroupUiModel
import com.pk.feature.guild.guild_info.GuildInfoFragment
import com.pk.feature.login.LoginActivity
import com.pk.feature.my_profile.invite.InvitationCenterFragment
import com.pk.model.LoggedOutReason
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.EnumMap

/**
 * Each instance's kind is read only by toString; every other member behaves the same whatever kind
 * it was built with.
 */
class LoginNavigator2(@JvmField val kind: Int) : fo4, oz2, rh2, ay2, fmd, ov4, ohh {

    companion object {
        // Reflective accessors for Member.getParameters() and Parameter.getName(), resolved once.
        @JvmField
        var parameterMethodsCache: xr3? = null

        @JvmField
        val SHARED_INSTANCE = ho1(1)

        /**
         * Prebuilt instances, one per kind; since only toString reads kind, they differ only in
         * their text form.
         */
        @JvmField
        val INSTANCE_KIND_2 = LoginNavigator2(2)

        @JvmField
        val INSTANCE_KIND_3 = LoginNavigator2(3)

        @JvmField
        val INSTANCE_KIND_5 = LoginNavigator2(5)

        @JvmField
        val INSTANCE_KIND_6 = LoginNavigator2(6)

        @JvmField
        val INSTANCE_KIND_7 = LoginNavigator2(7)

        @JvmField
        val INSTANCE_KIND_8 = LoginNavigator2(8)

        /**
         * Returns Typeface.DEFAULT only for a plain request: style 0, weight xm5.f and a null or
         * empty family. Otherwise the base is the named family, or DEFAULT when family is null,
         * weight.a is passed as the weight, and style 1 alone asks for italic, so style 2 gives
         * upright text. An empty family with another weight or style reaches Typeface.create with
         * an empty name.
         */
        @JvmStatic
        fun createTypeface(family: String?, weight: xm5, style: Int): Typeface {
            if (style == 0 && weight == xm5.f && (family == null || family.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (family == null) Typeface.DEFAULT else Typeface.create(family, 0),
                weight.a,
                style == 1
            )
        }

        /**
         * Only builds the path under the cache directory; no file is created on disk. The name is
         * the millisecond clock followed by suffix, so the caller chooses the extension, such as
         * ".jpg".
         */
        @JvmStatic
        fun newCacheFile(context: Context, suffix: String): File {
            return File(context.cacheDir, System.currentTimeMillis().toString() + suffix)
        }

        /**
         * Answers whether the resolver can open uri for reading, closing the stream at once. A
         * null stream gives false, and any exception, such as a missing file or a refused
         * permission, is logged and also gives false.
         */
        @JvmStatic
        fun fileUriExists(context: Context, uri: Uri): Boolean {
            return try {
                val inputStream = context.contentResolver.openInputStream(uri)
                if (inputStream != null) {
                    inputStream.close()
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                ujf.a.c(e, "fileUriExist exception")
                false
            }
        }

        /**
         * Builds an intent for the crop action on sourceUri as an image and grants the receiver
         * read and write access to the uris. It asks for the result to be written as JPEG to
         * outputUri rather than returned in the reply, with the aspect and output sizes passed as
         * given, nulls included.
         */
        @JvmStatic
        fun createCropIntent(
            sourceUri: Uri?,
            outputUri: Uri?,
            aspectX: Int?,
            aspectY: Int?,
            outputX: Int?,
            outputY: Int?,
        ): Intent {
            val intent = Intent("com.android.camera.action.CROP")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(sourceUri, "image/*")
            intent.putExtra("crop", "true")
            intent.putExtra("scale", true)
            intent.putExtra("aspectX", aspectX)
            intent.putExtra("aspectY", aspectY)
            intent.putExtra("outputX", outputX)
            intent.putExtra("outputY", outputY)
            intent.putExtra("output", outputUri)
            intent.putExtra("return-data", false)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            return intent
        }

        @JvmStatic
        fun getFileUri(context: Context, file: File?): Uri? {
            if (file == null) {
                return null
            }
            // The b entries of pathStrategy pair a root name, the key, with a root File; the
            // chosen root's name becomes the uri's first path segment.
            val pathStrategy = FileProvider.b(context, "com.pk.playone.fileprovider")
            val canonicalPath: String
            try {
                canonicalPath = file.canonicalPath
            } catch (e: IOException) {
                zc0.i("Failed to resolve canonical path for $file")
                return null
            }
            // Pick the configured root with the longest path that contains the file.
            var mostSpecific: Map.Entry<*, *>? = null
            for (root in pathStrategy.b.entries) {
                val rootPath = (root.value as File).path
                // Appending "/" makes the test require the root's whole name followed by a
                // separator, so a root whose name is only the start of a longer directory name
                // does not match.
                if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(rootPath) + "/")
                    && (mostSpecific == null || rootPath.length > (mostSpecific.value as File).path.length)
                ) {
                    mostSpecific = root
                }
            }
            if (mostSpecific != null) {
                val rootPath = (mostSpecific.value as File).path
                // The relative part drops the root and, unless the root already ends in "/", its
                // separator: root /files/img and file /files/img/a/b.jpg give a/b.jpg, and the uri
                // path is img/a/b.jpg when that root's name is img.
                val relativePath = if (rootPath.endsWith("/")) {
                    canonicalPath.substring(rootPath.length)
                } else {
                    canonicalPath.substring(rootPath.length + 1)
                }
                // The root name is fully encoded while the relative path keeps its slashes and
                // encodes the rest, so a file named "my pic.jpg" appears as my%20pic.jpg.
                val encodedPath = Uri.encode(mostSpecific.key as String) + "/" + Uri.encode(relativePath, "/")
                return Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build()
            }
            zc0.i("Failed to find configured root that contains $canonicalPath")
            return null
        }

        /**
         * Reads the orientation through js4 built on the path; any failure, such as an unreadable
         * file, is logged and gives 1, which getImageSize leaves unswapped.
         */
        @JvmStatic
        fun readImageOrientation(strImgPath: String): Int {
            return runCatching { js4(strImgPath).c() }
                .onFailure { ujf.a.m(it, "getImageOrientation") }
                .getOrDefault(1)
        }

        /**
         * Reports the size as the picture is displayed: a 4000 by 3000 file with orientation 6
         * comes back as 3000 by 4000.
         */
        @JvmStatic
        fun getImageSize(strImgPath: String): Size {
            val bitmapOptions = BitmapFactory.Options()
            bitmapOptions.inPreferredConfig = Bitmap.Config.ALPHA_8
            // With inJustDecodeBounds set, decodeFile reads only the dimensions into outWidth and
            // outHeight without allocating pixels, so the ALPHA_8 config does not change the
            // result.
            bitmapOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(strImgPath, bitmapOptions)
            val imageOrientation = readImageOrientation(strImgPath)
            // Orientations 6 and 8 are rotated by 90 or 270 degrees, so width and height swap.
            if (imageOrientation != 6 && imageOrientation != 8) {
                return Size(bitmapOptions.outWidth, bitmapOptions.outHeight)
            }
            return Size(bitmapOptions.outHeight, bitmapOptions.outWidth)
        }

        /**
         * Copies a byte matrix, where a byte of 1 marks a set cell, into a new o61 padded by
         * margin on every side. Rows are written bottom up: with margin 30 and 10 input rows the
         * height is 70, input row 0 lands on y 39 and row 9 on y 30. Every row is taken to be as
         * wide as the first, and an empty input fails on input[0].
         */
        @JvmStatic
        fun bitMatrixFromBitArray(input: Array<ByteArray>, margin: Int): o61 {
            val doubleMargin = margin * 2
            val height = input.size + doubleMargin
            val output = o61(input[0].size + doubleMargin, height)
            val bits = output.d
            for (index in bits.indices) {
                bits[index] = 0
            }
            var y = height - margin - 1
            var inputY = 0
            while (inputY < input.size) {
                val row = input[inputY]
                for (x in 0 until input[0].size) {
                    if (row[x].toInt() == 1) {
                        output.f(x + margin, y)
                    }
                }
                inputY++
                y--
            }
            return output
        }

        /**
         * The fragment's guildInfo, containerId and navigateToReviewTab are set before it is
         * handed to za1.Q with the fragment manager and the same container id.
         */
        @JvmStatic
        fun showGuildInfo(
            fragmentManager: androidx.fragment.app.d,
            containerId: Int,
            guildInfo: String,
            navigateToReviewTab: Boolean,
        ) {
            val guildInfoFragment = GuildInfoFragment()
            guildInfoFragment.guildInfo = guildInfo
            guildInfoFragment.containerId = containerId
            guildInfoFragment.navigateToReviewTab = navigateToReviewTab
            za1.Q(fragmentManager, guildInfoFragment, containerId, null, 12)
        }

        /**
         * Maps the server's group to its UI model, keeping at most five member avatars. Members
         * start unmarked; the one whose id equals topUser.userId moves to the front and is marked,
         * so it survives the cut: with seven members and the top user seventh, the result is the
         * top user plus the first four others. A top user absent from members marks nobody and the
         * first five stay.
         */
        @JvmStatic
        fun toChatGroupUiModel(data: ChatGroupData): ChatGroupUiModel {
            ujf.a.a("ChatGroupData %s", data)
            val topUser = data.topUser
            val members = data.members
                .map { ChatGroupMemberUiModel(it.userId, it.avatarUrl, false) }
                .toMutableList()
            // The top user is moved to the front and marked.
            val topMember = members.firstOrNull { it.userId == topUser.userId }
            if (topMember != null) {
                members.remove(topMember)
                members.add(0, ChatGroupMemberUiModel(topMember.userId, topMember.avatarUrl, true))
            }
            return ChatGroupUiModel(
                data.id,
                data.name,
                data.avatarUrl,
                data.introduction,
                data.announcement,
                data.groupNumber,
                data.createdAt,
                data.ownerName,
                topUser.userId,
                data.memberCount,
                members.take(5),
                data.isMuted,
                data.isJoined,
                data.type,
                data.unreadCount,
                data.lastMessageAt
            )
        }

        /**
         * Returns a new matrix turned a quarter turn clockwise: an m-row, n-column input becomes n
         * rows of m, and input row 0 becomes the last column. The 2 by 3 input [[1,2,3],[4,5,6]]
         * gives [[4,1],[5,2],[6,3]].
         */
        @JvmStatic
        fun rotateMatrix(matrix: Array<ByteArray>): Array<ByteArray> {
            val rotated = Array(matrix[0].size) { ByteArray(matrix.size) }
            for (row in matrix.indices) {
                val inverseRow = matrix.size - row - 1
                for (column in 0 until matrix[0].size) {
                    rotated[column][inverseRow] = matrix[row][column]
                }
            }
            return rotated
        }

        /**
         * Writes bitmap as JPEG at jpegQuality into a new compress_*.jpg file in the JVM's default
         * temporary directory and returns it; use closes the stream even when compress throws. An
         * IOException from creating or writing the file is logged and rethrown, so the caller
         * still sees it.
         */
        @JvmStatic
        fun saveBitmapToTempFile(bitmap: Bitmap, jpegQuality: Int): File {
            try {
                val file = File.createTempFile("compress_", ".jpg")
                ujf.a.a("save bitmap to " + file.absolutePath)
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)
                }
                return file
            } catch (e: IOException) {
                ujf.a.d("save bitmap exception $e")
                throw e
            }
        }

        /**
         * The orientation goes to E as its decimal string and A is called after it; any failure is
         * logged and swallowed, so the caller cannot tell whether the value was stored.
         */
        @JvmStatic
        fun setImageOrientation(orientation: Int, strImgPath: String) {
            runCatching {
                val exif = js4(strImgPath)
                exif.E(orientation.toString())
                exif.A()
            }.onFailure { ujf.a.m(it, "setImageOrientation") }
        }
    }

    /**
     * Checks the index against eb1.z(type), so an out-of-range index, negative included, yields
     * null instead of reaching eb1.Q.
     */
    override fun A(type: vad, index: Int): zsf? {
        if (index >= 0 && index < eb1.z(type)) {
            return eb1.Q(type, index)
        }
        return null
    }

    override fun B(parameter: buf): zuf {
        return eb1.Z(parameter)
    }

    /**
     * Takes eb1.x0 of the flexible form when eb1.D finds one and x0 gives a result; otherwise
     * eb1.G(type), which must not be null here or the !! throws.
     */
    override fun C(type: b28): vad {
        val flexibleType = eb1.D(type)
        if (flexibleType != null) {
            val lowerBound = eb1.x0(flexibleType)
            if (lowerBound != null) {
                return lowerBound
            }
        }
        return eb1.G(type)!!
    }

    /**
     * Ignores method and returns a 1-based label: index 0 gives "parameter #1".
     */
    fun getParameterName(method: Method, index: Int): String {
        return "parameter #" + (index + 1)
    }

    override fun D(capturedType: ks1): b28 {
        return eb1.y0(capturedType)
    }

    override fun E(typeConstructor: htf): Collection<*> {
        return eb1.J0(typeConstructor)
    }

    override fun F(typeConstructor: htf): Boolean {
        return eb1.j0(typeConstructor)
    }

    override fun G(type: vad): htf {
        return eb1.N0(type)
    }

    override fun H(capturedType: ks1): yr1 {
        return eb1.J(capturedType)
    }

    /**
     * True when eb1.o0 answers differently for the results of C and V on the same type.
     */
    override fun I(type: b28): Boolean {
        return eb1.o0(C(type)) != eb1.o0(V(type))
    }

    @Synchronized
    fun getInstance(): gd0 {
        if (gd0.q == null) {
            val defaultInstance = ik2.z(mw4.a())
            gd0.q = gd0(defaultInstance, i5(1))
        }
        return gd0.q
    }

    /**
     * Asks eb1.C about the simple form eb1.G gives; a type with no simple form gives false.
     */
    override fun J(type: b28): Boolean {
        val simpleType = eb1.G(type)
        return (if (simpleType != null) eb1.C(simpleType) else null) != null
    }

    /**
     * The same lazy pattern for ik2.j with an i5 of 0: an unlocked read first, then a second check
     * inside the lock on this, so two callers holding that lock do not both build it.
     */
    fun getDefaultInstance(): ik2 {
        val existing = ik2.j
        if (existing == null) {
            synchronized(this) {
                var created = ik2.j
                if (created == null) {
                    val base = ik2.z(mw4.a())
                    created = ik2(base, i5(0))
                    ik2.j = created
                }
                return created
            }
        }
        return existing
    }

    override fun K(type: x18): cee? {
        return eb1.G(type)
    }

    /**
     * Throws AssertionError on every call, so no default method is invoked through it.
     */
    @Throws(Throwable::class)
    fun invokeDefaultMethod(declaringClass: Class<*>, proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        throw AssertionError()
    }

    override fun L(type: vad): Boolean {
        return eb1.C(type) != null
    }

    /**
     * Reports no method as ignored.
     */
    fun isIgnoredMethod(method: Method): Boolean {
        return false
    }

    override fun N(type: vad): Boolean {
        return eb1.m0(eb1.N0(type))
    }

    override fun O(type: b28): b28 {
        return eb1.z0(type)
    }

    override fun P(): Function2<*, *, *>? {
        return null
    }

    /**
     * Looks up the member class's getParameters and Parameter.getName once, through the class
     * loader bwc.d gives, and keeps the pair in parameterMethodsCache for every later member. When
     * getParameters is missing, a pair of nulls is cached, so later calls return null with no new
     * lookup. Otherwise names come in declaration order, such as ["a", "b"] for (int a, String b)
     * when names were kept at compile time, or arg0 and arg1 when they were not.
     */
    fun getParameterNames(member: Member): ArrayList<String>? {
        // The first read is unlocked; inside the lock the field is read again, so only one pair is
        // built per lock.
        val methods = parameterMethodsCache ?: synchronized(this) {
            var created = parameterMethodsCache
            if (created == null) {
                val memberClass = member.javaClass
                val getParameters: Method? = try {
                    memberClass.getMethod("getParameters")
                } catch (e: NoSuchMethodException) {
                    null
                }
                created = if (getParameters == null) {
                    xr3(null as Any?, null as Any?)
                } else {
                    val parameterClass = bwc.d(memberClass).loadClass("java.lang.reflect.Parameter")
                    xr3(getParameters, parameterClass.getMethod("getName"))
                }
                parameterMethodsCache = created
            }
            created
        }
        val getParameters = methods.a as Method?
        if (getParameters != null) {
            val getName = methods.b as Method?
            if (getName != null) {
                val parameters = getParameters.invoke(member) as Array<*>
                val names = ArrayList<String>(parameters.size)
                for (parameter in parameters) {
                    names.add(getName.invoke(parameter) as String)
                }
                return names
            }
        }
        return null
    }

    override fun Q(type: vad): gp8 {
        return eb1.I0(this, type)
    }

    /**
     * Returns eb1.Q0's form of the simple type when both G and Q0 give one, else type itself
     * unchanged.
     */
    fun makeDefinitelyNotNullOrNotNull(type: b28): b28 {
        val simpleType = eb1.G(type)
        if (simpleType != null) {
            val notNullType = eb1.Q0(simpleType, true)
            if (notNullType != null) {
                return notNullType
            }
        }
        return type
    }

    /**
     * Encodes contents as a PDF_417 matrix and gives null for any other format. Hints may set
     * compact, compaction, margin (30 by default), error correction level (2 by default) and
     * character set; with PDF417_DIMENSIONS present no matrix is built. The steps are high-level
     * code words in builder, a size whose ratio is near 3.0, padding and length, error correction,
     * rows in sy0, then rotation, scaling and margins through rotateMatrix and
     * bitMatrixFromBitArray.
     */
    override fun R(contents: String, format: ry0, hints: EnumMap<gm4, Any>): o61? {
        if (format == ry0.PDF_417) {
            var compaction = kn2.AUTO
            val compactKey = gm4.PDF417_COMPACT
            // Flag and enum hints are read through toString, so a Boolean true and the string
            // "true" both turn compact on, and an unknown compaction name makes valueOf throw.
            val compact = if (hints.containsKey(compactKey)) {
                hints[compactKey]!!.toString().toBoolean()
            } else {
                false
            }
            val compactionKey = gm4.PDF417_COMPACTION
            if (hints.containsKey(compactionKey)) {
                compaction = kn2.valueOf(hints[compactionKey]!!.toString())
            }
            val dimensionsKey = gm4.PDF417_DIMENSIONS
            if (!hints.containsKey(dimensionsKey)) {
                val marginKey = gm4.MARGIN
                val margin = if (hints.containsKey(marginKey)) {
                    hints[marginKey]!!.toString().toInt()
                } else {
                    30
                }
                val errorCorrectionKey = gm4.ERROR_CORRECTION
                val errorCorrectionLevel = if (hints.containsKey(errorCorrectionKey)) {
                    hints[errorCorrectionKey]!!.toString().toInt()
                } else {
                    2
                }
                val characterSetKey = gm4.CHARACTER_SET
                var charset: Charset? = if (hints.containsKey(characterSetKey)) {
                    Charset.forName(hints[characterSetKey]!!.toString())
                } else {
                    null
                }
                if (errorCorrectionLevel >= 0 && errorCorrectionLevel <= 8) {
                    // Levels 0 to 8 give 2 to 512 error correction code words; the default level 2
                    // gives 1 shl 3 = 8.
                    val errorCorrectionCount = 1 shl (errorCorrectionLevel + 1)
                    val defaultCharset: Charset = d9b.e
                    val builder = StringBuilder(contents.length)
                    // With no charset hint the default d9b.e is used and nothing is added; a
                    // different charset first adds its ECI number when one is known for its name.
                    if (charset == null) {
                        charset = defaultCharset
                    } else if (defaultCharset != charset) {
                        val characterSetECIByName = vw1.getCharacterSetECIByName(charset.name())
                        if (characterSetECIByName != null) {
                            val value = characterSetECIByName.getValue()
                            if (value >= 0 && value < 900) {
                                builder.append('\u039f')
                                builder.append(value.toChar())
                            } else if (value < 810900) {
                                builder.append('\u039e')
                                builder.append((value / 900 - 1).toChar())
                                builder.append((value % 900).toChar())
                            } else {
                                if (value >= 811800) {
                                    throw phh("ECI number not in valid range from 0..811799, but was " + value)
                                }
                                builder.append('\u039d')
                                builder.append((810900 - value).toChar())
                            }
                        }
                    }
                    val length = contents.length
                    // TEXT, BYTE and NUMERIC force one mode for the whole input; every other
                    // compaction value uses the automatic split below.
                    when (compaction) {
                        kn2.TEXT -> {
                            d9b.c(contents, 0, length, builder, 0)
                        }
                        kn2.BYTE -> {
                            val bytes = contents.toByteArray(charset)
                            d9b.a(bytes.size, 1, builder, bytes)
                        }
                        kn2.NUMERIC -> {
                            builder.append('\u0386')
                            d9b.b(0, length, contents, builder)
                        }
                        else -> {
                            // Automatic mode: each segment is encoded as numeric, text or bytes.
                            var encodingMode = 0
                            // encodingMode follows the assignments below, with 0 after text, 1
                            // after bytes and 2 after numeric, and textSubMode is what d9b.c
                            // returned last, fed into the next text run.
                            var position = 0
                            outer@ while (true) {
                                var textSubMode = 0
                                while (position < length) {
                                    val contentsLength = contents.length
                                    var numericCount: Int
                                    if (position < contentsLength) {
                                        var ch = contents[position]
                                        var index = position
                                        numericCount = 0
                                        // numericCount becomes the length of the digit run
                                        // starting at position, or 0 when position starts with
                                        // another character.
                                        while (ch >= '0' && ch <= '9' && index < contentsLength) {
                                            numericCount++
                                            index++
                                            if (index < contentsLength) {
                                                ch = contents[index]
                                            }
                                        }
                                    } else {
                                        numericCount = 0
                                    }
                                    // A run of 13 or more digits goes out in numeric form; shorter
                                    // runs stay with the text or bytes around them. For HELLO
                                    // followed by 14 digits, HELLO goes out as text and the digits
                                    // as numeric; with only ABC before them, fewer than 5 text
                                    // characters, ABC goes out as bytes.
                                    if (numericCount >= 13) {
                                        builder.append('\u0386')
                                        d9b.b(position, numericCount, contents, builder)
                                        position += numericCount
                                        encodingMode = 2
                                        continue@outer
                                    }
                                    val textLength = contents.length
                                    var textIndex = position
                                    var textCount = 0
                                    while (true) {
                                        if (textIndex < textLength) {
                                            var ch = contents[textIndex]
                                            var digits = 0
                                            while (digits < 13 && ch >= '0' && ch <= '9' && textIndex < textLength) {
                                                digits++
                                                textIndex++
                                                if (textIndex < textLength) {
                                                    ch = contents[textIndex]
                                                }
                                            }
                                            if (digits >= 13) {
                                                textCount = textIndex - position - digits
                                                break
                                            }
                                            // A digit run shorter than 13 is taken into the text
                                            // and the scan goes on.
                                            if (digits > 0) {
                                                continue
                                            }
                                            val textChar = contents[textIndex]
                                            // Text covers tab, line feed, carriage return and
                                            // printable ASCII from space to tilde; the scan stops
                                            // at any other character or at a digit run of 13 or
                                            // more, which is left out of textCount.
                                            if (textChar == '\t' || textChar == '\n' || textChar == '\r'
                                                || textChar >= ' ' && textChar <= '~'
                                            ) {
                                                textIndex++
                                                continue
                                            }
                                        }
                                        textCount = textIndex - position
                                        break
                                    }
                                    // Fewer than 5 text characters go to byte mode, unless the
                                    // whole input is one digit run shorter than 13, which makes
                                    // numericCount equal length and keeps it as text.
                                    if (textCount < 5 && numericCount != length) {
                                        val encoder = charset.newEncoder()
                                        val binaryLength = contents.length
                                        var binaryIndex = position
                                        // The byte run extends until a run of 13 digits starts or
                                        // the input ends; a character the charset cannot encode
                                        // throws.
                                        while (binaryIndex < binaryLength) {
                                            var ch = contents[binaryIndex]
                                            var digits = 0
                                            while (digits < 13 && ch >= '0' && ch <= '9') {
                                                digits++
                                                val next = binaryIndex + digits
                                                if (next >= binaryLength) {
                                                    break
                                                }
                                                ch = contents[next]
                                            }
                                            if (digits >= 13) {
                                                break
                                            }
                                            val binaryChar = contents[binaryIndex]
                                            if (!encoder.canEncode(binaryChar)) {
                                                throw phh(
                                                    "Non-encodable character detected: " + binaryChar
                                                        + " (Unicode: " + binaryChar.code + ")"
                                                )
                                            }
                                            binaryIndex++
                                        }
                                        var byteCount = binaryIndex - position
                                        // At least one character is taken, so position always
                                        // advances.
                                        if (byteCount == 0) {
                                            byteCount = 1
                                        }
                                        val end = position + byteCount
                                        val bytes = contents.substring(position, end).toByteArray(charset)
                                        // A single byte while in text mode is written with mode 0
                                        // and leaves encodingMode at 0; longer runs switch it to 1
                                        // and reset textSubMode.
                                        if (bytes.size == 1 && encodingMode == 0) {
                                            d9b.a(1, 0, builder, bytes)
                                        } else {
                                            d9b.a(bytes.size, encodingMode, builder, bytes)
                                            encodingMode = 1
                                            textSubMode = 0
                                        }
                                        position = end
                                    } else {
                                        if (encodingMode != 0) {
                                            builder.append('\u0384')
                                            encodingMode = 0
                                            textSubMode = 0
                                        }
                                        textSubMode = d9b.c(contents, position, textCount, builder, textSubMode)
                                        position += textCount
                                    }
                                }
                                // The outer loop runs again only through continue@outer after a
                                // numeric run; reaching here means the whole input is encoded.
                                break
                            }
                        }
                    }
                    // sourceCodeWords counts the characters of the high-level string, one code
                    // word each.
                    val highLevel = builder.toString()
                    val sourceCodeWords = highLevel.length
                    var ratio = 0.0f
                    var dimension: IntArray? = null
                    // Tries 2 to 30 columns with rows as total divided by columns rounded up,
                    // counting only sizes of 2 to 30 rows; the ratio closest to 3.0 wins, later
                    // columns winning ties. With 10 source code words at level 2, total is 19: 2
                    // columns need 10 rows (ratio about 1.84), 3 need 7 (about 3.06), 4 need 5
                    // (about 4.89), so 3 by 7 is chosen.
                    for (columns in 2..30) {
                        val total = sourceCodeWords + 1 + errorCorrectionCount
                        var rows = total / columns
                        val rowsPlusOne = rows + 1
                        // columns * (rows + 1) < total + columns holds exactly when columns does
                        // not divide total, so rows becomes the rounded-up quotient: 19 and 2 give
                        // 10.
                        if (columns * rowsPlusOne < total + columns) {
                            rows = rowsPlusOne
                        }
                        if (rows < 2) {
                            break
                        }
                        if (rows <= 30) {
                            val newRatio = (columns * 17 + 69) * 0.357f / (rows * 2.0f)
                            if (dimension == null || !(Math.abs(newRatio - 3.0f) > Math.abs(ratio - 3.0f))) {
                                dimension = intArrayOf(columns, rows)
                                ratio = newRatio
                            }
                        }
                    }
                    // When no size fitted, only a total small enough for 2 columns to need fewer
                    // than 2 rows falls back to 2 by 2; anything else throws below.
                    if (dimension == null) {
                        val total = sourceCodeWords + 1 + errorCorrectionCount
                        val rows = total / 2
                        val rowsPlusOne = rows + 1
                        if ((if (2 * rowsPlusOne < total + 2) rowsPlusOne else rows) < 2) {
                            dimension = intArrayOf(2, 2)
                        }
                    }
                    if (dimension == null) {
                        throw phh("Unable to fit message in columns")
                    }
                    val columns = dimension[0]
                    val rows = dimension[1]
                    val capacity = columns * rows - errorCorrectionCount
                    val padCount = if (capacity > sourceCodeWords + 1) {
                        capacity - sourceCodeWords - 1
                    } else {
                        0
                    }
                    // More than 929 code words in all, counting the length code word and the error
                    // correction ones, throws.
                    if (sourceCodeWords + errorCorrectionCount + 1 > 929) {
                        throw phh(
                            "Encoded message contains too many code words, message too big (" + contents.length
                                + " bytes)"
                        )
                    }
                    val dataCount = sourceCodeWords + padCount + 1
                    val dataBuilder = StringBuilder(dataCount)
                    // The first data code word is the data count itself, length code word
                    // included: 10 + 2 + 1 = 13 in the example.
                    dataBuilder.append(dataCount.toChar())
                    dataBuilder.append(highLevel)
                    for (pad in 0 until padCount) {
                        dataBuilder.append('\u0384')
                    }
                    val dataCodewords = dataBuilder.toString()
                    val coefficients = ogf.l
                    if (errorCorrectionLevel >= 0 && errorCorrectionLevel <= 8) {
                        val errorCorrection = CharArray(errorCorrectionCount)
                        val dataLength = dataCodewords.length
                        // Each data code word is pushed through a shift register of
                        // errorCorrectionCount cells whose taps are row errorCorrectionLevel of
                        // ogf.l, with every sum kept modulo 929.
                        for (k in 0 until dataLength) {
                            val ch = dataCodewords[k]
                            var j = errorCorrectionCount - 1
                            val t1 = (ch.code + errorCorrection[j].code) % 929
                            while (j > 0) {
                                val t2 = 929 - coefficients[errorCorrectionLevel][j] * t1 % 929
                                errorCorrection[j] = ((errorCorrection[j - 1].code + t2) % 929).toChar()
                                j--
                            }
                            errorCorrection[0] = ((929 - t1 * coefficients[errorCorrectionLevel][0] % 929) % 929).toChar()
                        }
                        val errorCorrectionBuilder = StringBuilder(errorCorrectionCount)
                        var j = errorCorrectionCount - 1
                        // The register is read from its last cell to its first, and each nonzero
                        // value c becomes 929 - c while zeros stay zero.
                        while (j >= 0) {
                            val c = errorCorrection[j]
                            if (c != '\u0000') {
                                errorCorrection[j] = (929 - c.code).toChar()
                            }
                            errorCorrectionBuilder.append(errorCorrection[j])
                            j--
                        }
                        val errorCorrectionCodewords = errorCorrectionBuilder.toString()
                        val barcodeMatrix = sy0(0)
                        // sy0 gets one uy0 per row, each built with (columns + 4) * 17 + 1, which
                        // is 120 for 3 columns.
                        barcodeMatrix.d = arrayOfNulls<uy0>(rows)
                        for (row in 0 until rows) {
                            (barcodeMatrix.d as Array<uy0?>)[row] = uy0((columns + 4) * 17 + 1)
                        }
                        barcodeMatrix.c = columns * 17
                        barcodeMatrix.b = rows
                        barcodeMatrix.a = -1
                        val fullCodewords = dataCodewords + errorCorrectionCodewords
                        val codewordTable = fxc.g_2
                        var codewordIndex = 0
                        // Each row writes, through fxc.r on barcodeMatrix.c(), the value 130728
                        // with 17, a left indicator, one table entry per code word for each
                        // column, then either 260649 with 1 when compact or a right indicator with
                        // 17 and 260649 with 18. Code words are consumed in order, data first and
                        // error correction after.
                        for (y in 0 until rows) {
                            // Rows cycle through three clusters of the table, and base grows by 30
                            // every three rows. The indicators pick entries from (rows - 1) / 3,
                            // columns - 1 and errorCorrectionLevel * 3 + (rows - 1) % 3 in a
                            // cluster-dependent order: for 7 rows, 3 columns and level 2, row 0
                            // uses 2 and 2, row 1 uses 6 and 2, row 2 uses 2 and 6.
                            val cluster = y % 3
                            barcodeMatrix.a++
                            fxc.r(130728, 17, barcodeMatrix.c())
                            val base = y / 3 * 30
                            val left: Int
                            val right: Int
                            if (cluster == 0) {
                                left = (rows - 1) / 3 + base
                                right = columns - 1 + base
                            } else if (cluster != 1) {
                                left = columns - 1 + base
                                right = errorCorrectionLevel * 3 + base + (rows - 1) % 3
                            } else {
                                left = errorCorrectionLevel * 3 + base + (rows - 1) % 3
                                right = (rows - 1) / 3 + base
                            }
                            fxc.r(codewordTable[cluster][left], 17, barcodeMatrix.c())
                            for (x in 0 until columns) {
                                fxc.r(codewordTable[cluster][fullCodewords[codewordIndex].code], 17, barcodeMatrix.c())
                                codewordIndex++
                            }
                            if (compact) {
                                fxc.r(260649, 1, barcodeMatrix.c())
                            } else {
                                fxc.r(codewordTable[cluster][right], 17, barcodeMatrix.c())
                                fxc.r(260649, 18, barcodeMatrix.c())
                            }
                        }
                        var originalScale = barcodeMatrix.g(1, 4)
                        val rotated: Boolean
                        // A result narrower than it is tall is turned by rotateMatrix, so the long
                        // side runs across.
                        if (originalScale[0].size < originalScale.size) {
                            originalScale = rotateMatrix(originalScale)
                            rotated = true
                        } else {
                            rotated = false
                        }
                        // scale is the largest whole factor that keeps both sides within 200, so
                        // 90 by 40 gives min(2, 5) = 2; above 1 the matrix is rebuilt from
                        // g(scale, scale shl 2) and turned again when the first one was.
                        var scale = 200 / originalScale[0].size
                        val scaleY = 200 / originalScale.size
                        if (scale >= scaleY) {
                            scale = scaleY
                        }
                        if (scale > 1) {
                            val scaledMatrix = barcodeMatrix.g(scale, scale shl 2)
                            return bitMatrixFromBitArray(if (rotated) rotateMatrix(scaledMatrix) else scaledMatrix, margin)
                        }
                        return bitMatrixFromBitArray(originalScale, margin)
                    }
                    zc0.i("Error correction level must be between 0 and 8!")
                    return null
                }
                zc0.i("Error correction level must be between 0 and 8!")
                return null
            }
            hints[dimensionsKey]!!
            r08.l()
            return null
        }
        zc0.i("Can only encode PDF_417, but got " + format)
        return null
    }

    override fun S(type: vad): Collection<*> {
        return eb1.B0(this, type)
    }

    fun createTypeVariableEnv(): etf {
        return za1.E(false, this, null, 24)
    }

    override fun T(type: vad) {
        eb1.v0(type)
    }

    /**
     * When eb1.C finds a wrapper with a non-null b, that b is returned; otherwise type itself,
     * which must then be an eee or the cast throws.
     */
    fun originalIfDefinitelyNotNull(type: vad): eee {
        val definitelyNotNullType = eb1.C(type)
        if (definitelyNotNullType != null) {
            val original = definitelyNotNullType.b
            if (original != null) {
                return original
            }
        }
        return type as eee
    }

    override fun U(typeConstructor: htf): Int {
        return eb1.A0(typeConstructor)
    }

    override fun V(type: b28): vad {
        val flexibleType = eb1.D(type)
        if (flexibleType != null) {
            val upperBound = eb1.O0(flexibleType)
            if (upperBound != null) {
                return upperBound
            }
        }
        return eb1.G(type)!!
    }

    override fun W(type: eee): ks1? {
        return eb1.B(this, type)
    }

    /**
     * Intersects a list of types: an empty list reports through rqf.t and gives null, and a single
     * type is returned as it is. For more, each item must be a cee, or an re5 whose b is used and
     * which marks the list flexible; any other kind calls ho1.c() and gives null. An error type
     * found by qu1.O turns the result into qp4.c's INTERSECTION_OF_ERROR_TYPES value named after
     * the list. Without flexible items the result is intersector.b of the collected types; with
     * them, xe1.F joins that and the intersection of each item's ee7.s0 form.
     */
    override fun X(types: ArrayList<*>): b28? {
        val size = types.size
        if (size != 0) {
            if (size != 1) {
                val lowerBounds = ArrayList<cee>(types.size)
                var hasErrorType = false
                var hasFlexibleType = false
                for (item in types) {
                    val unwrappedType = item as fzf
                    hasErrorType = hasErrorType || qu1.O(unwrappedType)
                    val simpleType: cee
                    if (unwrappedType is cee) {
                        simpleType = unwrappedType
                    } else {
                        if (unwrappedType !is re5) {
                            ho1.c()
                            return null
                        }
                        simpleType = unwrappedType.b
                        hasFlexibleType = true
                    }
                    lowerBounds.add(simpleType)
                }
                if (hasErrorType) {
                    return qp4.c(op4.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                val intersector = utf.a
                if (!hasFlexibleType) {
                    return intersector.b(lowerBounds)
                }
                val upperBounds = ArrayList<cee>(types.size)
                for (item in types) {
                    upperBounds.add(ee7.s0(item as fzf))
                }
                return xe1.F(intersector.b(lowerBounds), intersector.b(upperBounds))
            }
            return types.single() as fzf
        }
        rqf.t("Expected some types")
        return null
    }

    override fun Y(type: b28): zsf {
        return eb1.H(type)
    }

    override fun Z(capturedConstructor: js1): zsf {
        return eb1.C0(capturedConstructor)
    }

    override fun a(): Boolean {
        return true
    }

    override fun a0(first: vad, second: vad): Boolean {
        return eb1.d0(first, second)
    }

    override fun b() {
    }

    override fun b0(typeConstructor: htf, index: Int): buf {
        return eb1.T(typeConstructor, index)
    }

    override fun c(parameter: buf, typeConstructor: htf): Boolean {
        return eb1.c0(parameter, typeConstructor)
    }

    override fun c0(first: htf, second: htf): Boolean {
        return eb1.y(first, second)
    }

    override fun d(positionUs: Long): Int {
        return 0
    }

    override fun d0(type: vad): Boolean {
        val simpleType = eb1.G(type)
        // eb1.B is asked about the simple form after originalIfDefinitelyNotNull unwraps it; a
        // type with no simple form gives false.
        return (if (simpleType != null) eb1.B(this, originalIfDefinitelyNotNull(simpleType)) else null) != null
    }

    override fun e(): yz7 {
        throw UnsupportedOperationException("Not supported")
    }

    override fun e0(type: b28): Boolean {
        return type is oqa
    }

    override fun makeDefinitelyNotNullSimpleTypeUncorrected(type: vad): vad {
        return eb1.Q0(type, false)
    }

    override fun f0(type: vad) {
        eb1.w0(type)
    }

    override fun g0(type: b28): ue5? {
        return eb1.D(type)
    }

    override fun h0(type: b28): htf {
        // Uses eb1.G's simple type when there is one, else C's result, and returns eb1.N0 of it; y
        // builds on this.
        val simpleType: vad? = eb1.G(type)
        return eb1.N0(simpleType ?: C(type))
    }

    // Always reports the end of the stream.
    override fun i(formatHolder: xr3, buffer: kk3, flags: Int): Int {
        buffer.b = 4
        return -4
    }

    override fun i0(typeConstructor: htf): Boolean {
        return eb1.m0(typeConstructor)
    }

    // Packs the same scale for both axes into one long.
    override fun j(srcSize: Long, dstSize: Long): Long {
        // If hl0.x gives 1.0f, whose bits are 0x3F800000, the result is 0x3F8000003F800000;
        // masking the low half keeps a negative float's sign extension out of the high half.
        val scale = hl0.x(srcSize, dstSize)
        return (java.lang.Float.floatToRawIntBits(scale).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scale).toLong() and 0xffffffffL)
    }

    override fun j0(type: b28): vad? {
        return eb1.G(type)
    }

    override fun k() {
    }

    override fun k0(type: vad): ks1? {
        return eb1.B(this, originalIfDefinitelyNotNull(type))
    }

    override fun l(type: b28): Int {
        return eb1.z(type)
    }

    override fun l0(typeConstructor: htf): Boolean {
        return eb1.g0(typeConstructor)
    }

    override fun m(capturedType: ks1): Boolean {
        return capturedType is ds1
    }

    override fun m0(capturedType: ks1): Boolean {
        return eb1.s0(capturedType)
    }

    override fun n(argument: zsf): Boolean {
        return eb1.u0(argument)
    }

    override fun n0(typeConstructor: htf): Boolean {
        return eb1.p0(typeConstructor)
    }

    /**
     * Counts a vad's arguments through eb1.z and a kg0 by its size; any other kind builds a
     * message with its class for pya.r and gives 0.
     */
    override fun o(arguments: ysf): Int {
        if (arguments is vad) {
            return eb1.z(arguments as b28)
        }
        if (arguments is kg0) {
            return arguments.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(arguments)
        pya.r(builder, rxc.a.b(arguments.javaClass))
        return 0
    }

    /**
     * The same dispatch for one argument: an eee goes through eb1.Q, a kg0 is indexed directly
     * with no range check here, and anything else gives null after pya.r.
     */
    override fun o0(arguments: ysf, index: Int): zsf? {
        if (arguments is eee) {
            return eb1.Q(arguments as b28, index)
        }
        if (arguments is kg0) {
            return arguments[index] as zsf
        }
        val builder = StringBuilder("unknown type argument list type: ").append(arguments)
        pya.r(builder, rxc.a.b(arguments.javaClass))
        return null
    }

    /**
     * Returns a new o54 whatever id and type are.
     */
    override fun p(id: Int, type: Int): snf {
        return o54()
    }

    override fun p0(typeConstructor: htf): Boolean {
        return eb1.i0(typeConstructor)
    }

    override fun q(argument: zsf): zuf {
        return eb1.Y(argument)
    }

    override fun q0(type: b28, index: Int): zsf {
        return eb1.Q(type, index)
    }

    override fun r(type: b28) {
        eb1.D(type)
    }

    override fun r0(seekMap: rvd) {
    }

    override fun s(argument: zsf): b28 {
        return eb1.W(this, argument)
    }

    /**
     * Like I, but compares the N0 results of the C and V forms.
     */
    override fun s0(type: b28): Boolean {
        return eb1.N0(C(type)) != eb1.N0(V(type))
    }

    override fun t(typeConstructor: htf): Boolean {
        return eb1.n0(typeConstructor)
    }

    override fun t0(): Boolean? {
        return null
    }

    /**
     * Only kind 28 gets its own text: "CreationExtras.Key@", the hash code in hex (255 gives ff),
     * then in angle brackets the y() of rxc.a.b on ind's class; other kinds use the default Object
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            28 -> {
                val hash = hashCode().toString(16)
                "CreationExtras.Key@" + hash + "<" + rxc.a.b(ind::class.java).y() + ">"
            }
            else -> super.toString()
        }
    }

    override fun u(capturedType: ks1): js1 {
        return eb1.M0(capturedType)
    }

    override fun u0(type: b28): Boolean {
        return eb1.o0(type)
    }

    override fun v(type: vad, status: yr1): vad {
        return eb1.I(type, status)
    }

    override fun v0(type: vad, typeConstructor: htf) {
    }

    override fun w(typeConstructor: htf): Boolean {
        return eb1.h0(typeConstructor)
    }

    override fun w0(type: vad): ysf {
        return eb1.A(type)
    }

    /**
     * A value that is not an m8d, null included, makes the cast throw.
     */
    override fun x(value: Any?): Any? {
        return (value as m8d).h()
    }

    override fun x0(first: eee, second: eee): fzf {
        return eb1.N(this, first, second)
    }

    /**
     * True when eb1.p0 accepts h0(type) and eb1.q0 rejects the type itself.
     */
    override fun y(type: vad): Boolean {
        return eb1.p0(h0(type)) && !eb1.q0(type)
    }

    override fun y0(type: b28): b28 {
        return eb1.P0(this, type)
    }

    override fun z(type: vad): Boolean {
        return eb1.h0(eb1.N0(type))
    }

    override fun z0(type: b28): Boolean {
        return eb1.k0(type)
    }

    /**
     * g returns the O0 side and h the x0 side of the flexible type, the same calls that V and C
     * make.
     */
    override fun g(flexibleType: ue5): cee {
        return eb1.O0(flexibleType)
    }

    override fun h(flexibleType: ue5): cee {
        return eb1.x0(flexibleType)
    }

    /**
     * Unlike makeDefinitelyNotNullSimpleTypeUncorrected, this passes true to eb1.Q0.
     */
    override fun makeDefinitelyNotNullSimpleType(type: vad): cee {
        return eb1.Q0(type, true)
    }
}
