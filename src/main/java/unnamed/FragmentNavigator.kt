/*
 * Groups unrelated helpers behind one class that implements four callback interfaces: byte-range
 * copying, child lookup by capture status, timestamp extraction and creating a dispatcher from a
 * background executor. Its companion holds retry and fallback policies for load errors, a builder
 * of event parameters from view text, launchers for two screens and an uploader of stored crash
 * reports. Several companion fields are separate FragmentNavigator instances made with the same
 * variant. Shared state lives in ViewModelLazy.current and CrashReporter.reportedErrors, which
 * instance() and isIntegrityFlagged check before each guarded step.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.pk.feature.decoration.preview.OneTimeAnimatedResourcePreviewDialog
import com.pk.feature.my_profile.promote.greetings.GreetingsSettingsFragment
import com.pk.model.DecorationMeta
import org.json.JSONArray
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor

class FragmentNavigator : AsyncTransformer, ValueExtractor, InstanceProvider, ItemExpander {

    constructor() {
        // Reading these defaults makes sure their holders are initialized
        val config: SyncConfig = SyncDefaults.config
        val mode: ExecutionMode = ExecutionMode.standard
    }

    /**
     * The variant argument is not read, and this constructor skips the default initialization done
     * by the no-argument one.
     */
    constructor(variant: Int)

    /** Returns the shared instance, creating it first if none exists yet. */
    @Synchronized
    fun instance(): ViewModelLazy {
        // Once CrashReporter has recorded ViewModelLazy in reportedErrors, every later access to
        // ViewModelLazy.current is skipped; any throw while reading or writing it is reported to
        // CrashReporter instead of propagating.
        val contains = CrashReporter.reportedErrors.contains(ViewModelLazy::class.java)
        var result: ViewModelLazy? = null
        val current: ViewModelLazy?
        if (!contains) {
            current = try {
                ViewModelLazy.current
            } catch (ex: Throwable) {
                CrashReporter.report(ViewModelLazy::class.java, ex)
                null
            }
        } else {
            current = null
        }
        // When no instance exists, a new ViewModelLazy(0) is stored and then read back, so the
        // value returned is whatever current holds after the write; @Synchronized keeps two
        // callers of this method from both creating one.
        if (current == null) {
            val created = ViewModelLazy(0)
            if (!CrashReporter.reportedErrors.contains(ViewModelLazy::class.java)) {
                try {
                    ViewModelLazy.current = created
                } catch (ex: Throwable) {
                    CrashReporter.report(ViewModelLazy::class.java, ex)
                }
            }
        }
        if (!CrashReporter.reportedErrors.contains(ViewModelLazy::class.java)) {
            try {
                result = ViewModelLazy.current
            } catch (ex: Throwable) {
                CrashReporter.report(ViewModelLazy::class.java, ex)
            }
        }
        return result!!
    }

    /**
     * Maps 7 to 6 and every other value to 3.
     */
    fun recordCallSite(x: Int): Int {
        if (x == 7) return 6
        return 3
    }

    /**
     * Copies length bytes starting at offset, e.g. offset 4 and length 8 give stream[4..11];
     * Arrays.copyOfRange throws when offset is negative or past the array end, and pads with zeros
     * when offset+length runs beyond it.
     */
    override fun processSecondaryDex(offset: Int, length: Int, stream: ByteArray): ByteArray? {
        return Arrays.copyOfRange(stream, offset, length + offset)
    }

    /**
     * Looks up the children registered for the item in CaptureTables.children; the cast throws
     * ClassCastException for any item that is not a CaptureStatus, and an absent key yields null.
     */
    override fun expand(item: Any?): Iterable<*>? {
        val map = CaptureTables.children
        return map.get(item as CaptureStatus) as Iterable<*>?
    }

    /** Runs the integrity model on [text]; any label other than "none" counts as flagged. */
    fun isIntegrityFlagged(text: String): Boolean {
        // Returns false at once if this object is already among the reported errors.
        val crashing = CrashReporter.reportedErrors
        if (crashing.contains(this)) {
            return false
        }
        val contains: Boolean
        try {
            contains = crashing.contains(this)
        } catch (ex: Throwable) {
            CrashReporter.report(this, ex)
            return false
        }
        var label: String? = null
        if (!contains) {
            try {
                // The model receives an all-zero dense vector of 30 floats alongside the text; a
                // null result or a null first label is treated as "none".
                val dense = FloatArray(30)
                for (index in 0 until 30) {
                    dense[index] = 0.0f
                }
                val labels = ModelPredictor.predict(ModelTask.MTML_INTEGRITY_DETECT, arrayOf(dense), arrayOf(text))
                if (labels != null) {
                    label = labels[0]
                    if (label == null) {
                        label = "none"
                    }
                } else {
                    label = "none"
                }
            } catch (ex: Throwable) {
                // A failure in prediction is reported, and a failure while reporting it is
                // reported in turn and ends with false.
                try {
                    CrashReporter.report(this, ex)
                } catch (inner: Throwable) {
                    CrashReporter.report(this, inner)
                    return false
                }
            }
        }
        try {
            return "none" != label
        } catch (ex: Throwable) {
            CrashReporter.report(this, ex)
        }
        return false
    }

    override fun create(container: DependencyContainer): Any {
        // Resolves the Executor bound under the BackgroundQualifier key and wraps it with
        // DispatcherFactory; the cast fails if the container returns anything else.
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return DispatcherFactory.from(executor as Executor)
    }

    override fun extract(item: Any?): Any {
        // Throws ClassCastException when item is not a TimedEntry.
        return (item as TimedEntry).timestamp()
    }

    companion object {
        @JvmField
        var retryEnabled: Boolean = false

        @JvmField
        var crashReportingEnabled: Boolean = false

        /**
         * Each of these constants is a distinct FragmentNavigator built with the one-argument
         * constructor, so none of them runs the default initialization.
         */
        @JvmField
        val INSTANCE = FragmentNavigator(0)

        @JvmField
        val sync = SyncLock2()

        @JvmField
        val DEFAULT = FragmentNavigator(0)

        @JvmField
        val SHARED = FragmentNavigator(0)

        @JvmField
        val COMMON = FragmentNavigator(0)

        @JvmField
        val STANDARD = FragmentNavigator(0)

        @JvmField
        val PRIMARY = FragmentNavigator(0)

        @JvmField
        val MAIN = FragmentNavigator(0)

        @JvmField
        val BASIC = FragmentNavigator(0)

        @JvmField
        val reporter = ReportQueue()

        /** Falls back to another location for certain HTTP status codes when one is left. */
        @JvmStatic
        fun getFallbackSelection(options: FallbackOptions, info: LoadErrorInfo): FallbackSelection? {
            // Only HttpStatusException failures with one of the listed codes can fall back; e.g.
            // totalCount 3 and excludedCount 1 leave 2 and yield FallbackSelection(60000, 2),
            // while 3 and 2 leave 1 and yield null.
            val exception = info.exception as IOException?
            if (exception is HttpStatusException) {
                val code = exception.responseCode
                if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
                    if (options.totalCount - options.excludedCount > 1) {
                        return FallbackSelection(60000L, 2)
                    }
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun collectParameters(binding: EventBinding?, rootView: View, hostView: View): Bundle {
            // A null binding yields an empty Bundle.
            val bundle = Bundle()
            if (binding != null) {
                val parameters = Collections.unmodifiableList(binding.parameters)
                for (parameter in parameters) {
                    val value = parameter.value
                    val path = parameter.path
                    val name = parameter.name
                    // A non-empty literal value wins; otherwise the parameter's path is matched
                    // from hostView when pathType is "relative" and from rootView for any other
                    // type.
                    if (value != null && value.length > 0) {
                        bundle.putString(name, parameter.value)
                        continue
                    }
                    if (path.size > 0) {
                        val matches = if (parameter.pathType == "relative")
                            ViewMatcher.findViews(hostView, path, 0, -1, hostView.javaClass.simpleName)
                        else
                            ViewMatcher.findViews(rootView, path, 0, -1, rootView.javaClass.simpleName)
                        // The first matched view with non-empty text supplies the value; a
                        // parameter whose views all have empty text adds nothing, and a later
                        // parameter with the same name replaces an earlier one.
                        for (match in matches) {
                            if (match.view() == null) {
                                continue
                            }
                            val text = ViewText.of(match.view())
                            if (text.length > 0) {
                                bundle.putString(name, text)
                                break
                            }
                        }
                    }
                }
            }
            return bundle
        }

        /** No retry for these failures; otherwise the delay grows by a second per error, up to five. */
        @JvmStatic
        fun getRetryDelayMs(info: LoadErrorInfo): Long {
            // The four listed exception types never retry; for others the cause chain is walked,
            // and a DataSourceError with reason 2008 anywhere in it also returns the no-retry
            // value -9223372036854775807.
            var cause: Throwable? = info.exception as IOException?
            if (cause !is MalformedDataException && cause !is FileNotFoundException &&
                cause !is PolicyViolationException && cause !is UnexpectedLoadException
            ) {
                while (cause != null) {
                    if (cause is DataSourceError && cause.reason == 2008) {
                        return -9223372036854775807L
                    }
                    cause = cause.cause
                }
                // Delay is (errorCount - 1) seconds capped at 5000 ms: errorCount 1 gives 0, 3
                // gives 2000, 8 gives 5000.
                return Math.min((info.errorCount - 1) * 1000, 5000).toLong()
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun showGreetingsSettings(host: androidx.fragment.app.d, i: Int) {
            val fragment = GreetingsSettingsFragment()
            // The container id is set on the fragment as well as passed to showFragment, with the
            // fragment's class name as tag.
            fragment.containerId = i
            CoroutineLauncher.showFragment(host, fragment, i, "GreetingsSettingsFragment", 8)
        }

        @JvmStatic
        fun showAnimatedPreview(host: androidx.fragment.app.d, meta: DecorationMeta) {
            val dialog = OneTimeAnimatedResourcePreviewDialog()
            // The dialog is shown with its class name as tag.
            dialog.decorationMeta = meta
            DialogLauncher.show(dialog, host, "OneTimeAnimatedResourcePreviewDialog")
        }

        /** Sends up to five valid crash reports from the reports directory. */
        @JvmStatic
        fun sendCrashReports() {
            // Nothing is sent while FlowUtils2 reports a restricted state.
            if (FlowUtils2.isRestricted()) {
                return
            }
            val directory = AlignmentLayoutBase.getReportsDirectory()
            val files: Array<File>
            if (directory == null) {
                files = arrayOf()
            } else {
                // A missing directory or a failed listing gives no files; only files accepted by
                // ReportFileFilter(6) are loaded.
                files = directory.listFiles(ReportFileFilter(6)) ?: arrayOf()
            }
            val reports = ArrayList<CrashReport>(files.size)
            for (file in files) {
                reports.add(CrashReportLoader.load(file))
            }
            val validReports = ArrayList<CrashReport>()
            for (report in reports) {
                // Reports failing isValid are dropped before sorting, so the five sent are the
                // first five valid reports in ReportComparator(7) order.
                if (report.isValid()) {
                    validReports.add(report)
                }
            }
            val sorted = validReports.sortedWith(ReportComparator(7))
            val array = JSONArray()
            for (index in 0 until Math.min(sorted.size, 5)) {
                array.put(sorted[index])
            }
            // The callback receives the whole sorted valid list, not just the five sent.
            AlignmentLayoutBase.sendReports("crash_reports", array, ReportUploadCallback(1, sorted))
        }
    }
}
