/*
 * Stores chat messages in a local database, calls several remote services, and uploads queued
 * event batches to a logging backend. Every field is typed Any? and each method casts it to the
 * type it needs, so one field holds different objects depending on how the instance was built. The
 * secondary constructor fills the fields from its arguments. sendBatch uses bare no-argument
 * instances as scratch records, one per event. A method called on an instance whose field holds
 * another type fails with ClassCastException at the cast.
 */
package unnamed

import android.util.Log
import com.pk.data.db.AppRoomDatabase
import com.pk.model.DecorationMeta
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import java.time.LocalDateTime

/**
 * The no-argument constructor leaves every field null; sendBatch creates such instances and fills
 * them field by field before copying them into an EventRecord.
 */
class MessageRepository() {
    /**
     * Cast to AppRoomDatabase by the message methods and to ComponentsHolder by copyWith; in a
     * scratch record it holds the event time in milliseconds.
     */
    @JvmField var database: Any? = null
    /**
     * Cast to BackendLookup in sendBatch and to NameTable in copyWithDefaults; in a scratch record
     * it holds the event uptime.
     */
    @JvmField var backends: Any? = null
    /**
     * Cast to FeedViewModel for the remote calls; in a scratch record it holds the timezone
     * offset.
     */
    @JvmField var service: Any? = null
    /**
     * Cast to DbTransactor when inserting a sending message, RetryScheduler in sendBatch and
     * DispatchReceiver in copyWithDefaults; in a scratch record it holds the event code.
     */
    @JvmField var transactor: Any? = null
    /**
     * Cast to UserRepository for the current user and to ContextParameters in the copy methods; in
     * a scratch record it holds the compliance value.
     */
    @JvmField var userSource: Any? = null
    /**
     * Cast to SyncGuard, which runs each storage step of sendBatch, and to VersionNumbers in
     * copyWithDefaults; in a scratch record it holds proto payload bytes.
     */
    @JvmField var guard: Any? = null
    /**
     * Cast to ChatApi, Visibility2 or TimeSource by different methods; in a scratch record it
     * holds a JSON payload string.
     */
    @JvmField var chatApi: Any? = null
    /**
     * The constructor sets this to a Logger2, while scheduleDelay casts it to EventSink and
     * sendBatch to TimeSource; in a scratch record it holds connection info.
     */
    @JvmField var eventSink: Any? = null
    /**
     * The constructor sets a MetricsHolder here, which updateSetting casts to SettingsApi and
     * sendBatch to SyncGuard; in a scratch record it holds experiment tags.
     */
    @JvmField var settingsApi: Any? = null

    /**
     * Copies the first six arguments into fields in order, then builds eventSink and settingsApi
     * from this instance once those fields are set.
     */
    constructor(
        components: ComponentsHolder?,
        nameTable: NameTable,
        containingDeclaration: DeclarationNode,
        typeTable: DispatchReceiver?,
        versionTable: ContextParameters?,
        version: VersionNumbers,
        containerSource: Visibility2?,
        parentDeserializer: Logger2?,
        typeParameters: List<Any?>
    ) : this() {
        this.database = components
        this.backends = nameTable
        this.service = containingDeclaration
        this.transactor = typeTable
        this.userSource = versionTable
        this.guard = version
        this.chatApi = containerSource
        // The description names the declaration: a declaration named Foo gives Deserializer for
        // "Foo", and a null containerSource gives "[container not found]" as the last argument.
        this.eventSink = Logger2(this, parentDeserializer, typeParameters, "Deserializer for \"" + containingDeclaration.name + "\"", if (containerSource != null) containerSource.describe() else "[container not found]")
        settingsApi = MetricsHolder(this)
    }

    /**
     * Calls the remote service with a 10-second timeout and returns null when the response or its
     * giftId is null. Otherwise it returns a TimeOffsetValue made from the giftId and the
     * admiration flag.
     */
    suspend fun fetchTimeOffset(accountId: String): Any? {
        val feed = service as FeedViewModel
        val request = AdmirationInfoRequest(accountId)
        val info = ItemMapper.runWithTimeout(DurationUnit2.durationOf(10000L, DurationScale.MILLISECONDS), ApiCallBlock(13, null, feed, request)) as AdmirationInfoResponse?
        if (info != null) {
            val giftId = info.giftId
            if (giftId != null) {
                val longValue: Long = giftId
                // A null flag counts as false.
                val showGift = info.showAdmirationGift == true
                return TimeOffsetValue(longValue, showGift)
            }
        }
        return null
    }

    /**
     * Inserts a local warning message, then writes a cache entry for the chat so later lookups can
     * find it.
     */
    suspend fun insertAntiFraudWarning(chatId: String, time: LocalDateTime): Any? {
        val appDatabase = database as AppRoomDatabase
        // The id is the chat id with the current milliseconds appended, e.g. chat "c" at 500 ms
        // gives "c500".
        val messageId = chatId + System.currentTimeMillis()
        val message = GuildInvitationEntity(messageId, chatId, "", "", DateUtils.formatIsoUtc(time), "FORMAT_ANTI_FRAUD_WARNING", "", MessageIdGenerator.nextId(), 0, null, 1792)
        appDatabase.getMessageDao().insert(message)
        val cacheDao = appDatabase.getCacheDao()
        val entry = ChatApi2Holder(chatId)
        // The cache write runs through withTransactionContext with flags false, true, the same
        // pair deleteUserMessages uses for its write; hasMessageFor reads with true, false.
        FlowUtils.withTransactionContext(cacheDao.db, false, true, StatementBlock(5, cacheDao, entry))
        return Unit
    }

    /**
     * Loads the current user, builds a message with SENDING status and the user's decorations, and
     * inserts it through the DbTransactor. The call throws IllegalStateException when no user is
     * stored.
     */
    suspend fun insertSendingMessage(chatId: String, messageId: String, content: String, type: String, extra: ExtraContent?): Any? {
        AppLogger.debug("insertSendingMessage")
        val users = userSource as UserRepository
        val me = users.meStore.loadMe()
        if (me == null) {
            error("insertSendingMessage but userMe == null")
        }
        val userMe = me as UserMe
        // The timestamp is one minute after the current local time, formatted as ISO UTC.
        val time = LocalDateTime.now().plusMinutes(1L)
        val createdAt = DateUtils.formatIsoUtc(time)
        val messageDao = (database as AppRoomDatabase).getMessageDao()
        val userId = userMe.userId
        val signature = userMe.signature
        val status = MessageStatus.SENDING.value
        val audioUrl = extra?.audioUrl
        val audioLength = extra?.audioLength
        val metas: Iterable<*> = userMe.decorationMetas
        // The list is presized from the decoration count, with 10 used when sizeOrDefault cannot
        // get a size.
        val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(metas, 10))
        for (meta in metas as Iterable<DecorationMeta>) {
            list.add(EntityMappers.toEntity(meta))
        }
        val extraEntity = MessageExtraEntity(audioUrl, audioLength, list, -98305, -8388609)
        // Here the caller's messageId is reused in the slot where the welcome and warning inserts
        // pass MessageIdGenerator.nextId().
        val message = GuildInvitationEntity(messageId, chatId, userId, signature, createdAt, type, content, messageId, status, extraEntity, 256)
        val runner = transactor as DbTransactor
        runner.execute(InsertMessageBlock(messageDao, message, null))
        return Unit
    }

    /**
     * Returns false without writing when the profile has no voice URL text or a duration of zero
     * or less; otherwise it inserts one welcome_audio message and returns true.
     */
    suspend fun insertWelcomeAudioMessage(chatId: String, profile: UserProfile2): Any? {
        val voiceUrl = profile.voiceUrl
        val voiceDuration = profile.voiceDuration
        val logger = AppLogger
        logger.debug("user.voiceUrl " + voiceUrl + ", " + voiceDuration)
        if (!PickerUtils.hasText(voiceUrl) || voiceDuration <= 0) {
            logger.debug(StringFormatter.join("user ", profile.userId, " does not have welcome audio message"))
            return false
        }
        val time = LocalDateTime.now()
        val createdAt = DateUtils.formatIsoUtc(time)
        // Adding 1 keeps this id apart from insertWelcomeMessage's id in the same millisecond:
        // chat "c" at 500 ms gives "c500" for text and "c501" for audio.
        val messageId = chatId + (System.currentTimeMillis() + 1L)
        val message = GuildInvitationEntity(messageId, chatId, profile.userId, profile.avatar, createdAt, "welcome_audio", "", MessageIdGenerator.nextId(), 0, MessageExtraEntity(voiceUrl, voiceDuration, null, -98305, -1), 768)
        val messageDao = (database as AppRoomDatabase).getMessageDao()
        messageDao.insert(message)
        return true
    }

    /**
     * Returns false for an empty welcome text; otherwise it inserts one "welcome" message and
     * returns true.
     */
    suspend fun insertWelcomeMessage(chatId: String, profile: UserProfile2): Any? {
        val welcome = profile.welcomeMsg
        if (welcome.isEmpty()) {
            AppLogger.debug(StringFormatter.join("user ", profile.userId, " does not have welcome message"))
            return false
        }
        val time = LocalDateTime.now()
        val createdAt = DateUtils.formatIsoUtc(time)
        val messageId = chatId + System.currentTimeMillis()
        val message = GuildInvitationEntity(messageId, chatId, profile.userId, profile.avatar, createdAt, "welcome", welcome, MessageIdGenerator.nextId(), 0, null, 1792)
        val messageDao = (database as AppRoomDatabase).getMessageDao()
        messageDao.insert(message)
        return true
    }

    /**
     * Forwards the three strings unchanged as one ChatMessageRequest.
     */
    suspend fun updateUserSession(first: String, second: String, third: String): Any? {
        val api = chatApi as ChatApi
        val request = ChatMessageRequest(first, second, third)
        api.updateSession(request)
        return Unit
    }

    /**
     * Runs a read-only transactional lookup by key and reports whether a cache row came back.
     */
    suspend fun hasMessageFor(key: String): Boolean {
        val cacheDao = (database as AppRoomDatabase).getCacheDao()
        val found = FlowUtils.withTransactionContext(cacheDao.db, true, false, KeyQuery(key, 8))
        return (found as ChatApi2Holder?) != null
    }

    /**
     * Builds a sibling instance that shares database, chatApi and the current eventSink, which
     * becomes the new instance's parent logger.
     */
    fun copyWith(descriptor: DeclarationNode, typeParameters: List<Any?>, nameTable: NameTable, typeTable: DispatchReceiver?, versionTable: ContextParameters?, version: VersionNumbers): MessageRepository {
        val major = version.major
        // Versions below 1.4 keep this instance's userSource and later ones take versionTable: 1.3
        // keeps it, while 1.4 and 2.0 use the argument.
        val chosen = if ((major != 1 || version.minor < 4) && major <= 1) userSource as ContextParameters? else versionTable
        return MessageRepository(database as ComponentsHolder?, nameTable, descriptor, typeTable, chosen, version, chatApi as Visibility2?, eventSink as Logger2?, typeParameters)
    }

    suspend fun updateSetting(value: String, enabled: Boolean): Any? {
        val settings = settingsApi as SettingsApi
        // A non-numeric value makes toIntOrNull return null, which is passed to NumberUtils.orZero
        // before the update.
        val id = NumberUtils.orZero(value.toIntOrNull())
        // Enabled is sent as 1, and disabled as 2.
        val request = InviteRequest(if (enabled) 1 else 2)
        settings.update(id, request)
        return Unit
    }

    /**
     * Emits the delay wrapped in an ExceptionHandler2 into eventSink.
     */
    suspend fun scheduleDelay(delay: Long): Any? {
        val sink = eventSink as EventSink
        sink.emit(ExceptionHandler2(delay))
        return Unit
    }

    /**
     * Runs two read-only type queries for the chat and returns true when either finds its own type
     * as the first result.
     */
    suspend fun hasWelcomeMessages(chatId: String): Boolean {
        val appDatabase = database as AppRoomDatabase
        val firstDao = appDatabase.getMessageDao()
        val welcomeTypes = FlowUtils.withTransactionContext(firstDao.db, true, false, TypeQuery(1, "welcome", chatId))
        val welcomeType = (welcomeTypes as List<*>).firstOrNull() as String?
        val secondDao = appDatabase.getMessageDao()
        val audioTypes = FlowUtils.withTransactionContext(secondDao.db, true, false, TypeQuery(1, "welcome_audio", chatId))
        val audioType = (audioTypes as List<*>).firstOrNull() as String?
        return welcomeType == "welcome" || audioType == "welcome_audio"
    }

    /**
     * Runs a write transaction on the style table keyed by chat id, then sends a read-status
     * request with a 10-second timeout. The response is discarded.
     */
    suspend fun deleteUserMessages(chatId: String): Any? {
        val styleDao = (database as AppRoomDatabase).getStyleDao()
        FlowUtils.withTransactionContext(styleDao.db, false, true, KeyQuery(chatId, 1))
        val feed = service as FeedViewModel
        val request = ReadStatusRequest(chatId)
        ItemMapper.runWithTimeout(DurationUnit2.durationOf(10000L, DurationScale.MILLISECONDS), ApiCallBlock(15, null, feed, request))
        return Unit
    }

    /**
     * Deletes both welcome types for the chat; the result of the second delete is returned.
     */
    suspend fun deleteWelcomeMessages(chatId: String): Any? {
        val appDatabase = database as AppRoomDatabase
        appDatabase.getMessageDao().deleteByAccount(chatId, "welcome")
        return appDatabase.getMessageDao().deleteByAccount(chatId, "welcome_audio")
    }

    /**
     * Repeatedly loads pending events for the target through the guard, uploads them and records
     * the outcome. It stops early on an empty batch or a transient failure. When the guard reports
     * no more work, it finishes with the largest next-request wait seen.
     */
    fun sendBatch(context: TransportTarget, attempt: Int) {
        val extras = context.extras
        val syncGuard = guard as SyncGuard
        val backend = (backends as BackendLookup).get(context.backendName)
        // When CompletionResult.OK is null, the loop is skipped and Failures.nullValue is called
        // instead.
        if (CompletionResult.OK != null) {
            var maxNextRequestWait = 0L
            // Step 0 asks whether work remains and step 1 loads the batch; both run inside the
            // guard.
            while (syncGuard.runCritical(UploaderStep(this, context, 0)) as Boolean) {
                val events = syncGuard.runCritical(UploaderStep(this, context, 1)) as Iterable<*>
                if (!events.iterator().hasNext()) {
                    // An empty batch returns at once, without running FinishStep.
                    return
                }
                // The labelled block yields the upload result; an early return@request gives a
                // result without leaving sendBatch.
                val result: LogResult = run request@{
                    if (backend == null) {
                        StringConcatUtils.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", context)
                        return@request LogResult(CompletionResult.FATAL_ERROR, -1L)
                    }
                    val payloads = ArrayList<Any?>()
                    for (event in events as Iterable<StoredEvent>) {
                        payloads.add(event.event)
                    }
                    // With extras present, one client-metrics event is added. It is read from the
                    // guard, proto-encoded into memory and decorated by the backend.
                    if (extras != null) {
                        val metricsStore = settingsApi as SyncGuard
                        val metrics = syncGuard.runCritical(MetricsStep(metricsStore, 0)) as HealthMetrics
                        val builder = EventBuilder()
                        builder.metadata = HashMap<Any?, Any?>()
                        builder.eventMillis = (chatApi as TimeSource).now()
                        builder.uptimeMillis = (eventSink as TimeSource).now()
                        builder.transportName = "GDT_CLIENT_METRICS"
                        val encoding = PayloadEncoding("proto")
                        val encoder = MetricsCodec.encoder
                        val stream = ByteArrayOutputStream()
                        try {
                            encoder.encode(metrics, stream)
                        } catch (e: IOException) {
                            // an in-memory stream does not fail
                        }
                        val bytes = stream.toByteArray()
                        builder.payload = EncodedBytes(encoding, bytes)
                        val metricsEvent = builder.build()
                        payloads.add((backend as CctBackend).decorate(metricsEvent))
                    }
                    val cct = backend as CctBackend
                    // Groups payloads by transport name, e.g. transports a, b, a give a=[e1, e3]
                    // and b=[e2].
                    val byTransport = HashMap<Any?, Any?>()
                    for (payload in payloads as ArrayList<LoggedEvent>) {
                        val name = payload.transportName
                        if (!byTransport.containsKey(name)) {
                            val group = ArrayList<Any?>()
                            group.add(payload)
                            byTransport[name] = group
                            continue
                        }
                        (byTransport[name] as MutableList<Any?>).add(payload)
                    }
                    val requests = ArrayList<Any?>()
                    for (entry in byTransport.entries) {
                        // Device details for a group come from its first event only.
                        val first = (entry.value as List<*>)[0] as LoggedEvent
                        val qos = QosLevel.DEFAULT
                        val requestMillis = cct.wallClock.now()
                        val requestUptime = cct.uptimeClock.now()
                        val clientKind = ClientKind.ANDROID_FIREBASE
                        val sdkVersion = first.metaInt("sdk-version")
                        val model = first.metaString("model")
                        val hardware = first.metaString("hardware")
                        val device = first.metaString("device")
                        val product = first.metaString("product")
                        val osBuild = first.metaString("os-uild")
                        val manufacturer = first.metaString("manufacturer")
                        val fingerprint = first.metaString("fingerprint")
                        val country = first.metaString("country")
                        val locale = first.metaString("locale")
                        val mccMnc = first.metaString("mcc_mnc")
                        val applicationBuild = first.metaString("application_build")
                        val deviceInfo = DeviceInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild)
                        val clientDetails = ClientDetails(clientKind, deviceInfo)
                        // A numeric key becomes logSource and any other key becomes logSourceName:
                        // "1234" gives 1234, and "abc" gives the name "abc".
                        var logSource: Int?
                        var logSourceName: String?
                        try {
                            logSource = Integer.parseInt(entry.key as String)
                            logSourceName = null
                        } catch (e: NumberFormatException) {
                            logSourceName = entry.key as String
                            logSource = null
                        }
                        val records = ArrayList<Any?>()
                        for (event in entry.value as List<LoggedEvent>) {
                            val payload = event.payload
                            val encryptedIds = event.experimentIdsEncrypted
                            val encoding = payload.encoding
                            val bytes = payload.bytes
                            // A fresh instance collects each event's fields. Proto bytes go in
                            // guard and JSON text in chatApi, and any other encoding is skipped
                            // with a warning when warnings are loggable.
                            val record: MessageRepository
                            if (encoding == PayloadEncoding("proto")) {
                                record = MessageRepository()
                                record.guard = bytes
                            } else {
                                if (encoding != PayloadEncoding("json")) {
                                    val tag = "TRuntime.".plus("CctTransportBackend")
                                    if (Log.isLoggable(tag, 5)) {
                                        Log.w(tag, "Received event of unsupported encoding $encoding. Skipping...")
                                    }
                                    continue
                                }
                                val charset = Charset.forName("UTF-8")
                                val json = String(bytes, charset)
                                record = MessageRepository()
                                record.chatApi = json
                            }
                            record.database = event.eventMillis
                            record.backends = event.uptimeMillis
                            val offset = event.metadata["tz-offset"] as String?
                            record.service = if (offset == null) 0L else java.lang.Long.valueOf(offset).toLong()
                            val netType = NetworkKind.forNumber(event.metaInt("net-type"))
                            val subtype = MobileNetworkSubtype.forNumber(event.metaInt("mobile-subtype"))
                            record.eventSink = ConnectionInfo(netType, subtype)
                            val code = event.code
                            if (code != null) {
                                record.transactor = code
                            }
                            val productId = event.productId
                            if (productId != null) {
                                val product = ProductId(productId)
                                val privacy = PrivacyInfo(product)
                                val source = ComplianceSource.EVENT_OVERRIDE
                                record.userSource = Compliance(privacy, source)
                            }
                            val clearIds = event.experimentIdsClear
                            if (clearIds != null || encryptedIds != null) {
                                record.settingsApi = ExperimentTags(clearIds, encryptedIds)
                            }
                            // Names every missing required value, e.g. missing both times gives "
                            // eventTimeMs eventUptimeMs" and an IllegalStateException.
                            var missing = if (record.database as Long? == null) " eventTimeMs" else ""
                            if (record.backends as Long? == null) {
                                missing = missing + " eventUptimeMs"
                            }
                            if (record.service as Long? == null) {
                                missing = missing + " timezoneOffsetSeconds"
                            }
                            if (missing.isNotEmpty()) {
                                error("Missing required properties:" + missing)
                            }
                            records.add(EventRecord(record.database as Long, record.transactor as Int?, record.userSource as Compliance?, record.backends as Long, record.guard as ByteArray?, record.chatApi as String?, record.service as Long, record.eventSink as ConnectionInfo?, record.settingsApi as ExperimentTags?))
                        }
                        requests.add(UploadRequest(requestMillis, requestUptime, clientDetails, logSource, logSourceName, records, qos))
                    }
                    val batch = UploadBatch(requests)
                    // The backend endpoint is used unless extras supply a URL. Extras may also
                    // supply the API key, and extras that fail to parse end the batch as
                    // FATAL_ERROR.
                    var endpoint = cct.endpoint
                    var apiKey: String? = null
                    if (extras != null) {
                        try {
                            val parsed = EndpointExtras.parse(extras)
                            apiKey = parsed.apiKey
                            val url = parsed.url
                            if (url != null) {
                                endpoint = CctBackend.parseUrl(url)
                            }
                        } catch (illegalArgumentException: IllegalArgumentException) {
                            return@request LogResult(CompletionResult.FATAL_ERROR, -1L)
                        }
                    }
                    try {
                        var request: HttpRequestSpec? = HttpRequestSpec(endpoint, batch, apiKey, 24)
                        val sender = RequestSender(2, cct)
                        // The do-while sends at most five requests. After each redirect the
                        // counter drops, so the fifth response is kept even if it is a redirect.
                        var redirectsLeft = 5
                        var response: HttpResult
                        do {
                            response = sender.send(request!!)
                            val redirect = response.redirect as URL?
                            if (redirect != null) {
                                StringConcatUtils.debug("CctTransportBackend", "Following redirect to: %s", redirect)
                                request = HttpRequestSpec(redirect, request.batch as UploadBatch, request.apiKey as String?, 24)
                            } else {
                                request = null
                            }
                        } while (request != null && --redirectsLeft >= 1)
                        // 200 gives OK with the server's next-request wait and 400 gives
                        // INVALID_PAYLOAD. Other codes below 500 except 404 give FATAL_ERROR,
                        // while 404, codes of 500 or above and IOExceptions give TRANSIENT_ERROR.
                        val code = response.code
                        if (code == 200) {
                            LogResult(CompletionResult.OK, response.nextRequestMillis)
                        } else if (code < 500 && code != 404) {
                            if (code == 400) {
                                LogResult(CompletionResult.INVALID_PAYLOAD, -1L)
                            } else {
                                LogResult(CompletionResult.FATAL_ERROR, -1L)
                            }
                        } else {
                            LogResult(CompletionResult.TRANSIENT_ERROR, -1L)
                        }
                    } catch (iOException: IOException) {
                        StringConcatUtils.error("CctTransportBackend", "Could not make request to the backend", iOException)
                        LogResult(CompletionResult.TRANSIENT_ERROR, -1L)
                    }
                }
                val status = result.status
                // A transient failure stores the events for retry and reschedules the target with
                // attempt + 1. It then returns, skipping FinishStep.
                if (status == CompletionResult.TRANSIENT_ERROR) {
                    syncGuard.runCritical(RetryStep(this, events, context, maxNextRequestWait))
                    (transactor as RetryScheduler).schedule(context, attempt + 1, true)
                    return
                }
                // Every non-transient result runs step 27 on the batch, whether OK, invalid or
                // fatal.
                syncGuard.runCritical(BatchStep(27, this, events))
                if (status == CompletionResult.OK) {
                    // Keeps the largest wait across batches, e.g. waits 0 and 300 leave 300.
                    maxNextRequestWait = Math.max(maxNextRequestWait, result.nextRequestMillis)
                    if (extras != null) {
                        // After a successful upload that carried a metrics event, the metrics are
                        // reset.
                        syncGuard.runCritical(ResetStep(12, this))
                    }
                } else if (status == CompletionResult.INVALID_PAYLOAD) {
                    // Counts rejected events per transport, e.g. three "a" events and one "b"
                    // event give {a=3, b=1}, which step 28 records.
                    val counts = HashMap<Any?, Any?>()
                    for (event in events as Iterable<StoredEvent>) {
                        val name = event.event.transportName
                        if (!counts.containsKey(name)) {
                            counts[name] = 1
                            continue
                        }
                        counts[name] = (counts[name] as Int) + 1
                    }
                    syncGuard.runCritical(BatchStep(28, this, counts))
                }
            }
            // Runs only when the guard reports no more work, passing the largest wait.
            syncGuard.runCritical(FinishStep(maxNextRequestWait, this, context))
            return
        }
        Failures.nullValue("Null status")
    }

    companion object {
        @JvmStatic
        fun copyWithDefaults(repository: MessageRepository, descriptor: ClassDeclarationNode, typeParameters: List<Any?>): MessageRepository {
            return repository.copyWith(descriptor, typeParameters, repository.backends as NameTable, repository.transactor as DispatchReceiver?, repository.userSource as ContextParameters?, repository.guard as VersionNumbers)
        }
    }
}
