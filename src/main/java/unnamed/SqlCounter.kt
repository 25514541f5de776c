/*
 * Collects helpers for several unrelated jobs in one companion object: directional focus search
 * over a tree of modifier nodes, a SQLite row-change count, a combinatorial counting routine with
 * its binomial helper, a file-URI check, a scan of box headers at the start of a media stream, and
 * Compose functions for banners, a lottery panel, toggles, sort controls, room cards and home-feed
 * sections. Focus search runs from searchFocusHierarchy through searchFocusDirection and
 * searchFocusInChildren into findNextFocusCandidate, which ranks rectangles using
 * isBetterCandidate and its three geometric tests. Every Compose function follows one pattern: it
 * opens a restart group under a fixed key, folds per-parameter change bits into a mask, emits
 * nodes only when that mask reports a change, and then registers a restarter that holds the same
 * arguments. Where one of these functions calls another, it passes shifted slices of its own mask,
 * so the callee can reuse change checks that were already made.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.playone.R
import java.io.File
import java.util.ArrayList
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

abstract class SqlCounter {
    /**
     * Subclasses supply the rectangle; null means they have no rectangle to report.
     */
    abstract fun getFocusRect(): FragmentResult?

    companion object {
        const val NONE: Int = 0

        // One shared zero-length array, exposed as a plain static field so Java callers can read
        // it without a getter.
        @JvmField
        val EMPTY_INT_ARRAY: IntArray = intArrayOf()

        // Holds exactly 29 entries. hasSupportedMp4Brand scans this table linearly with the bound
        // 29 written into its loop, so adding or removing an entry also requires changing that
        // bound.
        private val COMPATIBLE_BRANDS: IntArray = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593,
            1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332, 1885955686,
        )

        // Returns the bounds of a modifier node in one of two forms. When z is true, the result is
        // the node's bounds in root coordinates. When z is false, the result is its local bounding
        // box measured against the root coordinates, with z1 passed through to localBoundingBoxOf.
        @JvmStatic
        fun computeFocusBounds(
            ne: ModifierNode,
            z: Boolean,
            z1: Boolean,
        ): FragmentResult {
            // A node that is not attached has no coordinator to ask, so the function returns
            // FragmentResult.ZERO instead of calling requireCoordinator.
            if (!ne.node.isAttached) {
                return FragmentResult.ZERO
            } else if (!z) {
                val npa1: NestedPrefetchController = NodeUtils.requireCoordinator(ne, 8)
                return CoordinateUtils.findRootCoordinates(npa1).localBoundingBoxOf(npa1, z1)
            } else {
                return NodeUtils.requireCoordinator(ne, 8).boundsInRoot()
            }
        }

        // Picks the best focus candidate in tk relative to the source rectangle asc1. Direction 3
        // looks toward smaller x, 4 toward larger x, 5 toward smaller y and 6 toward larger y;
        // these are the tests isCandidateInDirection applies. It returns null when no focusable
        // entry lies in that direction.
        @JvmStatic
        fun findNextFocusCandidate(
            tk: NodeVector<FlagProvider>,
            asc1: FragmentResult,
            i: Int,
        ): FlagProvider? {
            var uk: FlagProvider? = null
            var asc2: FragmentResult
            // The starting "best" is the source moved one full width plus 1 to the opposite side.
            // Example: for source (100,0,200,50) and i=3 it becomes (201,0,301,50), which fails
            // isCandidateInDirection, so any real candidate in the direction replaces it.
            if (i == 3) {
                asc2 = asc1.translate(asc1.right - asc1.left + 1.0f, 0.0f)
            } else if (i == 4) {
                asc2 = asc1.translate(-(asc1.right - asc1.left + 1.0f), 0.0f)
            } else if (i == 5) {
                asc2 = asc1.translate(0.0f, asc1.bottom - asc1.top + 1.0f)
            } else {
                // Only directions 3 to 6 are valid. Any other value reports an illegal state, and
                // the function returns null if that report returns.
                if (i != 6) {
                    ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                    return null
                }
                asc2 = asc1.translate(0.0f, -(asc1.bottom - asc1.top + 1.0f))
            }

            // Reads the backing array and the logical size separately, because the array can be
            // longer than size and its tail slots must not be read.
            val a1 = tk.content
            val c: Int = tk.size

            for (i1 in 0..<c) {
                val uk1: FlagProvider = a1[i1] as FlagProvider

                // Entries that cannot currently take focus are skipped without having their
                // rectangle computed.
                if (FocusNodeUtils.isFocusable(uk1)) {
                    val asc3: FragmentResult = FocusNodeUtils.focusRect(uk1)

                    // When a candidate wins, its rectangle becomes the new bar, so every later
                    // entry is compared against the best one found so far rather than against the
                    // starting placeholder.
                    if (isBetterCandidate(asc3, asc2, asc1, i)) {
                        uk = uk1
                        asc2 = asc3
                    }
                }
            }

            return uk
        }

        // Runs SQLite's changes() function on dld1 and returns its single result, which is the row
        // count affected by the most recent modifying statement on that connection.
        @JvmStatic
        fun getChangeCount(dld1: SqlConnection): Int {
            val ild1: LocalSqliteStatement =
                dld1.prepare("SELECT changes()")

            val l: Long

            // If step or getLong throws, the catch hands the statement and the error to
            // closeFinally and then rethrows, so the statement is closed on both the success path
            // and the failure path.
            try {
                ild1.step()
                l = ild1.getLong(0)
            } catch (e1: Throwable) {
                try {
                    throw e1
                } finally {
                    IconHelper.closeFinally(ild1, e1)
                }
            }

            // The success path closes the statement with a null cause after the value has already
            // been read.
            IconHelper.closeFinally(ild1, null)
            // The Long from SQLite is narrowed with toInt, which wraps for counts above
            // Int.MAX_VALUE.
            return l.toInt()
        }

        // Tests whether candidate asc1 lies in direction i from source asc2, which requires both a
        // strict edge test and a separation test. Example for i=3 with source (100,0,200,50):
        // candidate (0,0,80,50) passes because 200>80 and 100>0. Candidate (150,0,250,50) fails
        // because 200>250 and 100>=250 are both false.
        @JvmStatic
        fun isCandidateInDirection(
            i: Int,
            asc1: FragmentResult,
            asc2: FragmentResult,
        ): Boolean {
            if (i == 3) {
                val c: Float = asc2.right
                val a1: Float = asc2.left
                val c1: Float = asc1.right

                return (c > c1 || a1 >= c1) && a1 > asc1.left
            } else if (i == 4) {
                val a1: Float = asc2.left
                val c: Float = asc2.right
                val a2: Float = asc1.left

                return (a1 < a2 || c <= a2) && c < asc1.right
            } else if (i == 5) {
                val d: Float = asc2.bottom
                val b: Float = asc2.top
                val d1: Float = asc1.bottom

                return (d > d1 || b >= d1) && b > asc1.top
            } else if (i == 6) {
                val b: Float = asc2.top
                val d: Float = asc2.bottom
                val b1: Float = asc1.top

                return (b < b1 || d <= b1) && d < asc1.bottom
            } else {
                ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                return false
            }
        }

        // Scores candidate asc2 against source asc1 as minor² + 13·major², where the lower score
        // is closer. Example for i=3 with source (100,0,200,50) and candidate (0,20,80,60): major
        // gap = 100−80 = 20, minor = 25−40 = −15, score = 225 + 13·400 = 5425.
        @JvmStatic
        fun getFocusDistanceScore(
            i: Int,
            asc1: FragmentResult,
            asc2: FragmentResult,
        ): Long {
            val a1: Float
            val c: Float
            if (i == 3) {
                a1 = asc1.left
                c = asc2.right
            } else if (i == 4) {
                a1 = asc2.left
                c = asc1.right
            } else if (i == 5) {
                a1 = asc1.top
                c = asc2.bottom
            } else {
                if (i != 6) {
                    ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                    return 0L
                }

                a1 = asc2.top
                c = asc1.bottom
            }

            // The major-axis gap is clamped at 0, so candidates that overlap the source along the
            // direction count as touching it rather than lying at a negative distance.
            val f: Float = a1 - c
            val l: Long = (if (f < 0.0f) 0.0f else f).toLong()

            val f1: Float
            val b: Float
            val d: Float
            // The minor axis is perpendicular to the move: horizontal directions compare vertical
            // centres, and vertical directions compare horizontal centres.
            if (i == 3 || i == 4) {
                val b1: Float = asc1.top
                f1 = (asc1.bottom - b1) / 2.0f + b1
                b = asc2.top
                d = asc2.bottom
            } else {
                if (i != 5 && i != 6) {
                    ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                    return 0L
                }
                val a2: Float = asc1.left
                f1 = (asc1.right - a2) / 2.0f + a2
                b = asc2.left
                d = asc2.right
            }

            // The centre offset is truncated to a Long before squaring, so differences under 1
            // pixel count as 0. The factor 13 makes the gap along the direction dominate the
            // sideways offset.
            val l1: Long = (f1 - ((d - b) / 2.0f + b)).toLong()
            return l1 * l1 + 13L * l * l
        }

        // Despite its name, returns the height (lineBottom − lineTop) of the text line that holds
        // character offset i. It returns 0 for a negative offset, for empty input text, or when
        // the offset lies past the end of the clamped line.
        @JvmStatic
        fun getCursorWidth(ohf1: LayoutResultData, i: Int): Float {
            if (i >= 0) {
                val a1 = ohf1.input

                val b = ohf1.multiParagraph

                if (a1.text.content.length != 0) {
                    // The line index is clamped to both the last laid-out line and the line limit.
                    // Example: lineForOffset = 9 with lineCount = 5 and lineLimit = 3 gives min =
                    // 2.
                    val min: Int = Math.min(b.lineForOffset(i), Math.min(b.lineCount - 1, b.lineLimit - 1))

                    // After clamping, an offset beyond the end of that line is treated as not
                    // shown and falls through to return 0.
                    if (i <= b.lineEnd(min, false)) {
                        b.checkLineIndex(min)
                        val h: ArrayList<*> = b.infos
                        // The line index is global across all paragraphs, so it finds the
                        // paragraph entry that owns the line and subtracts that paragraph's
                        // startLine to get a paragraph-local index for its layout.
                        val feb1: ParagraphEntry = h[ParagraphSearch.findByLine(min, h)] as ParagraphEntry

                        val a2 = feb1.paragraph
                        val i1: Int = min - feb1.startLine
                        val d = a2.layout

                        return d.lineBottom(i1) - d.lineTop(i1)
                    }
                }
            }
            return 0.0f
        }

        // Decides whether asc2 beats asc3 as seen from source asc1 in direction i, because asc2
        // overlaps the source's beam and asc3 does not. It returns false whenever asc3 is in the
        // beam or asc2 is not.
        @JvmStatic
        fun isCandidateBlocked(
            asc1: FragmentResult,
            asc2: FragmentResult,
            asc3: FragmentResult,
            i: Int,
        ): Boolean {
            val w: Boolean = overlapsInDirection(i, asc3, asc1)
            val b: Float = asc3.top
            val d: Float = asc3.bottom
            val a1: Float = asc3.left
            val c: Float = asc3.right
            val d1: Float = asc1.bottom
            val b1: Float = asc1.top
            val c1: Float = asc1.right
            val a2: Float = asc1.left

            // w records whether asc3 overlaps the source's beam. The rest of the method runs only
            // when asc3 lies outside the beam and asc2 lies inside it.
            if (!w && overlapsInDirection(i, asc2, asc1)) {
                // If asc3 is not fully beyond the source's leading edge (for i=3, source.left >=
                // asc3.right fails), then asc2 wins outright.
                if (i == 3) {
                    if (!(a2 >= c)) {
                        return true
                    }
                } else if (i == 4) {
                    if (!(c1 <= a1)) {
                        return true
                    }
                } else if (i == 5) {
                    if (!(b1 >= d)) {
                        return true
                    }
                } else {
                    if (i != 6) {
                        ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                        return false
                    }
                    if (!(d1 <= b)) {
                        return true
                    }
                }

                // For the two horizontal directions, a beam overlap alone is enough for asc2 to
                // win.
                if (i == 3 || i == 4) {
                    return true
                }

                // f is the gap from the source to asc2 along the direction, clamped at 0 on the
                // following lines.
                var f: Float
                if (i == 3) {
                    f = a2 - asc2.right
                } else if (i == 4) {
                    f = asc2.left - c1
                } else if (i == 5) {
                    f = b1 - asc2.bottom
                } else {
                    if (i != 6) {
                        ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                        return false
                    }
                    f = asc2.top - d1
                }

                if (f < 0.0f) {
                    f = 0.0f
                }

                // f1 runs from the source's leading edge to asc3's far edge along the same axis,
                // and it is raised to at least 1 on the return line.
                val f1: Float
                if (i == 3) {
                    f1 = a2 - a1
                } else if (i == 4) {
                    f1 = c - c1
                } else if (i == 5) {
                    f1 = b1 - b
                } else {
                    if (i != 6) {
                        ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                        return false
                    }
                    f1 = d - d1
                }

                // asc2 wins only if it is closer than asc3 reaches. Example for i=5 with source
                // top 100, asc2 bottom 90 and asc3 top 20: f = 10, f1 = 80, so the result is true.
                return f < (if (f1 < 1.0f) 1.0f else f1)
            }

            return false
        }

        // Decides whether candidate asc1 should replace current best asc2 for source asc3 in
        // direction i. The checks run in order: candidate in direction, best in direction, beam
        // advantage each way, and finally the lower getFocusDistanceScore.
        @JvmStatic
        fun isBetterCandidate(
            asc1: FragmentResult,
            asc2: FragmentResult,
            asc3: FragmentResult,
            i: Int,
        ): Boolean {
            if (!isCandidateInDirection(i, asc1, asc3)) {
                return false
            } else if (!isCandidateInDirection(i, asc2, asc3)) {
                return true
            } else if (isCandidateBlocked(asc3, asc1, asc2, i)) {
                return true
            } else if (isCandidateBlocked(asc3, asc2, asc1, i)) {
                return false
            } else {
                return getFocusDistanceScore(
                    i,
                    asc3,
                    asc1
                ) < getFocusDistanceScore(i, asc3, asc2)
            }
        }

        // Computes the combinatorial value of the element widths in [iss].
        @JvmStatic
        fun countPartitions(iss: IntArray, i: Int, z: Boolean): Int {
            // i1 starts as the sum of all widths and shrinks by each element's width as the outer
            // loop advances, so at each step it holds the total still to be placed.
            var i1: Int = 0

            for (width: Int in iss) {
                i1 += width
            }

            val length: Int = iss.size

            var i2: Int = 0
            var i3: Int = 0
            var i4: Int = 0

            // Walks every element except the last. The last element's width is fixed by the
            // remaining total, so it adds nothing, and the running sum i3 is returned.
            while (true) {
                val i5: Int = length - 1
                if (i2 >= i5) {
                    return i3
                }

                // i4 tracks whether the current element is still at its minimum width. Its bit is
                // set before the inner loop and cleared after the first inner pass.
                val i6: Int = 1 shl i2
                i4 = i4 or i6

                var i7: Int = 1

                // For each width below the element's actual width, counts how many arrangements of
                // the remaining elements would come first. The count is the number of ways to
                // split the remaining total i8 over the elements still left.
                while (i7 < iss[i2]) {
                    val i8: Int = i1 - i7
                    val i9: Int = length - i2
                    val i10: Int = i9 - 2
                    // binomial(i8 − 1, i10) counts the splits of i8 into i9 − 1 positive parts.
                    var z1: Int = binomial(i8 - 1, i10)

                    // With z set and the element at width 1, splits that would leave every later
                    // part above 1 are subtracted.
                    if (z && i4 == 0) {
                        val i11: Int = i9 - 1
                        if (i8 - i11 >= i11) {
                            z1 -= binomial(i8 - i9, i10)
                        }
                    }

                    // When more than two elements remain, splits whose parts exceed the cap i are
                    // removed in bulk. When exactly two remain, only the one split whose remainder
                    // exceeds i is removed.
                    if (i9 - 1 > 1) {
                        var i11: Int = 0
                        var i12: Int = i8 - i10

                        while (i12 > i) {
                            i11 += binomial(i8 - i12 - 1, i9 - 3)
                            i12--
                        }

                        z1 -= (i5 - i2) * i11
                    } else if (i8 > i) {
                        z1--
                    }

                    // Adds the corrected count for width i7 before trying the next width.
                    i3 += z1
                    i7++
                    i4 = i4 and i6.inv()
                }

                // After the inner loop ends, i7 equals the element's width, so this consumes
                // exactly that width from the remaining total.
                i1 -= i7
                i2++
            }
        }

        @JvmStatic
        fun reportLocation(vg: NavigationHelper, ila1: LookupPosition, i9b1: ScopeOwner, lr: ClassIdentifier) {
            val name: String = (i9b1 as ScopeOwnerImpl).descriptor.fqName.text

            lr.name()

            if (vg === NavigationHelper.DISABLED) {
                return
            }

            ila1.location
        }

        @JvmStatic
        fun invokeAndReturn(mqa: ZeroArgFunction, rw: PropertyRef): Any? {
            return mqa.invoke()
        }

        // Returns n choose r without building large factorials. It multiplies by n down to the
        // larger of r and n − r, and divides by 1, 2, … up to the smaller one along the way.
        // Example binomial(5,2): 5/1 = 5, then 20/2 = 10, giving 10.
        @JvmStatic
        fun binomial(i: Int, i1: Int): Int {
            var n: Int = i
            var larger: Int = i1
            var i2: Int = n - larger

            // Swapping makes i2 the smaller of r and n − r, so the loop runs fewer multiplications
            // and fewer divisions.
            if (i2 > larger) {
                val i3: Int = i2
                i2 = larger
                larger = i3
            }

            var i3: Int = 1
            var i4: Int = 1

            // Dividing while multiplying keeps i3 smaller. Each division is exact, because the
            // product of k consecutive integers is divisible by k!.
            while (n > larger) {
                i3 *= n
                if (i4 <= i2) {
                    i3 /= i4
                    i4++
                }
                n--
            }

            // Any divisors not used inside the loop are applied at the end, so the full k! is
            // always divided out.
            while (i4 <= i2) {
                i3 /= i4
                i4++
            }

            return i3
        }

        // Returns whether the two rectangles overlap on the axis perpendicular to direction i,
        // which is whether asc1 falls in asc2's beam. The comparisons are strict, so edges that
        // only touch do not count.
        @JvmStatic
        fun overlapsInDirection(i: Int, asc1: FragmentResult, asc2: FragmentResult): Boolean {
            if (i == 3 || i == 4) {
                return asc1.bottom > asc2.top && asc1.top < asc2.bottom
            } else if (i == 5 || i == 6) {
                return asc1.right > asc2.left && asc1.left < asc2.right
            } else {
                ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                return false
            }
        }

        // Asks the layout node that owns dzd1 to invalidate its semantics; nothing else is reset
        // here.
        @JvmStatic
        fun resetFocusState(dzd1: SemanticsAwareNode) {
            NodeUtils.requireLayoutNode(dzd1).invalidateSemantics()
        }

        // Converts a URI to a File only when its scheme is exactly "file" and it has neither a
        // query nor an authority. Each failed check throws AuthException with its own message.
        @JvmStatic
        @Throws(AuthException::class)
        fun uriToFile(uri: Uri): File {
            if (uri.scheme != "file") {
                throw AuthException("Scheme must be 'file'")
            }
            if (!TextUtils.isEmpty(uri.query)) {
                throw AuthException("Did not expect uri to have query")
            }
            if (!TextUtils.isEmpty(uri.authority)) {
                throw AuthException("Did not expect uri to have authority")
            }
            // The path is used as is; no decoding or normalisation happens here.
            return File(uri.path)
        }

        // Returns whether a compatible brand was found and the fragmented state matches [z].
        @JvmStatic
        fun hasSupportedMp4Brand(lv: MediaInput, z: Boolean, z1: Boolean): Boolean {
            // Returns false as soon as a box is malformed or a required list has no match.
            // Otherwise the result depends on both i3 (a match was seen) and z2 (set when one of
            // two types is reached).
            val l: Long = lv.getLength()
            // i records whether the stream length is known: 1 for a real length, 0 when getLength
            // returns −1, and −1 for any smaller value.
            val i: Int = if (l < -1L) -1 else if (l == -1L) 0 else 1
            // i1 is the byte budget for the scan: the stream length when it is known and at most
            // 4096, otherwise 4096. Example: length 1200 gives a budget of 1200, and an unknown
            // length gives 4096.
            var i1: Int = (if (i != 0 && l <= 4096L) l else 4096L).toInt()

            // One 64-byte scratch buffer is reused for every header and is enlarged by reset when
            // a larger body is read.
            val a6g1: ByteScanner = ByteScanner(64)

            var i2: Int = 0
            var i3: Int = 0
            var z2: Boolean

            while (true) {
                if (i2 < i1) {
                    a6g1.reset(8)
                    // Peeks an 8-byte header, a 4-byte size followed by a 4-byte type. If fewer
                    // than 8 bytes remain, the peek fails and control drops to the z2 = false
                    // exit.
                    if (lv.peekFully(a6g1.data, 0, 8, true)) {
                        var w: Long = a6g1.readUnsignedInt()
                        val i4: Int = a6g1.readInt()

                        val i5: Int
                        // A size of 1 means the real size is in the next 8 bytes, so the header
                        // grows to 16 bytes.
                        if (w == 1L) {
                            lv.peek(8, 8, a6g1.data)
                            a6g1.setLimit(16)
                            w = a6g1.readUnsignedLongToLong()
                            i5 = 16
                        } else {
                            // A size of 0 extends the box to the end of the stream. The end is
                            // only computable when the length is known; otherwise the size stays 0
                            // and is rejected on the next check.
                            if (w == 0L) {
                                val streamLength: Long = lv.getLength()
                                if (streamLength != -1L) {
                                    w = streamLength - lv.getPeekPosition() + 8L
                                }
                            }
                            i5 = 8
                        }

                        val l1: Long = i5.toLong()
                        // A box smaller than its own header cannot be valid, so the whole check
                        // fails.
                        if (w < l1) {
                            return false
                        }

                        i2 += i5
                        // This type is entered rather than skipped: its size is added to the
                        // budget and its body is not advanced past, so the next pass reads its
                        // first child. The budget is capped at the stream length when that length
                        // is known.
                        if (i4 == 1836019574) {
                            i1 += w.toInt()
                            if (i != 0 && i1 > l) {
                                i1 = l.toInt()
                            }
                            continue
                        }

                        // Reaching either of these two types ends the scan with z2 = true.
                        if (i4 == 1836019558 || i4 == 1836475768) {
                            z2 = true
                            break
                        }

                        // The body is skipped or read only if it ends inside the budget. Otherwise
                        // the scan stops with z2 = false.
                        if (i2 + w - l1 < i1) {
                            val i6: Int = (w - l1).toInt()
                            i2 += i6

                            // A box of this type holds a list of 4-byte words, and it must have at
                            // least 8 bytes.
                            if (i4 == 1718909296) {
                                if (i6 < 8) {
                                    return false
                                }
                                a6g1.reset(i6)
                                lv.peek(0, i6, a6g1.data)
                                // The body is handled as i6/4 words. Example: a 16-byte body gives
                                // 4 words, with word 1 skipped and words 0, 2 and 3 tested.
                                val i7: Int = i6 / 4
                                brands@ for (i8: Int in 0..<i7) {
                                    if (i8 != 1) {
                                        val i9: Int = a6g1.readInt()

                                        // A word matches if its top 24 bits equal one constant, if
                                        // it equals another constant while z1 is true, or if it
                                        // appears anywhere in COMPATIBLE_BRANDS.
                                        if (i9 ushr 8 != 3368816 && (i9 != 1751476579 || !z1)) {
                                            var i10: Int = 0

                                            while (true) {
                                                // If the word is not found after all 29 table
                                                // entries, the scan moves on to the next word. The
                                                // word was already consumed by readInt, so no skip
                                                // is needed.
                                                if (i10 >= 29) {
                                                    continue@brands
                                                }
                                                if (COMPATIBLE_BRANDS[i10] == i9) {
                                                    break
                                                }
                                                i10++
                                            }
                                        }
                                        i3 = 1
                                        break
                                    }
                                    a6g1.skipBytes(4)
                                }
                                // If no word in the list matched, the whole check fails at once,
                                // without scanning further boxes.
                                if (i3 == 0) {
                                    return false
                                }
                            } else if (i6 != 0) {
                                // Other boxes that fit within the budget are skipped by moving the
                                // peek position past their bodies.
                                lv.advancePeekPosition(i6)
                            }
                            continue
                        }
                    }
                }
                z2 = false
                break
            }

            // Requires both a matched word and agreement between z and whether the scan ended on
            // one of the two stop types.
            return i3 != 0 && z == z2
        }

        // Adds to tk, in depth-first order, the nearest attached, active descendants of uk that
        // carry kind bit 0x400 and can take focus. A matching node that cannot take focus is
        // searched through recursively rather than added.
        @JvmStatic
        fun collectFocusableChildren(uk: FlagProvider, tk: NodeVector<FlagProvider>) {
            // Reports a failed precondition when uk's node is detached, because its child links
            // cannot be walked.
            if (!uk.node.isAttached) {
                BuiltinSerializers.preconditionFailed("visitChildren called on an unattached node")
            }

            // tk1 is an explicit stack of nodes still to visit, which avoids recursing on every
            // level of the tree.
            val tk1: NodeVector<ModifierNode> = NodeVector(0, arrayOfNulls<ModifierNode>(16))

            val root: ModifierNode = uk.node
            val f: ModifierNode? = root.child

            // A node with no direct child has its children pushed instead, so the walk covers both
            // shapes.
            if (f == null) {
                NodeUtils.addChildren(tk1, root)
            } else {
                tk1.add(f)
            }

            // Popping from the end makes the traversal last-in, first-out.
            while (true) {
                var c: Int = tk1.size
                if (c == 0) {
                    return
                }

                c--
                val removed: ModifierNode = tk1.removeAt(c) as ModifierNode
                // aggregateChildKindSet summarises the whole subtree, so a subtree with no 0x400
                // node is passed over by pushing its children without scanning its own chain.
                if ((removed.aggregateChildKindSet and 0x400) == 0) {
                    NodeUtils.addChildren(tk1, removed)
                    continue
                }

                // Walks down the child chain until the first node whose own kindSet has 0x400.
                // Only that node's match is taken; nodes below it are not searched on this path.
                var ne: ModifierNode? = removed
                while (ne != null) {
                    if ((ne.kindSet and 0x400) != 0) {
                        var tk2: NodeVector<ModifierNode>? = null

                        while (ne != null) {
                            if (ne is FlagProvider) {
                                val uk1: FlagProvider = ne

                                // Nodes that are detached, or whose layout node is deactivated,
                                // are skipped together with their descendants.
                                if (uk1.isAttached && !NodeUtils.requireLayoutNode(uk1).isDeactivated) {
                                    if (uk1.fetchFocusProperties().canFocus) {
                                        tk.add(uk1)
                                    } else {
                                        // A non-focusable focus node is transparent: its own
                                        // children are collected in its place through a recursive
                                        // call.
                                        collectFocusableChildren(uk1, tk)
                                    }
                                }
                            } else if ((ne.kindSet and 0x400) != 0 && ne is DelegatingModifierNode) {
                                // A delegating node is searched through its delegates. If exactly
                                // one delegate matches, it replaces ne and the loop continues with
                                // it; two or more are pushed onto tk2 and handled one at a time.
                                var p: ModifierNode? = ne.firstDelegate
                                var i: Int = 0

                                while (p != null) {
                                    if ((p.kindSet and 0x400) != 0) {
                                        if (++i == 1) {
                                            ne = p
                                        } else {
                                            // tk2 is created only when a second match appears. At
                                            // that point the first match, held in ne, is moved
                                            // onto tk2 alongside the new one.
                                            if (tk2 == null) {
                                                tk2 = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (ne != null) {
                                                tk2.add(ne)
                                                ne = null
                                            }
                                            tk2.add(p)
                                        }
                                    }

                                    p = p.child
                                }

                                if (i == 1) {
                                    continue
                                }
                            }

                            // Takes the next pending delegate match. The loop ends when pop
                            // returns null.
                            ne = NodeUtils.pop(tk2)
                        }
                        // After the first matching node of a chain has been handled, the walk
                        // leaves that chain and returns to the tk1 stack.
                        break
                    }
                    ne = ne.child
                }
            }
        }

        // Gives focus to a child of uk through function. A single child is chosen directly; with
        // several children, the choice is based on the direction from a corner of uk's focus
        // rectangle. Returns false when there are no children or no candidate.
        @JvmStatic
        fun searchChildrenFocus(uk: FlagProvider, i: Int, function: (FlagProvider) -> Boolean): Boolean {
            val tk: NodeVector<FlagProvider> = NodeVector(0, arrayOfNulls<FlagProvider>(16))
            collectFocusableChildren(uk, tk)

            val c: Int = tk.size
            // With zero or one focusable child no ranking is needed. The sole child, if any, is
            // passed to function and its result is returned.
            if (c <= 1) {
                val uk1: FlagProvider? = (if (c == 0) null else tk.content[0]) as FlagProvider?

                if (uk1 != null) {
                    return function.invoke(uk1)
                }
            } else {
                var direction: Int = i
                // Direction 7 is handled the same way as 4.
                if (direction == 7) {
                    direction = 4
                }

                val asc1: FragmentResult
                // Searching toward larger x or y starts from a zero-size rectangle at uk's
                // top-left corner, so the nearest child to that corner wins. Directions 3 and 5
                // start from the bottom-right corner instead.
                if (direction == 4 || direction == 6) {
                    val asc2: FragmentResult = FocusNodeUtils.focusRect(uk)
                    asc1 = FragmentResult(asc2.left, asc2.top, asc2.left, asc2.top)
                } else {
                    if (direction != 3 && direction != 5) {
                        ExceptionThrower.illegalState("This function should only be used for 2-D focus search")
                        return false
                    }
                    val asc2: FragmentResult = FocusNodeUtils.focusRect(uk)
                    asc1 = FragmentResult(asc2.right, asc2.bottom, asc2.right, asc2.bottom)
                }

                // If findNextFocusCandidate finds no child in the direction, the method falls
                // through and returns false.
                val uk1: FlagProvider? = findNextFocusCandidate(tk, asc1, direction)
                if (uk1 != null) {
                    return function.invoke(uk1)
                }
            }
            return false
        }

        // Moves focus in direction i starting from uk, based on its focus state. Returns true or
        // false from the movement callback mz1, or null after one of the illegal-state reports;
        // asc1, when given, overrides the starting rectangle.
        @JvmStatic
        fun searchFocusHierarchy(i: Int, mz1: ViewDrawActionHandler, uk: FlagProvider, asc1: FragmentResult?): Boolean? {
            when (uk.focusState()) {
                // An active parent passes the search down to its active child. An ActiveParent
                // state requires such a child, and its absence is reported.
                FocusStatus.ActiveParent -> {
                    val uk1: FlagProvider? = FocusNodeUtils.activeChild(uk)
                    if (uk1 != null) {
                        when (uk1.focusState()) {
                            FocusStatus.ActiveParent -> {
                                // The recursion tries the deeper active branch first. Any result
                                // other than false, including null, is returned unchanged.
                                val b: Boolean? = searchFocusHierarchy(i, mz1, uk1, asc1)
                                if (b != false) {
                                    return b
                                }

                                // If the deeper branch could not move and no rectangle was given,
                                // the search starts from the rectangle of the node that actually
                                // holds focus under uk1.
                                var rect: FragmentResult? = asc1
                                if (rect == null) {
                                    if (uk1.focusState() != FocusStatus.ActiveParent) {
                                        ExceptionThrower.illegalState("Searching for active node in inactive hierarchy")
                                        return null
                                    }
                                    val uk2: FlagProvider? = FocusNodeUtils.findActiveFocusNode(uk1)
                                    if (uk2 == null) {
                                        ExceptionThrower.illegalState("ActiveParent must have a focusedChild")
                                        return null
                                    }
                                    rect = FocusNodeUtils.focusRect(uk2)
                                }
                                // Searches uk's other children, and beyond its bounds, from that
                                // rectangle.
                                return searchFocusDirection(i, mz1, uk, rect)
                            }
                            // When the active child is the focused leaf, its rectangle (or asc1,
                            // if given) seeds the search among uk's children.
                            FocusStatus.Active, FocusStatus.Captured -> {
                                return searchFocusDirection(
                                    i,
                                    mz1,
                                    uk,
                                    if (asc1 == null) FocusNodeUtils.focusRect(uk1) else asc1,
                                )
                            }
                            FocusStatus.Inactive -> {
                                ExceptionThrower.illegalState("ActiveParent must have a focusedChild")
                                return null
                            }
                        }
                    }

                    ExceptionThrower.illegalState("ActiveParent must have a focusedChild")
                    return null
                }
                // A node that itself holds focus looks for a child to move focus into.
                FocusStatus.Active, FocusStatus.Captured -> {
                    return searchChildrenFocus(uk, i, mz1)
                }
                // An inactive node that can take focus is chosen directly. One that cannot take
                // focus instead forwards to its children: with a corner start when there is no
                // rectangle, or with the given rectangle otherwise.
                FocusStatus.Inactive -> {
                    if (uk.fetchFocusProperties().canFocus) {
                        return mz1.invoke(uk) as Boolean
                    }
                    if (asc1 == null) {
                        return searchChildrenFocus(uk, i, mz1)
                    }
                    return searchFocusInChildren(i, mz1, uk, asc1)
                }
            }
        }

        // Tries uk's children first. If none takes focus, it asks NodeUtils.searchBeyondBounds to
        // continue past uk's edges using a BeyondBoundsSearchAction that carries the current focus
        // target, uk, the rectangle, the direction and the callback.
        @JvmStatic
        fun searchFocusDirection(i: Int, mz1: ViewDrawActionHandler, uk: FlagProvider, asc1: FragmentResult): Boolean {
            if (searchFocusInChildren(i, mz1, uk, asc1)) {
                return true
            }
            val uk1 = ((NodeUtils.requireOwner(uk) as OwnerView).focusOwner as FocusOwnerState).activeFocusTarget()
            // A null result from the beyond-bounds search is turned into false.
            val b: Boolean? =
                NodeUtils.searchBeyondBounds(uk, i, BeyondBoundsSearchAction(uk1, uk, asc1, i, mz1, 1)) as Boolean?
            if (b != null) {
                return b
            }
            return false
        }

        // Collects uk's nearest attached focus nodes and then tries them from best to worst in
        // direction i. Unlike collectFocusableChildren, it keeps non-focusable and deactivated
        // nodes as candidates so they can be searched through.
        @JvmStatic
        fun searchFocusInChildren(i: Int, mz1: ViewDrawActionHandler, uk: FlagProvider, asc1: FragmentResult): Boolean {
            val tk: NodeVector<FlagProvider> = NodeVector(0, arrayOfNulls<FlagProvider>(16))
            // Reports a failed precondition on a detached node before walking its children.
            if (!uk.node.isAttached) {
                BuiltinSerializers.preconditionFailed("visitChildren called on an unattached node")
            }

            val tk1: NodeVector<ModifierNode> = NodeVector(0, arrayOfNulls<ModifierNode>(16))

            val root: ModifierNode = uk.node
            val f: ModifierNode? = root.child

            if (f == null) {
                NodeUtils.addChildren(tk1, root)
            } else {
                tk1.add(f)
            }

            while (true) {
                var c: Int = tk1.size
                if (c == 0) {
                    break
                }

                c--
                val removed: ModifierNode = tk1.removeAt(c) as ModifierNode
                if ((removed.aggregateChildKindSet and 0x400) == 0) {
                    NodeUtils.addChildren(tk1, removed)
                    continue
                }

                var ne: ModifierNode? = removed
                while (ne != null) {
                    if ((ne.kindSet and 0x400) != 0) {
                        var tk2: NodeVector<ModifierNode>? = null

                        // Every attached focus node on the walk is collected, whether or not it
                        // can take focus.
                        while (ne != null) {
                            if (ne is FlagProvider) {
                                val uk1: FlagProvider = ne
                                if (uk1.isAttached) {
                                    tk.add(uk1)
                                }
                            } else if ((ne.kindSet and 0x400) != 0 && ne is DelegatingModifierNode) {
                                var p: ModifierNode? = ne.firstDelegate
                                var i1: Int = 0

                                while (p != null) {
                                    if ((p.kindSet and 0x400) != 0) {
                                        if (++i1 == 1) {
                                            ne = p
                                        } else {
                                            if (tk2 == null) {
                                                tk2 = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (ne != null) {
                                                tk2.add(ne)
                                                ne = null
                                            }
                                            tk2.add(p)
                                        }
                                    }

                                    p = p.child
                                }

                                if (i1 == 1) {
                                    continue
                                }
                            }

                            ne = NodeUtils.pop(tk2)
                        }
                        break
                    }
                    ne = ne.child
                }
            }

            // Each pass either returns or removes the chosen candidate from tk, so the loop ends
            // after at most tk.size passes.
            while (tk.size != 0) {
                val uk1: FlagProvider? = findNextFocusCandidate(tk, asc1, i)
                if (uk1 == null) {
                    break
                }
                // A candidate that can take focus receives it at once, and the callback's result
                // becomes the answer.
                if (uk1.fetchFocusProperties().canFocus) {
                    return mz1.invoke(uk1) as Boolean
                }
                // A candidate that cannot take focus is searched through, using the same rectangle
                // and direction.
                if (searchFocusDirection(i, mz1, uk1, asc1)) {
                    return true
                }
                // If searching through the candidate failed, it is dropped, so the next pass picks
                // the next best one.
                tk.remove(uk1)
            }
            return false
        }

        // Passes non-null values through. A null value goes to NullChecks.fail with the message
        // shown.
        @JvmStatic
        fun checkProvidedNotNull(o: Any?) {
            if (o != null) {
                return
            }
            NullChecks.fail("Cannot return null from a non-@Nullable @Provides method")
        }

        // Shows a box with a styled text line and a 40dp remote image at its top end. The text is
        // s in winnerNameColor, then the localized win text, then s1 and the number i, separated
        // by spaces.
        @JvmStatic
        fun winBanner(s: String, s1: String, i: Int, s2: String, oe: Modifier?, qr: Composer, i1: Int) {
            val p = qr as Composer
            // Bits 1–3 of i1 and each following group of 3 bits describe one parameter in order:
            // s, s1, i, s2, oe. When the caller left a group at 0, changed() fills it with 4
            // (changed) or 2 (same) for that position.
            p.startRestartGroup(1825592605)
            var i2: Int
            if ((i1 and 6) == 0) {
                i2 = (if (p.changed(s)) 4 else 2) or i1
            } else {
                i2 = i1
            }
            if ((i1 and 0x30) == 0) {
                i2 = i2 or (if (p.changed(s1)) 32 else 16)
            }
            if ((i1 and 0x180) == 0) {
                i2 = i2 or (if (p.changed(i)) 256 else 128)
            }
            if ((i1 and 0xc00) == 0) {
                i2 = i2 or (if (p.changed(s2)) 2048 else 1024)
            }
            if ((i1 and 0x6000) == 0) {
                i2 = i2 or (if (p.changed(oe)) 16384 else 8192)
            }
            // The body is skipped only when every group reads "same" and bit 0 is clear. Example:
            // all five unchanged gives 2 + 16 + 128 + 1024 + 8192 = 9362, which equals i2 masked
            // with 0x2493.
            if (p.shouldExecute((i2 and 0x2493) != 9362, i2 and 1)) {
                val sz = BoxLayouts.boxPolicy(Alignment.TopStart, false)
                val hashCode = p.compoundKeyHash.hashCode()
                val ijb1 = p.currentCompositionLocalMap
                val oe1 = ModifierMaterializer.materialize(p, oe)
                val b = UiNodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(b)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, sz, UiNodeSetters.setPolicy)
                NodeUpdater.set(p, ijb1, UiNodeSetters.setLocals)
                NodeUpdater.set(p, hashCode, UiNodeSetters.setKeyHash)
                NodeUpdater.reconcile(p, UiNodeSetters.keyHashCheck)
                NodeUpdater.set(p, oe1, UiNodeSetters.setModifier)
                val g = TextBuilderSupport.startBuilder(p, 98148043)
                // The style is pushed only around s, and pop in the finally block ends it even if
                // appendText throws, so the later parts use the default style.
                val g1 = g.pushStyle(
                    SpanStyling(
                        Palette.winnerNameColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534
                    )
                )
                try {
                    g.appendText(s)
                } finally {
                    g.pop(g1)
                }
                g.append(" ")
                g.appendText(StringResources.text(p, R.string.win))
                g.append(" ")
                g.appendText(s1)
                g.append(" ")
                // The number is turned into text with string concatenation, so it shows with no
                // grouping or formatting.
                g.appendText("" + i)
                val i3 = g.build()
                // This closes the group opened by startBuilder, so those two calls must stay
                // paired.
                p.endReplaceGroup()
                val a1 = Modifier
                val oe2 = NodeUtils.padding(a1, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                val h = Alignment.BottomStart
                val a2 = BoxContentScope.INSTANCE
                val oe3 = ModifierHelpers.paddingOf(
                    UiHelpers.background(a2.align(oe2, h), Palette.bannerBackground, CornerShapes.rounded(12.0f)),
                    DpValue(8.0f), null, null, DpValue(56.0f), null, null, null, 118
                )
                val z = 13.sp
                TextComposables.richText(
                    i3, oe3, BaseColors.white, z, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, p, 24960, 0,
                    524264
                )
                // (i2 shr 9) and 0xe moves s2's change group (bits 10–12) down to bits 1–3, which
                // are the first-parameter group of RemoteImages.load.
                RemoteImages.load(
                    s2, Sizing.size(NodeUtils.padding(a2.align(a1, Alignment.TopEnd), 0.0f, 0.0f, 8.0f, 0.0f, 11), 40.0f),
                    null, null, null, null, null, null, p, (i2 shr 9) and 0xe, 252
                )
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when this composition can be restarted. The
            // restarter stores the original arguments and i1, so the function can be run again
            // with them.
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(WinBannerRestarter(s, s1, i, s2, oe, i1))
            }
        }

        // Shows one of three displays from a remembered state that a polling effect keeps updated.
        // The state starts as EmptyDisplay, and the effect is keyed on h and given a 10000 ms
        // interval.
        @JvmStatic
        fun lotteryPanel(h: PollingKey, function: Function0<*>, oe: Modifier?, l: Long, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(709960957)
            var i1: Int
            if ((i and 6) == 0) {
                i1 = (if (p.changed(h)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (p.changedInstance(function)) 32 else 16)
            }
            // The fourth group, 0xc00, is forced to the static value, so l never triggers a change
            // check in this function.
            val i2 = (if ((i and 0x180) == 0) i1 or (if (p.changed(oe)) 256 else 128) else i1) or 0xc00
            var interval: Long = l
            if (p.shouldExecute((i2 and 0x493) != 1170, i2 and 1)) {
                // Composer.Empty marks a slot with nothing remembered yet. The state holder is
                // created once and then reused on every recomposition.
                var o = p.rememberedValue()
                val a1 = EmptyDisplay.INSTANCE
                val a2 = Composer.Empty
                if (o === a2) {
                    o = androidx.compose.runtime.e.e(a1)
                    p.updateRememberedValue(o)
                }
                val dxe1: ValueState = o as MutableValueState
                // Wraps the current function so the polling effect can reach the newest callback
                // without being relaunched.
                val pk = androidx.compose.runtime.e.f(function, p)
                // The PollingEffect is rebuilt when h's group reads 4 (changed), when the wrapped
                // function changes, or when the l group equals 2048. Otherwise the remembered one
                // is reused.
                val z = ((i2 and 0x1c00) == 2048) or ((i2 and 0xe) == 4) or p.changed(pk)
                val o1 = p.rememberedValue()
                val o2: Any?
                val dxe2: ValueState
                if (!z && o1 !== a2) {
                    o2 = o1
                    dxe2 = dxe1
                } else {
                    dxe2 = dxe1
                    o2 = PollingEffect(h, 10000L, dxe2, pk, null, 3)
                    p.updateRememberedValue(o2)
                }
                // Keying the launched effect on h restarts polling whenever h changes.
                Effects.launched(p, h, o2 as Function2<*, *, *>)
                val sz = BoxLayouts.boxPolicy(Alignment.TopStart, false)
                val hashCode = p.compoundKeyHash.hashCode()
                val ijb1 = p.currentCompositionLocalMap
                val oe1 = ModifierMaterializer.materialize(p, oe)
                val b = UiNodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(b)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, sz, UiNodeSetters.setPolicy)
                NodeUpdater.set(p, ijb1, UiNodeSetters.setLocals)
                NodeUpdater.set(p, hashCode, UiNodeSetters.setKeyHash)
                NodeUpdater.reconcile(p, UiNodeSetters.keyHashCheck)
                NodeUpdater.set(p, oe1, UiNodeSetters.setModifier)
                // Exactly one display type is rendered. An EmptyDisplay opens an empty group so
                // the group structure stays the same, and any other type throws.
                val value = dxe2.value as LotteryDisplay
                if (value is JackpotDisplay) {
                    p.startReplaceGroup(-650509785)
                    jackpotBadge(value.amount, null, p, 0)
                    p.endReplaceGroup()
                } else if (value is BallsDisplay) {
                    p.startReplaceGroup(-650369510)
                    ballRow(value.numbers, null, p, 0)
                    p.endReplaceGroup()
                } else {
                    if (value != a1) {
                        throw ComposeErrors.unexpectedBranch(p, 1780128926, false)
                    }
                    p.startReplaceGroup(-650236334)
                    p.endReplaceGroup()
                }
                p.endNode()
                // The restarter receives 10000 after a run and l after a skip.
                interval = 10000L
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(LotteryPanelRestarter(h, function, oe, interval, i))
            }
        }

        // Shows a formatted amount d inside a black rounded box aligned to the end. Modifier oe is
        // accepted but replaced with the plain Modifier when the body runs.
        @JvmStatic
        fun jackpotBadge(d: Double, oe: Modifier?, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(-1548070492)
            // The 0x30 forced into the mask marks oe as static, so only the d group and bit 0
            // affect skipping (mask 0x13 against 18).
            val i1 = (if (p.changedDouble(d)) 4 else 2) or i or 0x30
            val oe1: Modifier?
            if (p.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
                val b = BaseColors.black
                val yjd1 = CornerShapes.roundedCorners(0.0f, 100.0f, 100.0f, 0.0f, 9)
                val a1 = Modifier
                val oe2 = ModifierHelpers.paddingOf(
                    UiHelpers.background(a1, b, yjd1), null, DpValue(32.0f), null, DpValue(16.0f), null, null,
                    DpValue(4.0f), 53
                )
                val sz = BoxLayouts.boxPolicy(Alignment.CenterEnd, false)
                val hashCode = p.compoundKeyHash.hashCode()
                val ijb1 = p.currentCompositionLocalMap
                val oe3 = ModifierMaterializer.materialize(p, oe2)
                val b1 = UiNodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(b1)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, sz, UiNodeSetters.setPolicy)
                NodeUpdater.set(p, ijb1, UiNodeSetters.setLocals)
                NodeUpdater.set(p, hashCode, UiNodeSetters.setKeyHash)
                NodeUpdater.reconcile(p, UiNodeSetters.keyHashCheck)
                NodeUpdater.set(p, oe3, UiNodeSetters.setModifier)
                // SharedUi.formatAmount formats d before it is inserted into the localized string.
                // The result is drawn in white at 12sp.
                TextComposables.text(
                    StringResources.format(
                        R.string.lottery_current_jackpot_diamond_amount, arrayOf<Any?>(SharedUi.formatAmount(d)), p
                    ),
                    null, BaseColors.white, null, 12.sp, null, null, 0L, null, 0L, 2, false, 1, 0, null, p,
                    24960, 24960, 241642
                )
                p.endNode()
                // After a run, the restarter gets the plain Modifier; after a skip, it gets the
                // original oe.
                oe1 = a1
            } else {
                p.skipToGroupEnd()
                oe1 = oe
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(JackpotRestarter(d, oe1, i))
            }
        }

        // Draws a row of exactly five 22dp slots, spaced 8dp apart and aligned to the end.
        // Positions with a number show a filled circle with that number, and missing positions
        // keep a blank spacer.
        @JvmStatic
        fun ballRow(list: List<*>, oe: Modifier?, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(857564861)
            val i1 = (if (p.changed(list)) 4 else 2) or i or 0x30
            val oe1: Modifier?
            if (p.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
                val b = BaseColors.black
                val yjd1 = CornerShapes.roundedCorners(0.0f, 100.0f, 100.0f, 0.0f, 9)
                val a1 = Modifier
                val oe2 = ModifierHelpers.paddingOf(
                    UiHelpers.background(a1, b, yjd1), null, DpValue(32.0f), null, DpValue(16.0f), null, null,
                    DpValue(2.0f), 53
                )
                val l = Alignment.CenterVertically
                val p2 = Alignment.End
                // SpacedArrangement(8, …) supplies the 8dp gap between slots, and the row's
                // vertical alignment is CenterVertically.
                val ikd1 = RowLayouts.rowPolicy(SpacedArrangement(8.0f, true, AlignmentAdjuster(0, p2)), l, p, 54)
                val hashCode = p.compoundKeyHash.hashCode()
                val ijb1 = p.currentCompositionLocalMap
                val oe3 = ModifierMaterializer.materialize(p, oe2)
                val b1 = UiNodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(b1)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, ikd1, UiNodeSetters.setPolicy)
                NodeUpdater.set(p, ijb1, UiNodeSetters.setLocals)
                NodeUpdater.set(p, hashCode, UiNodeSetters.setKeyHash)
                NodeUpdater.reconcile(p, UiNodeSetters.keyHashCheck)
                NodeUpdater.set(p, oe3, UiNodeSetters.setModifier)
                p.startReplaceGroup(332284857)
                // Always produces five slots, whatever the list size. Example: a three-number list
                // yields three balls followed by two spacers, and entries past index 4 are never
                // drawn.
                for (i2 in 0..<5) {
                    // A null entry inside the list is treated the same as a missing index and
                    // becomes a spacer.
                    if (list.getOrNull(i2) == null) {
                        p.startReplaceGroup(-1087720623)
                        Spacers.spacer(p, Sizing.width(a1, 22.0f))
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(-1087627871)
                        val oe4 = Sizing.size(UiHelpers.background(a1, Palette.ballBackground, CornerShapes.circle), 22.0f)
                        val sz = BoxLayouts.boxPolicy(Alignment.Center, false)
                        val hashCode1 = p.compoundKeyHash.hashCode()
                        val ijb2 = p.currentCompositionLocalMap
                        val oe5 = ModifierMaterializer.materialize(p, oe4)
                        val b2 = UiNodeSetters.factory
                        p.startReusableNode()
                        if (p.inserting) {
                            p.createNode(b2)
                        } else {
                            p.useNode()
                        }
                        NodeUpdater.set(p, sz, UiNodeSetters.setPolicy)
                        NodeUpdater.set(p, ijb2, UiNodeSetters.setLocals)
                        NodeUpdater.set(p, hashCode1, UiNodeSetters.setKeyHash)
                        NodeUpdater.reconcile(p, UiNodeSetters.keyHashCheck)
                        NodeUpdater.set(p, oe5, UiNodeSetters.setModifier)
                        // Each entry is read as a Number and shown as its integer part, so a
                        // non-numeric entry would fail this cast.
                        TextComposables.text(
                            (list[i2] as Number).toInt().toString(), null, Palette.ballTextColor, null,
                            10.sp, null, FontWeights.strong, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                            p, 1597440, 0, 261034
                        )
                        p.endNode()
                        p.endReplaceGroup()
                    }
                }
                p.endReplaceGroup()
                p.endNode()
                oe1 = a1
            } else {
                p.skipToGroupEnd()
                oe1 = oe
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(BallRowRestarter(list, oe1, i, 1))
            }
        }

        // Maps a gift record into winBanner arguments. The receiver's nickname, the item name plus
        // duration text, the amount (default 0) and the image URL (default "") each fall back to
        // an empty value when the details or field are null.
        @JvmStatic
        fun giftWinBanner(udd1: GiftWinItem, oe: Modifier?, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(-199434700)
            val i1 = (if (p.changed(udd1)) 4 else 2) or i or (if (p.changed(oe)) 32 else 16)
            var i2 = 0
            if (p.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
                val a1 = udd1.record
                val l = a1.details
                var s: String? = null
                var s1: String?
                if (l != null) {
                    s1 = l.itemName
                } else {
                    s1 = null
                }
                if (s1 == null) {
                    s1 = ""
                }
                val t: Number?
                if (l != null) {
                    t = l.durationHours
                } else {
                    t = null
                }
                var s2: String?
                if (t == null) {
                    // A null duration adds an empty group and text, so the group keys stay
                    // balanced on both branches.
                    p.startReplaceGroup(-1419054931)
                    p.endReplaceGroup()
                    s2 = null
                } else {
                    p.startReplaceGroup(-1419054930)
                    val intValue = t.toInt()
                    // A duration of 0 uses the "forever" string. Any other value is formatted as
                    // hours, for example 24 through R.string.format_hr.
                    if (intValue == 0) {
                        s2 = ComposeErrors.groupedString(p, 242297936, R.string.forever, p, false)
                    } else {
                        p.startReplaceGroup(242367624)
                        s2 = StringResources.format(R.string.format_hr, arrayOf<Any?>(intValue), p)
                        p.endReplaceGroup()
                    }
                    p.endReplaceGroup()
                }
                if (s2 == null) {
                    s2 = ""
                }
                val l1 = a1.details
                val l2 = a1.details
                val r = l1?.receiver
                var a2: String?
                if (l1 != null && r != null) {
                    a2 = r.nickname
                } else {
                    a2 = null
                }
                if (a2 == null) {
                    a2 = ""
                }
                // The item name and duration are joined by one space. When the duration is empty,
                // the result ends with a trailing space.
                val s3 = Strings.concat(s1, " ", s2)
                if (l2 != null) {
                    val f = l2.amount
                    if (f != null) {
                        i2 = f
                    }
                }
                if (l2 != null) {
                    s = l2.imageUrl
                }
                // (i1 shl 9) and 0xe000 moves oe's change group from bits 4–6 to bits 13–15,
                // winBanner's fifth-parameter group. The other groups are left at 0, so winBanner
                // checks them itself.
                winBanner(a2, s3, i2, if (s == null) "" else s, oe, p, (i1 shl 9) and 0xe000)
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(WinItemRestarter(udd1, oe, i, 20))
            }
        }

        // Maps a prize record into winBanner arguments in the same way as giftWinBanner: winner
        // nickname, prize name, amount (default 0) and image URL, each falling back to "" or 0
        // when null.
        @JvmStatic
        fun prizeWinBanner(vdd1: PrizeWinItem, oe: Modifier?, qr: Composer, i: Int) {
            val a1 = vdd1.record
            val p = qr as Composer
            p.startRestartGroup(-1053864108)
            val i1 = (if (p.changed(vdd1)) 4 else 2) or i or (if (p.changed(oe)) 32 else 16)
            var i2 = 0
            if (p.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
                val l = a1.details
                var s: String? = null
                val g = l?.winner
                var a2: String?
                if (l != null && g != null) {
                    a2 = g.nickname
                } else {
                    a2 = null
                }
                val s1 = ""
                if (a2 == null) {
                    a2 = ""
                }
                var c: String?
                if (l != null) {
                    c = l.prizeName
                } else {
                    c = null
                }
                if (c == null) {
                    c = ""
                }
                if (l != null) {
                    val f = l.amount
                    if (f != null) {
                        i2 = f
                    }
                }
                val l1 = a1.details
                if (l1 != null) {
                    s = l1.imageUrl
                }
                // Passes oe's change group through with the same shift, so winBanner does not have
                // to check the modifier again.
                winBanner(a2, c, i2, if (s != null) s else s1, oe, p, (i1 shl 9) and 0xe000)
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(WinItemRestarter(vdd1, oe, i, 19))
            }
        }

        // Shows a spinner in Palette.spinnerColor. The shift moves oe's change group into the
        // group Indicators.spinner expects.
        @JvmStatic
        fun loadingSpinner(oe: Modifier?, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(494495731)
            val i1 = (if (p.changed(oe)) 4 else 2) or i
            if (p.shouldExecute((i1 and 3) != 2, i1 and 1)) {
                Indicators.spinner(0.0f, 0.0f, (i1 shl 3) and 0x70, 28, Palette.spinnerColor, 0L, p, oe)
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(LoadingRestarter(oe, i, 28))
            }
        }

        // Draws a 36dp clickable image whose resource depends on z and which calls function on
        // click.
        @JvmStatic
        fun playToggleIcon(i: Int, qr: Composer, oe: Modifier?, function: Function0<*>, z: Boolean) {
            val p = qr as Composer
            p.startRestartGroup(1637401595)
            var i1: Int
            if ((i and 6) == 0) {
                i1 = (if (p.changedFlag(z)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (p.changedInstance(function)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (p.changed(oe)) 256 else 128)
            }
            // Mask 0x93 covers bit 0 and the first three groups (z, function, oe). 146 is the
            // value when all three read "same".
            if (p.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
                ImageViews.image(
                    if (z) 2131231272 else 2131231273, ModifierHelpers.clickable(Sizing.size(oe, 36.0f), function, false, 7),
                    null, null, null, 0.0f, p, 0, 60
                )
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(ToggleIconRestarter(z, function, oe, i, 9))
            }
        }

        // Shows a play/pause toggle for k9g1's source. z is true when the playback state is not
        // playing, and clicks go to the controller's onClick.
        @JvmStatic
        fun mediaToggle(k9g1: PlayableMedia, oe: Modifier?, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(905360932)
            val i1 = (if (p.changed(k9g1)) 4 else 2) or i or (if (p.changed(oe)) 32 else 16)
            if (p.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
                val hqb1 = k9g1.source()
                // When there is no source, nothing is drawn. The restart group is closed early,
                // with its restarter, before returning, so the group stays balanced.
                if (hqb1 == null) {
                    val scope = p.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(MediaToggleRestarter(k9g1, oe, i, 0))
                        return
                    }
                    return
                }
                val gpb1 = SharedUi.rememberPlaybackState(hqb1, p)
                val z = !((gpb1.playingState as ObservableState).value as Boolean)
                val i2 = p.changedInstance(gpb1)
                var o = p.rememberedValue()
                // The click handler is recreated only when the playback-state object changes.
                // Otherwise the remembered reference is reused, so the image's click lambda stays
                // the same instance.
                if (i2 || o === Composer.Empty) {
                    val zqa1 = MethodReference(0, gpb1, PlaybackController::class.java, "onClick", "onClick()V", 0, 24)
                    p.updateRememberedValue(zqa1)
                    o = zqa1
                }
                // (i1 shl 3) and 0x380 moves oe's group from bits 4–6 to bits 7–9, which is where
                // playToggleIcon reads oe.
                playToggleIcon((i1 shl 3) and 0x380, p, oe, o as Function0<*>, z)
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 == null) {
                return
            }
            vqc1.updateScope(MediaToggleRestarter(k9g1, oe, i, 1))
        }

        // Shows a popup whose content is SortMenuContent, with function passed to Popups.show and
        // the selected option ak and function1 passed into the content.
        @JvmStatic
        fun sortMenu(
            i: Int,
            ak: SortOption?,
            qr: Composer,
            oe: Modifier?,
            function: Function0<*>,
            function1: Function1<*, *>,
        ) {
            val p = qr as Composer
            p.startRestartGroup(1495117469)
            // A null option is tracked as ordinal −1, so switching between null and the first
            // entry still counts as a change.
            val i1 = (if (p.changed(if (ak == null) -1 else ak.ordinal)) 4 else 2) or i or
                (if (p.changedInstance(function)) 32 else 16) or
                (if (p.changedInstance(function1)) 256 else 128) or 0xc00
            val oe1: Modifier?
            if (p.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
                // The content lambda is remembered under a fixed key so the same composable
                // instance is reused across recompositions.
                val hp = ComposableLambdas.remember(-377109643, SortMenuContent(ak, function1, function, 15), p)
                val a1 = Modifier
                Popups.show(function, a1, null, hp, p, ((i1 shr 3) and 0xe) or 0xc30, 4)
                oe1 = a1
            } else {
                p.skipToGroupEnd()
                oe1 = oe
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(SortRestarter(ak, function, function1, oe1, i))
            }
        }

        // Shows a full-width segmented selector over every SortOption entry, with ak marked as
        // selected, function1 and function as callbacks, and a label function that is remembered
        // once.
        @JvmStatic
        fun sortSelector(
            i: Int,
            ak: SortOption?,
            qr: Composer,
            oe: Modifier?,
            function: Function0<*>,
            function1: Function1<*, *>,
        ) {
            val p = qr as Composer
            p.startRestartGroup(2063094657)
            val i1 = (if (p.changed(if (ak == null) -1 else ak.ordinal)) 4 else 2) or i or
                (if (p.changedInstance(function1)) 32 else 16) or
                (if (p.changedInstance(function)) 256 else 128) or 0xc00
            val oe1: Modifier?
            if (p.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
                val a1 = Modifier
                val oe2 = ModifierExtras.chain(Sizing.fillWidth(a1, 1.0f), ModifierPresets.INSTANCE)
                val entries = SortOption.entries
                var o = p.rememberedValue()
                // OptionLabel is built on first use only and never rebuilt, since it takes no
                // inputs that change.
                if (o === Composer.Empty) {
                    o = OptionLabel(3, 0.toByte())
                    p.updateRememberedValue(o)
                }
                // The mask passes the callbacks' groups as they are, and moves ak's group from
                // bits 1–3 to bits 16–18 (shl 15), where ak sits among the selector's parameters.
                IconHelper.segmentedSelector(
                    entries, function1, function, oe2, o as Function2<*, *, *>, ak, p,
                    (i1 and 0x70) or 0x6000 or (i1 and 0x380) or ((i1 shl 15) and 0x70000), 64
                )
                oe1 = a1
            } else {
                p.skipToGroupEnd()
                oe1 = oe
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(SortRestarter(ak, function1, function, oe1, i))
            }
        }

        // Tracks two Boolean states. dxe1 is given to PermissionCheckEffect together with the
        // context, and pk is set from PermissionResultHandler. When dxe1 becomes true, a one-shot
        // LaunchRequest runs with the remembered launcher.
        @JvmStatic
        fun permissionRequest(function: Function1<*, *>, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(-1773266849)
            val i1 = (if (p.changedInstance(function)) 4 else 2) or i
            if (p.shouldExecute((i1 and 3) != 2, i1 and 1)) {
                // The Android Context comes from the composition locals, and the check effect is
                // rebuilt when that instance changes.
                val context = p.consume(LocalContexts.context) as Context
                var o = p.rememberedValue()
                val a1 = Composer.Empty
                // Both states start at false and are created once per slot, so their values
                // survive recomposition.
                if (o === a1) {
                    o = androidx.compose.runtime.e.e(false)
                    p.updateRememberedValue(o)
                }
                val dxe1: ValueState = o as MutableValueState
                var o1 = p.rememberedValue()
                if (o1 === a1) {
                    o1 = androidx.compose.runtime.e.e(false)
                    p.updateRememberedValue(o1)
                }
                val pk = o1 as MutableValueState
                // function is wrapped so that the result handler can call the newest callback.
                val pk1 = androidx.compose.runtime.e.f(function, p)
                val value = pk.value as Boolean
                val i2 = p.changedInstance(context)
                var o2 = p.rememberedValue()
                if (i2 || o2 === a1) {
                    o2 = PermissionCheckEffect(28, null, context, dxe1)
                    p.updateRememberedValue(o2)
                }
                // The check effect is keyed on pk's current value, so it runs again whenever that
                // value flips.
                Effects.launched(p, value, o2 as Function2<*, *, *>)
                val ff1 = ActivityContract(2)
                val g = p.changed(pk1)
                var o3 = p.rememberedValue()
                // The result handler is rebuilt when the wrapped callback changes, and is given pk
                // so it can update it.
                if (g || o3 === a1) {
                    o3 = PermissionResultHandler(pk1, pk, 6)
                    p.updateRememberedValue(o3)
                }
                val vu = UiHelpers.rememberLauncher(ff1, o3 as Function1<*, *>, p)
                // Only while dxe1 holds true is the launch request composed. The other branch
                // keeps an empty group so the group structure matches.
                if (dxe1.value as Boolean) {
                    p.startReplaceGroup(706456060)
                    val i3 = p.changedInstance(vu)
                    var o4 = p.rememberedValue()
                    if (i3 || o4 === a1) {
                        o4 = LaunchRequest(2, vu)
                        p.updateRememberedValue(o4)
                    }
                    OneShots.launchOnce(o4 as Function1<*, *>, p, 6)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(707662115)
                    p.endReplaceGroup()
                }
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(PermissionRestarter(i, 8, function))
            }
        }

        // Shows SharedUi.toggle for value z with change callback function. The 0x180 forced into
        // the mask marks oe as static, so only z, function and ojg1 can cause a rerun.
        @JvmStatic
        fun switchSetting(z: Boolean, function: Function1<*, *>, oe: Modifier?, ojg1: PanelStyle, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(-1102319724)
            val i1: Int
            if ((i and 6) == 0) {
                i1 = (if (p.changedFlag(z)) 4 else 2) or i
            } else {
                i1 = i
            }
            var i2 = (if ((i and 0x30) == 0) i1 or (if (p.changedInstance(function)) 32 else 16) else i1) or 0x180
            if ((i and 0xc00) == 0) {
                // Bit 0x1000 chooses how ojg1 is compared: changedInstance when it is set,
                // otherwise changed.
                i2 = i2 or (if (if ((i and 0x1000) == 0) p.changed(ojg1) else p.changedInstance(ojg1)) 2048 else 1024)
            }
            var modifier: Modifier? = oe
            if (p.shouldExecute((i2 and 0x493) != 1170, i2 and 1)) {
                p.startReplaceGroup(-1330326745)
                SharedUi.toggle(z, function, null, p, i2 and 0x3fe)
                p.endReplaceGroup()
                modifier = Modifier
            } else {
                p.skipToGroupEnd()
            }
            val oe1 = modifier
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(SwitchRestarter(z, function, oe1, ojg1, i))
            }
        }

        // Passes a voice room and its display settings to RoomCards.card. Bits in i1 mark
        // arguments left at their defaults: 8 means oe becomes Modifier, and 0x10 means z becomes
        // false. Example: i1 = 0x18 applies both.
        @JvmStatic
        fun roomCard(
            room: VoiceRoom,
            uqg1: RoomCardMode,
            function: Function0<*>,
            oe: Modifier?,
            z: Boolean,
            ojg1: PanelStyle,
            qr: Composer,
            i: Int,
            i1: Int,
        ) {
            val p = qr as Composer
            p.startRestartGroup(925550733)
            var i2: Int
            if ((i and 6) == 0) {
                // Bit 8 of i selects instance comparison for room instead of equality.
                i2 = (if (if ((i and 8) == 0) p.changed(room) else p.changedInstance(room)) 4 else 2) or i
            } else {
                i2 = i
            }
            if ((i and 0x30) == 0) {
                i2 = i2 or (if (p.changed(uqg1.ordinal)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i2 = i2 or (if (p.changedInstance(function)) 256 else 128)
            }
            // When oe is defaulted, its group is set to static (0xc00), so it never triggers a
            // rerun by itself.
            val i3 = i1 and 8
            var oe1: Modifier?
            if (i3 != 0) {
                i2 = i2 or 0xc00
                oe1 = oe
            } else if ((i and 0xc00) == 0) {
                oe1 = oe
                i2 = i2 or (if (p.changed(oe)) 2048 else 1024)
            } else {
                oe1 = oe
            }
            val i4 = i1 and 0x10
            if (i4 != 0) {
                i2 = i2 or 0x6000
            } else if ((i and 0x6000) == 0) {
                i2 = i2 or (if (p.changedFlag(z)) 16384 else 8192)
            }
            if ((0x30000 and i) == 0) {
                i2 = i2 or (if (if ((0x40000 and i) == 0) p.changed(ojg1) else p.changedInstance(ojg1)) 131072 else 65536)
            }
            var z2 = z
            // Mask 0x12493 covers bit 0 and six groups. 74898 is the value when all six read
            // "same".
            if (p.shouldExecute((0x12493 and i2) != 74898, i2 and 1)) {
                if (i3 != 0) {
                    oe1 = Modifier
                }
                if (i4 != 0) {
                    z2 = false
                }
                p.startReplaceGroup(819689346)
                // 0xfffe and i2 passes every group except bit 0 and anything above bit 15, so
                // ojg1's group is not handed on.
                RoomCards.card(room, uqg1, function, oe1, z2, p, 0xfffe and i2)
                p.endReplaceGroup()
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                // The restarter keeps the resolved oe1 and z2 as well as the original masks, so a
                // restart repeats the same defaults.
                vqc1.updateScope(RoomCardRestarter(room, uqg1, function, oe1, z2, ojg1, i, i1))
            }
        }

        // Lays out a full-width column with an optional tag row followed by a 4-column grid of the
        // first 8 items. The tag row appears only when showTags is true and the tag list is not
        // empty.
        @JvmStatic
        fun gridSection(n0h1: GridSection, function: Function1<*, *>, oe: Modifier?, qr: Composer, i: Int, i1: Int) {
            val d: List<*> = n0h1.tags
            val p = qr as Composer
            p.startRestartGroup(-1148177394)
            var i2: Int
            if ((i and 6) == 0) {
                i2 = (if (if ((i and 8) == 0) p.changed(n0h1) else p.changedInstance(n0h1)) 4 else 2) or i
            } else {
                i2 = i
            }
            if ((i and 0x30) == 0) {
                i2 = i2 or (if (p.changedInstance(function)) 32 else 16)
            }
            // Bit 4 of i1 marks oe as defaulted, and it becomes the plain Modifier when the body
            // runs.
            val i3 = i1 and 4
            var oe1: Modifier?
            if (i3 != 0) {
                i2 = i2 or 0x180
                oe1 = oe
            } else if ((i and 0x180) == 0) {
                oe1 = oe
                i2 = i2 or (if (p.changed(oe)) 256 else 128)
            } else {
                oe1 = oe
            }
            if (p.shouldExecute((i2 and 0x93) != 146, i2 and 1)) {
                val a1 = Modifier
                if (i3 != 0) {
                    oe1 = a1
                }
                val oe2 = Sizing.fillWidth(oe1, 1.0f)
                val am = ColumnLayouts.columnPolicy(Arrangement.Top, Alignment.Start, p, 0)
                val hashCode = p.compoundKeyHash.hashCode()
                val ijb1 = p.currentCompositionLocalMap
                val oe3 = ModifierMaterializer.materialize(p, oe2)
                val b = UiNodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(b)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, am, UiNodeSetters.setPolicy)
                NodeUpdater.set(p, ijb1, UiNodeSetters.setLocals)
                NodeUpdater.set(p, hashCode, UiNodeSetters.setKeyHash)
                NodeUpdater.reconcile(p, UiNodeSetters.keyHashCheck)
                NodeUpdater.set(p, oe3, UiNodeSetters.setModifier)
                val e1 = n0h1.showTags
                val b1 = n0h1.items
                if (e1 && !d.isEmpty()) {
                    p.startReplaceGroup(2100510026)
                    // (i2 shl 6) and 0x1c00 moves function's group from bits 4–6 to bits 10–12,
                    // which is where TagChips.row reads its callback.
                    TagChips.row(d, CardSize.Small, function, null, p, ((i2 shl 6) and 0x1c00) or 0x30)
                    // An 8dp vertical gap separates the tag row from the grid, and it appears only
                    // when the tag row appears.
                    ScopeSpacers.vertical(ColumnContentScope.INSTANCE, 8.0f, null, p, 54)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(2100775262)
                    p.endReplaceGroup()
                }
                val g = p.changed(b1)
                var o = p.rememberedValue()
                if (g || o === Composer.Empty) {
                    // Taking the first 8 items is redone only when the items list changes.
                    // Otherwise the remembered sublist is reused.
                    o = b1.take(8)
                    p.updateRememberedValue(o)
                }
                Grids.fixed(
                    o as List<*>, 4, Sizing.fillWidth(a1, 1.0f), 8.0f, 0.0f,
                    ComposableLambdas.remember(2111011019, GridItemContent(3, n0h1, function), p), p, 200112, 16
                )
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(GridSectionRestarter(n0h1, function, oe1, i, i1, 17))
            }
        }

        // Routes a GridSection either to Carousels.section, when its layout is CarouselLayout, or
        // to gridSection. hp is passed only to the carousel.
        @JvmStatic
        fun gridSectionHost(
            n0h1: GridSection,
            function: Function1<*, *>,
            hp: ComposableLambda,
            oe: Modifier?,
            qr: Composer,
            i: Int,
        ) {
            val p = qr as Composer
            p.startRestartGroup(1482067015)
            var i1: Int
            if ((i and 6) == 0) {
                i1 = (if (if ((i and 8) == 0) p.changed(n0h1) else p.changedInstance(n0h1)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (p.changedInstance(function)) 32 else 16)
            }
            val i2 = (if ((i and 0x180) == 0) i1 or (if (p.changedInstance(hp)) 256 else 128) else i1) or 0xc00
            val oe1: Modifier?
            if (p.shouldExecute((i2 and 0x493) != 1170, i2 and 1)) {
                val z = n0h1.layout is CarouselLayout
                val a1 = Modifier
                if (z) {
                    p.startReplaceGroup(-5093436)
                    Carousels.section(
                        n0h1, function, hp, p,
                        (i2 and 0x1c00) or ((i2 and 0xe) or 8 or (i2 and 0x70) or (i2 and 0x380))
                    )
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-4875971)
                    // gridSection gets the plain Modifier with default bits 0, so it never
                    // substitutes its own default modifier here.
                    gridSection(n0h1, function, a1, p, (i2 and 0xe) or 8 or (i2 and 0x70) or ((i2 shr 3) and 0x380), 0)
                    p.endReplaceGroup()
                }
                oe1 = a1
            } else {
                p.skipToGroupEnd()
                oe1 = oe
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(GridSectionHostRestarter(n0h1, function, hp, oe1, i, 10))
            }
        }

        // Shows the first 12 items of o0h1 in a 4-column grid, with each cell rendered by GridCell
        // using function.
        @JvmStatic
        fun compactSection(o0h1: CompactSection, function: Function1<*, *>, oe: Modifier?, qr: Composer, i: Int) {
            val b = o0h1.items
            val p = qr as Composer
            p.startRestartGroup(-586510669)
            val i1: Int
            if ((i and 6) == 0) {
                i1 = (if (if ((i and 8) == 0) p.changed(o0h1) else p.changedInstance(o0h1)) 4 else 2) or i
            } else {
                i1 = i
            }
            val i2 = (if ((i and 0x30) == 0) i1 or (if (p.changedInstance(function)) 32 else 16) else i1) or 0x180
            val oe1: Modifier?
            if (p.shouldExecute((i2 and 0x93) != 146, i2 and 1)) {
                val g = p.changed(b)
                var o = p.rememberedValue()
                // The 12-item sublist is rebuilt only when the items list changes.
                if (g || o === Composer.Empty) {
                    o = b.take(12)
                    p.updateRememberedValue(o)
                }
                val list = o as List<*>
                val a1 = Modifier
                Grids.fixed(
                    list, 4, Sizing.fillWidth(a1, 1.0f), 8.0f, 0.0f,
                    ComposableLambdas.remember(-272375942, GridCell(function, 10), p), p, 199728, 16
                )
                oe1 = a1
            } else {
                p.skipToGroupEnd()
                oe1 = oe
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(SectionRestarter(o0h1, function, oe1, i, 28))
            }
        }

        // Shows a 2-column grid whose first cell is the lead item, followed by up to three of the
        // other items.
        @JvmStatic
        fun featuredSection(p0h1: FeaturedSection, function: Function1<*, *>, oe: Modifier?, qr: Composer, i: Int) {
            val p = qr as Composer
            p.startRestartGroup(-583395693)
            val i1: Int
            if ((i and 6) == 0) {
                i1 = (if (if ((i and 8) == 0) p.changed(p0h1) else p.changedInstance(p0h1)) 4 else 2) or i
            } else {
                i1 = i
            }
            val i2 = (if ((i and 0x30) == 0) i1 or (if (p.changedInstance(function)) 32 else 16) else i1) or 0x180
            val i3 = 0
            var modifier: Modifier? = oe
            if (p.shouldExecute((i2 and 0x93) != 146, i2 and 1)) {
                // The list is rebuilt when p0h1's group reads 4, or when the group is uncertain
                // (bit 8) and changed() reports a difference.
                val i4 = if ((i2 and 0xe) == 4 || (i2 and 8) != 0 && p.changed(p0h1)) 1 else i3
                var o = p.rememberedValue()
                if (i4 != 0 || o === Composer.Empty) {
                    // The lead is always first. Example: a lead plus five items gives four cells,
                    // the lead followed by items 0–2.
                    o = buildList<Any?> {
                        add(p0h1.lead)
                        addAll(p0h1.items.take(3))
                    }
                    p.updateRememberedValue(o)
                }
                val list = o as List<*>
                val a1 = Modifier
                Grids.fixed(
                    list, 2, Sizing.fillWidth(a1, 1.0f), 8.0f, 0.0f,
                    ComposableLambdas.remember(1365129318, GridCell(function, 12), p), p, 199728, 16
                )
                modifier = a1
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(FeaturedRestarter(p0h1, function, modifier, i))
            }
        }

        // Draws a box for a home section. For every section except a carousel-layout GridSection
        // it draws hp behind the content at the parent's size, and it then dispatches to the
        // composable for the section's subtype.
        @JvmStatic
        fun sectionHost(
            r0h1: HomeSection,
            function: Function1<*, *>,
            hp: ComposableLambda,
            oe: Modifier?,
            qr: Composer,
            i: Int,
        ) {
            val p = qr as Composer
            p.startRestartGroup(600374217)
            // Only the r0h1, function and oe groups are filled here. The hp group is left as the
            // caller passed it.
            val i1 = i or (if (p.changed(r0h1)) 4 else 2) or (if (p.changedInstance(function)) 32 else 16) or
                (if (p.changed(oe)) 2048 else 1024)
            if (p.shouldExecute((i1 and 0x493) != 1170, i1 and 1)) {
                val b = Alignment.TopStart
                val sz = BoxLayouts.boxPolicy(b, false)
                val hashCode = p.compoundKeyHash.hashCode()
                val ijb1 = p.currentCompositionLocalMap
                val oe1 = ModifierMaterializer.materialize(p, oe)
                val b1 = UiNodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(b1)
                } else {
                    p.useNode()
                }
                val f = UiNodeSetters.setPolicy
                NodeUpdater.set(p, sz, f)
                val e1 = UiNodeSetters.setLocals
                NodeUpdater.set(p, ijb1, e1)
                val g = UiNodeSetters.setKeyHash
                NodeUpdater.set(p, hashCode, g)
                val h = UiNodeSetters.keyHashCheck
                NodeUpdater.reconcile(p, h)
                val d = UiNodeSetters.setModifier
                NodeUpdater.set(p, oe1, d)
                val z = r0h1 is GridSection
                // Carousel grid sections get no background layer, since gridSectionHost passes hp
                // to the carousel itself.
                if (z && (r0h1 as GridSection).layout is CarouselLayout) {
                    p.startReplaceGroup(-1544783009)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(-1544924276)
                    val a1 = Modifier
                    val a2 = BoxContentScope.INSTANCE
                    // matchParentSize sizes the background box to the outer box without changing
                    // how the outer box is measured.
                    val oe2 = a2.matchParentSize(a1)
                    val sz1 = BoxLayouts.boxPolicy(b, false)
                    val hashCode1 = p.compoundKeyHash.hashCode()
                    val ijb2 = p.currentCompositionLocalMap
                    val oe3 = ModifierMaterializer.materialize(p, oe2)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(b1)
                    } else {
                        p.useNode()
                    }
                    NodeUpdater.set(p, sz1, f)
                    NodeUpdater.set(p, ijb2, e1)
                    NodeUpdates.setKeyHash(hashCode1, p, g, p, h)
                    NodeUpdater.set(p, oe3, d)
                    // hp is rendered inside the box scope with a fixed mask of 54.
                    hp.render(a2, p, 54)
                    p.endNode()
                    p.endReplaceGroup()
                }
                // Subtypes are checked in order: hero, featured, grid, then compact. Any other
                // subtype throws from the final branch.
                if (r0h1 is HeroSection) {
                    p.startReplaceGroup(-1544705726)
                    heroSection(r0h1, function, null, p, (i1 and 0x70) or (8 or (i1 and 0xe)))
                    p.endReplaceGroup()
                } else if (r0h1 is FeaturedSection) {
                    p.startReplaceGroup(-1544498305)
                    featuredSection(r0h1, function, null, p, (i1 and 0x70) or (8 or (i1 and 0xe)))
                    p.endReplaceGroup()
                } else if (z) {
                    p.startReplaceGroup(-1544286885)
                    gridSectionHost(r0h1 as GridSection, function, hp, null, p, (i1 and 0xe) or 8 or (i1 and 0x70) or 0x180)
                    p.endReplaceGroup()
                } else {
                    if (r0h1 !is CompactSection) {
                        throw ComposeErrors.unexpectedBranch(p, 1058548161, false)
                    }
                    p.startReplaceGroup(-1544015325)
                    compactSection(r0h1, function, null, p, (i1 and 0x70) or ((i1 and 0xe) or 8))
                    p.endReplaceGroup()
                }
                p.endNode()
            } else {
                p.skipToGroupEnd()
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(SectionHostRestarter(r0h1, function, hp, oe, i, 27))
            }
        }

        // Shows a centred column containing a large hero card, then an optional tag row, then
        // either a 4-column grid of the first four items when expanded or a 40dp gap.
        @JvmStatic
        fun heroSection(q0h1: HeroSection, function: Function1<*, *>, oe: Modifier?, qr: Composer, i: Int) {
            val d: List<*> = q0h1.tags
            val p = qr as Composer
            p.startRestartGroup(-1477098313)
            val i1: Int
            if ((i and 6) == 0) {
                i1 = i or (if (if ((i and 8) == 0) p.changed(q0h1) else p.changedInstance(q0h1)) 4 else 2)
            } else {
                i1 = i
            }
            val i2 = (if ((i and 0x30) == 0) i1 or (if (p.changedInstance(function)) 32 else 16) else i1) or 0x180
            val oe1: Modifier?
            if (p.shouldExecute((i2 and 0x93) != 146, i2 and 1)) {
                val a1 = Modifier
                val oe2 = Sizing.fillWidth(a1, 1.0f)
                val o = Alignment.CenterHorizontally
                val am = ColumnLayouts.columnPolicy(Arrangement.Top, o, p, 48)
                val hashCode = p.compoundKeyHash.hashCode()
                val ijb1 = p.currentCompositionLocalMap
                val oe3 = ModifierMaterializer.materialize(p, oe2)
                val b = UiNodeSetters.factory
                p.startReusableNode()
                if (p.inserting) {
                    p.createNode(b)
                } else {
                    p.useNode()
                }
                NodeUpdater.set(p, am, UiNodeSetters.setPolicy)
                NodeUpdater.set(p, ijb1, UiNodeSetters.setLocals)
                NodeUpdater.set(p, hashCode, UiNodeSetters.setKeyHash)
                NodeUpdater.reconcile(p, UiNodeSetters.keyHashCheck)
                NodeUpdater.set(p, oe3, UiNodeSetters.setModifier)
                val btd1 = CardSize.Large
                val a2 = q0h1.hero
                val b1 = q0h1.items
                // The hero card receives the shifted function group, and its other flags are fixed
                // by the constants 0x46 and 56.
                HeroCards.card(btd1, a2, function, null, false, false, p, ((i2 shl 3) and 0x380) or 0x46, 56)
                val e1 = q0h1.showTags
                val a3 = ColumnContentScope.INSTANCE
                // Tags are shown only when showTags is true and the list is not empty, with an 8dp
                // gap above them.
                if (e1 && !d.isEmpty()) {
                    p.startReplaceGroup(560543201)
                    ScopeSpacers.vertical(a3, 8.0f, null, p, 54)
                    TagChips.row(d, btd1, function, null, p, ((i2 shl 6) and 0x1c00) or 0x30)
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(560808437)
                    p.endReplaceGroup()
                }
                // An expanded section shows at most four items, recomputed only when the items
                // list changes. A collapsed section reserves 40dp of empty height instead.
                if (q0h1.expanded) {
                    p.startReplaceGroup(560873785)
                    val g = p.changed(b1)
                    var o1 = p.rememberedValue()
                    if (g || o1 === Composer.Empty) {
                        o1 = b1.take(4)
                        p.updateRememberedValue(o1)
                    }
                    Grids.fixed(
                        o1 as List<*>, 4, NodeUtils.paddingSymmetric(Sizing.fillWidth(a1, 1.0f), 4.0f, 0.0f, 2), 0.0f,
                        10.0f, ComposableLambdas.remember(-2118582010, GridCell(function, 11), p), p, 221616, 8
                    )
                    p.endReplaceGroup()
                } else {
                    p.startReplaceGroup(561553832)
                    ScopeSpacers.vertical(a3, 40.0f, null, p, 54)
                    p.endReplaceGroup()
                }
                p.endNode()
                oe1 = a1
            } else {
                p.skipToGroupEnd()
                oe1 = oe
            }
            val vqc1 = p.endRestartGroup()
            if (vqc1 != null) {
                vqc1.updateScope(SectionRestarter(q0h1, function, oe1, i, 29))
            }
        }
    }
}
