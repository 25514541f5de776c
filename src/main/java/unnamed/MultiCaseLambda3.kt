/*
 * One function object that picks among unrelated behaviours by kind: writing text into an edit
 * buffer, building a packed offset, pruning stale scope entries, registering list items, placing
 * scrolled content, and calling a callback on an index match. The four constructors store the same
 * four fields and differ only in parameter order. Each branch casts target, payload and the invoke
 * argument to the types it expects, so a mismatch throws ClassCastException. offset is reused per
 * branch as a cursor delta, list index, token, scroll limit or expected index.
 */
package unnamed

/**
 * Function object whose behaviour is selected by [kind].
 */
internal class MultiCaseLambda3 : (Any?) -> Any {
    /**
     * Selects the branch in invoke; every value outside 0 to 6 takes the indexed-callback branch.
     */
    private val kind: Int
    private val offset: Int
    private val target: Any?
    private val payload: Any?

    constructor(offset: Int, target: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.offset = offset
        this.target = target
        this.payload = payload
    }

    constructor(target: Any?, offset: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.offset = offset
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, offset: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.offset = offset
    }

    /**
     * The only constructor with typed arguments: payload must be a List and target an ItemContent.
     */
    constructor(payload: List<*>, offset: Int, target: ItemContent, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.offset = offset
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        idx: Any?
    ): Any {
        when (kind) {
            0 -> {
                val text = target as String
                val annotations = payload as List<*>
                val buffer = idx as EditBuffer
                val composition = buffer.composition
                if (composition != null) {
                    // The composition range is packed into one Long, with start in the high 32
                    // bits and end in the low 32; that range is replaced, otherwise the selection
                    // is.
                    val packed = composition.packedValue
                    val start = (packed shr 32).toInt()
                    TextEdits.replace(buffer, start, (packed and 0xffffffffL).toInt(), text)
                    // Annotations cover only the inserted text, so empty text gets none.
                    if (text.length > 0) {
                        buffer.setAnnotations(start, text.length + start, annotations)
                    }
                } else {
                    val start = TextSpan.start(buffer.selection)
                    TextEdits.replace(buffer, start, TextSpan.end(buffer.selection), text)
                    if (text.length > 0) {
                        buffer.setAnnotations(start, text.length + start, annotations)
                    }
                }
                // The selection is read again after the edit, so the cursor is computed from its
                // post-edit start.
                val start = TextSpan.start(buffer.selection)
                // A positive offset moves offset-1 past start, otherwise it counts back by the
                // text length: start 10, text "abc", offset 1 gives 10, offset 0 gives 7. The
                // result is clamped to 0..content length.
                val cursor = RangeUtils.clamp(
                    if (offset > 0) start + offset - 1 else start + offset - text.length,
                    0,
                    buffer.content.length
                )
                buffer.setSelection(TextSpans.of(cursor, cursor))
                return Unit
            }
            1 -> {
                val positions: ValueHolder = target as DerivedValue
                val current = payload as ValueHolder
                idx as OffsetScope
                // offset wraps around the position list: offset 5 over 3 positions reads index 2.
                // An empty list throws on the modulo.
                val x = ((positions.value as List<*>)[offset % (positions.value as List<*>).size] as Number).toInt()
                // x in the high 32 bits, y in the low 32 bits
                val packed = ((current.value as Number).toInt().toLong() and 0xffffffffL) or (x.toLong() shl 32)
                // Example: x 3 and y 4 pack to 0x0000000300000004.
                return PackedOffset(packed)
            }
            2 -> {
                val scope = target as ScopeRecord
                val instances = payload as ObjectIntTable
                val composition = idx as CompositionHandle
                // Pruning runs only when offset equals the scope's current token, the table is the
                // scope's own tracked set, and the composition is the concrete implementation.
                // Otherwise nothing changes.
                if (scope.currentToken == offset && instances == scope.trackedInstances && composition is CompositionHandleImpl) {
                    // Scan the packed metadata (eight slots per word) and drop entries recorded under another token
                    val metadata = instances.metadata
                    // Groups 0 through lastGroup are scanned and the final metadata word is not;
                    // with fewer than two words, the scan is skipped.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // This bit test over all eight bytes at once skips a whole group when
                            // it matches; otherwise the bytes are checked one by one.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Groups before lastGroup scan 8 slots, and lastGroup scans 7:
                                // with lastGroup 2, groups 0 and 1 give 8, group 2 gives 7.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // Only slots whose metadata byte is below 128 are examined.
                                    if ((word and 0xffL) < 128L) {
                                        // Example: group 2, slot 3 is index 19.
                                        val index = (group shl 3) + slot
                                        val key = instances.keys[index]
                                        // An entry stored under a token other than offset is
                                        // stale.
                                        val stale = instances.values[index] != offset
                                        if (stale) {
                                            val observations = composition.observations
                                            ScopeMaps.removeScope(observations, key, scope)
                                            // Derived entries lose their derived-state links once
                                            // no observation of the key remains, and are dropped
                                            // from the scope's tracked dependencies.
                                            if (key is DerivedEntry) {
                                                if (!observations.contains(key)) {
                                                    ScopeMaps.removeAll(composition.derivedStates, key)
                                                }
                                                scope.trackedDependencies?.remove(key)
                                            }
                                        }
                                        if (stale) {
                                            // Removal comes after the observation cleanup. The
                                            // loop shifts its local copy of the word, so the
                                            // remaining slots of this group are still visited.
                                            instances.removeAt(index)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only lastGroup scans fewer than 8 slots, so the loop ends here.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val list = payload as List<*>
                val content = target as Function1<*, *>
                val builder = idx as ListBuilder
                val keyLambda = ItemKeyLambda(6, 0.toByte())
                // The item count, keys, content types and body all read the same list, which keeps
                // them aligned by index.
                val size = list.size
                val keys = ItemKeyProvider(1, keyLambda, list)
                val types = ContentTypeProvider(26, list)
                val body = ItemContentBody(list, offset, content, 1)
                builder.items(size, keys, types, TrackedComposable(body, 2039820996, true))
                return Unit
            }
            4 -> {
                val list = payload as List<*>
                val content = target as Function2<*, *, *>
                val builder = idx as ListBuilder
                val keyLambda = ItemKeyLambda(7, 0.toByte())
                // Mirrors case 3, but content takes two arguments, and the helpers get different
                // numeric tags.
                val size = list.size
                val keys = ItemKeyProvider(0, keyLambda, list)
                val types = ContentTypeProvider(25, list)
                val body = ItemContentBody(list, offset, content, 0)
                builder.items(size, keys, types, TrackedComposable(body, 2039820996, true))
                return Unit
            }
            5 -> {
                val scrollNode = target as ScrollNode
                val item = payload as PlaceableItem
                val placement = idx as PlacementContext
                var scroll = scrollNode.state.position.current()
                if (scroll < 0) {
                    scroll = 0
                }
                // Negative scroll counts as 0, and the shift never exceeds offset: scroll 30 with
                // offset 20 shifts by -20, while scroll 10 shifts by -10.
                val shift = -(if (scroll <= offset) scroll else offset)
                // The shift goes to y when scrolling is vertical and to x otherwise.
                val vertical = scrollNode.vertical
                val x = if (vertical) 0 else shift
                val y = if (!vertical) 0 else shift
                // The reference-placement flag is set only for this one call and is cleared right
                // after it.
                placement.referencePlacement = true
                PlacementContext.placeWithLayer(placement, item, x, y)
                placement.referencePlacement = false
                return Unit
            }
            6 -> {
                val spec = target as VerticalScrollSpec
                val item = payload as PlaceableItem
                val placement = idx as PlacementContext
                val cursorOffset = spec.cursorOffset
                val scroller = spec.scroller
                val transformed = spec.transformed
                // The layout provider may return null, and then the cursor bounds get a null
                // layout result.
                val snapshot = spec.layoutProvider.invoke() as LayoutSnapshot?
                val bounds = CursorGeometry.cursorBounds(
                    placement,
                    cursorOffset,
                    transformed,
                    snapshot?.result,
                    false,
                    item.width
                )
                scroller.update(Axis.Vertical, bounds, offset, item.height)
                // The scroller's offset is read after the update above and rounded, and the item
                // is shifted up by that amount.
                placement.place(item, 0, Math.round(-scroller.offsetState.current()), 0.0f)
                return Unit
            }
            else -> {
                val state: IndexedState = target as IndexedStateImpl
                val callback = payload as Function1<Any?, Any?>
                val index = idx as Int
                // The callback receives idx only when offset equals the state's current index.
                if (offset == state.currentIndex()) {
                    callback.invoke(index)
                }
                return Unit
            }
        }
    }
}
