/*
 * Implements one Function1 whose behavior is picked by switchId, with first and second holding the
 * values each case captured and value the call argument. Most cases read value as an index, fetch
 * that element from a list in second and hand it, sometimes with the index, to a lambda in first.
 * The other cases check annotation applicability, look up a resource with a fallback, clean up
 * after a throwable, launch a room flag update, handle a key event, allocate snapshot ids, and
 * resolve classes, members and enum entries. Any switchId outside 0 to 28 takes the indexed-lambda
 * path of the else branch, and a captured value of the wrong type fails at its cast.
 */
package unnamed

import android.view.View
import com.pk.feature.chat.room.ChatRoomFragment

class DispatchingFunction(
    val switchId: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any, Any?> {
    /**
     * Returns Unit for the side-effect cases, a Boolean for the checks, and the found or created
     * object, or null, for the lookup and resolution cases.
     */
    override fun invoke(value: Any): Any? {
        when (switchId) {
            0 -> {
                val context = first as QualifierContext
                val descriptor = second as SessionDescriptor
                val ownerType = descriptor.ownerType
                val annotation = value as AnnotationInfo
                // A Java annotation is accepted at once when it is marked type-use or the context
                // applicability is TYPE_PARAMETER_BOUNDS; any other annotation goes on to the
                // owner type test.
                if (annotation is JavaAnnotationInfo) {
                    if (annotation.isTypeUse || context.applicability as ApplicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // Without an owner type, or when its classifier is not an annotation class, the
                // result is false.
                if (ownerType != null) {
                    val type = ownerType as TypeInfo
                    val classifier = type.typeConstructor().declaration()
                    if (classifier != null && AnnotationChecks.annotationClassOf(classifier) != null) {
                        // True when the target argument lists "TYPE".
                        val target = AnnotationValues.argument(annotation, AnnotationNames.target)
                        if (target != null) {
                            val names = AnnotationValues.enumNames(target, false)
                            if (names.any { (it as String) == "TYPE" }) {
                                return true
                            }
                        }
                    }
                }
                return false
            }

            1 -> {
                val visualArgs = first as VisualArgs?
                val categoryResources = second as Array<CategoryResource>
                val index = (value as Number).toInt()
                // An override at the index wins; with no override the array element is used, and
                // an index past the array, such as 5 for three entries, yields
                // CategoryResource.fallback instead of throwing.
                return (visualArgs?.overrides?.get(index) as CategoryResource?)
                    ?: categoryResources.getOrElse(index) { CategoryResource.fallback }
            }

            2 -> {
                val index = (value as Number).toInt()
                val block = first as ComposeLambdaSwitch
                // The index must lie inside the list; the lambda gets both the index and the
                // element. Cases 4, 10, 16 and 17 follow the same pattern.
                return block(index, (second as List<*>).get(index))
            }

            3 -> {
                // The throwable is not inspected; the first value is released, then the sink held
                // by the second is closed.
                val th = value as Throwable
                (first as Releasable).release()
                (second as SinkHolder).sink.closeSink()
                return Unit
            }

            4 -> {
                val index = (value as Number).toInt()
                val block = first as ComposeLambdaSwitch
                return block(index, (second as List<*>).get(index))
            }

            5 -> {
                val hasContent = value as Boolean
                val adopter = first as ChatRoomHost
                val info = (second as AudioRoomItem).details.info
                val roomId = info?.roomId ?: ""
                val viewModel = (adopter as ChatRoomFragment).viewModel
                // Starts the flag update in the view model's scope on its dispatcher, with the
                // room id from the item details and the Boolean argument; the adopter must be a
                // ChatRoomFragment or the cast throws.
                CoroutineStarter.launch(
                    ScopeProvider.scopeOf(viewModel),
                    viewModel.dispatcher,
                    null,
                    RoomFlagUpdate(viewModel, roomId, hasContent, null, 0),
                    2
                )
                return Unit
            }

            6 -> {
                val index = (value as Number).toInt()
                return (first as ItemLambda).invoke((second as List<*>).get(index))
            }

            7 -> {
                val event = (value as KeyInput).nativeEvent
                val roomInfoState = first as SelectionState
                // Clears the selection and reports the event handled only when the state is in
                // Selection mode and both the key code and the event type match; every other event
                // returns false with the selection untouched.
                if (
                    roomInfoState.mode() == HandleMode.Selection &&
                    event.keyCode == 4 &&
                    KeyCodeUtils.eventType(event) == 1
                ) {
                    (second as SelectionController).setSelection(null)
                    return true
                }
                return false
            }

            8 -> {
                val container = first as MultiRoleHolder2
                val classContext = second as ClassContext
                val components = classContext.components
                val name = value as ClassIdentifier
                // The name is looked up in the map held as primary; a name with no enum entry
                // proto gives null.
                val entry = (container.primary as LinkedHashMap<*, *>).get(name) as EnumEntryProto?
                return if (entry != null) {
                    // Builds the enum entry class from the shared storage, the class context, the
                    // stored value held as secondary and an annotations loader for that entry.
                    EnumEntryClasses.create(
                        (components.value as ComponentSet).storage,
                        classContext,
                        name,
                        container.secondary as StoredValue,
                        AnnotationsLoader(
                            (components.value as ComponentSet).storage,
                            AnnotationTask(4, classContext, entry)
                        ),
                        SourceKinds.none
                    )
                } else {
                    null
                }
            }

            9 -> {
                val index = (value as Number).toInt()
                return (first as ActionHolder2).invoke((second as List<*>).get(index))
            }

            10 -> {
                val index = (value as Number).toInt()
                val block = first as MultiCaseFunction
                return block(index, (second as List<*>).get(index))
            }

            11 -> {
                val index = (value as Number).toInt()
                return (first as ActionHolder2).invoke((second as List<*>).get(index))
            }

            12 -> {
                // The event is only type-checked; the callback receives the model's user.
                value as UiEvent
                (first as Function1<Any?, Any?>).invoke((second as PlayerUiModel).user)
                return Unit
            }

            13 -> {
                // The callback gets the gift and the summary's current selection.
                val gift = value as GiftItem
                (first as Function2<GiftItem, Any?, Any?>).invoke(gift, (second as GiftWallSummary).selection)
                return Unit
            }

            14 -> {
                val invalid = value as SparseLongSet
                // Each snapshot takes the next id under the shared lock.
                val id = synchronized(SnapshotIds.lock) {
                    // The postfix increment hands out the value before the increment: with nextId
                    // at 5 this call gets 5 and leaves 6 for the next caller.
                    SnapshotIds.nextId++
                }
                val readObserver = first as Function1<Any, Any?>
                val writeObserver = second as Function1<Any, Any?>
                return NkBaseLockNode(id, invalid, readObserver, writeObserver)
            }

            15 -> {
                val index = (value as Number).toInt()
                val provider = first as ItemProvider
                return provider((second as List<*>).get(index))
            }

            16 -> {
                val index = (value as Number).toInt()
                val block = first as MultiCaseFunction
                return block(index, (second as List<*>).get(index))
            }

            17 -> {
                val index = (value as Number).toInt()
                val block = first as MultiCaseFunction
                return block(index, (second as List<*>).get(index))
            }

            18 -> {
                // The view argument is only type-checked; the action in second runs with no
                // arguments.
                value as View
                (second as Function0<*>).invoke()
                return Unit
            }

            19 -> {
                val cause = value as Throwable
                val registry = first as ContinuationRegistry
                val lock = registry.lock
                val continuation = second as PendingContinuation
                // The removal runs under the registry's lock so it does not interleave with other
                // code holding that lock; a continuation already gone leaves the list unchanged.
                synchronized(lock) {
                    (registry.waiters as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }

            20 -> {
                val root = first as ClassMemberScope
                val container = second as MultiRoleHolder2
                val name = value as ClassIdentifier
                val nestedClassNames = root.nestedClassNames
                val owner = root.ownerClass
                // Three sources are tried in order: declared nested class names, generated class
                // names, then enum entries; the first source that knows the name decides, and a
                // miss there returns null without trying the others.
                if ((nestedClassNames.invoke() as Set<*>).contains(name)) {
                    val classFinder = (container.primary as JavaComponents).classFinder
                    // Throws if the owner class has no class id.
                    val classId = ClassIdLookup.classIdOf(owner)!!
                    val nestedId = classId.createNested(name)
                    val packageName = nestedId.packageName
                    // Nested levels are joined with '$' as in JVM binary names: package a.b with
                    // relative name Outer.Inner gives a.b.Outer$Inner, and the root package gives
                    // Outer$Inner.
                    val relativeName = nestedId.relativeName.unsafe.text.replace('.', '$')
                    val className = if (!packageName.unsafe.isRoot()) packageName.unsafe.text + "." + relativeName else relativeName
                    // A class that cannot be loaded leaves javaClass null and the case returns
                    // null.
                    val loaded = ClassLoading.tryLoad(classFinder.classLoader as ClassLoader, className)
                    val javaClass = if (loaded != null) ReflectedJavaClass(loaded) else null
                    if (javaClass != null) {
                        return JavaClassEntity(container, owner, javaClass, null)
                    }
                } else if ((root.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    val generated = buildSet<ClassEntity> {
                        ((container.primary as JavaComponents).generator as ClassGenerator)
                            .generateNestedClasses(owner, name, this, container)
                    }
                    val count = generated.size
                    // Exactly one generated class is returned; none yields null, and several are
                    // reported as duplicates and, if the report returns, also end in null.
                    if (count != 0) {
                        if (count == 1) {
                            return generated.single() as ClassEntity
                        } else {
                            Failures.reportDuplicates(generated, "Multiple classes with same name are generated: ")
                        }
                    }
                } else {
                    val entry = (root.enumEntryIndex.invoke() as Map<*, *>).get(name) as EnumEntryField?
                    if (entry != null) {
                        val storage = (container.primary as JavaComponents).storage
                        val task = ScopeTask(root, 2)
                        val values = StoredValue(storage, task)
                        // The enum entry class takes its annotations and source element from the
                        // Java field for that entry.
                        return EnumEntryClasses.create(
                            storage,
                            root.ownerClass,
                            name,
                            values,
                            JavaAnnotations.resolve(container, entry),
                            SourceElements.of(entry)
                        )
                    }
                }
                return null
            }

            21 -> {
                val function = first as SyntheticFunction
                val root = second as ClassMemberScope
                val name = value as ClassIdentifier
                // A name equal to the synthetic function's name yields just that function; any
                // other name yields the declared members plus the inherited ones.
                return if (function.getName() == name) {
                    setOf(function)
                } else {
                    root.declaredMembers(name) + root.inheritedMembers(name)
                }
            }

            22 -> {
                val scope = first as PackageScope
                val container = second as MultiRoleHolder2
                val request = value as ClassRequest
                val packageFragment = scope.packageFragment
                val packageName = packageFragment.fqName
                val classId = QualifiedClassId(packageName, request.name)
                val packagePath = packageName.unsafe
                var javaClass = request.javaClass
                val components = container.primary as JavaComponents
                // When the request carries a Java class, the binary class is loaded through the
                // binary finder's class loader by that class's qualified name; otherwise the
                // finder searches by class id. A miss in either way leaves found null and leads to
                // the reflective fallback below.
                val found = if (javaClass != null) {
                    val binaryFinder = components.binaryFinder
                    scope.metadataVersion()
                    javaClass.fqName()?.unsafe?.text
                        ?.let { ClassLoading.tryLoad(binaryFinder.classLoader as ClassLoader, it) }
                        ?.let { ReflectSupport.createBinaryClass(it) }
                        ?.let { TaggedValue(26, it) }
                } else {
                    components.binaryFinder.findByClassId(classId, scope.metadataVersion())
                }
                val binaryClass = found?.value as BinaryClass?
                val binaryClassId = if (binaryClass != null) ClassIds.of(binaryClass.klass) else null
                // Only top-level results go on: no binary class id, or one that is neither nested
                // nor local. A nested or local binary class returns null at the end.
                if (binaryClassId == null || !binaryClassId.isNested() && !binaryClassId.isLocal) {
                    var result: LookupResult = LookupNotFound
                    if (binaryClass != null) {
                        // A binary class of kind CLASS is deserialized from its class data;
                        // missing data or a null entity leaves the result not found, and any other
                        // kind counts as synthetic and ends in null.
                        if (binaryClass.header.kind == BinaryKind.CLASS) {
                            val resolver = (scope.context.primary as JavaComponents).resolver
                            val classData = resolver.readClassData(binaryClass)
                            val entity = if (classData == null) {
                                null
                            } else {
                                resolver.components().classDeserializer.deserialize(ClassIds.of(binaryClass.klass), classData)
                            }
                            if (entity != null) {
                                result = LookupFound(entity)
                            }
                        } else {
                            result = LookupSynthetic
                        }
                    }
                    val descriptor = when (result) {
                        is LookupFound -> result.entity
                        is LookupSynthetic -> null
                        is LookupNotFound -> {
                            // With no Java class from the request, one is loaded reflectively by
                            // binary name, built as in the nested-class case.
                            if (javaClass == null) {
                                val classFinder = components.classFinder
                                val relativeName = classId.relativeName.unsafe.text.replace('.', '$')
                                val className = if (!packagePath.isRoot()) packagePath.text + "." + relativeName else relativeName
                                val loaded = ClassLoading.tryLoad(classFinder.classLoader as ClassLoader, className)
                                javaClass = if (loaded != null) ReflectedJavaClass(loaded) else null
                            }
                            if (OriginKind.BINARY == null) {
                                val message = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                    .append(javaClass).append("\nClassId: ").append(classId)
                                    .append("\nfindKotlinClass(JavaClass) = ")
                                val binaryFinder = components.binaryFinder
                                scope.metadataVersion()
                                val byJavaClass = javaClass!!.fqName()?.unsafe?.text
                                    ?.let { ClassLoading.tryLoad(binaryFinder.classLoader as ClassLoader, it) }
                                    ?.let { ReflectSupport.createBinaryClass(it) }
                                    ?.let { TaggedValue(26, it) }
                                throw IllegalStateException(
                                    message.append(byJavaClass?.value as BinaryClass?)
                                        .append("\nfindKotlinClass(ClassId) = ")
                                        .append(BinaryLookup.find(components.binaryFinder, classId, scope.metadataVersion()))
                                        .append('\n').toString()
                                )
                            }
                            val fqName = javaClass?.fqName()
                            // The Java class is accepted only when its qualified name is not the
                            // root and its parent is exactly this package, so classes from other
                            // packages give null.
                            if (fqName != null && !fqName.unsafe.isRoot() && fqName.parent() == packageFragment.fqName) {
                                JavaClassEntity(container, packageFragment, javaClass!!, null)
                            } else {
                                null
                            }
                        }
                    }
                    return descriptor
                }
                return null
            }

            23 -> {
                val index = (value as Number).toInt()
                // Same as case 24 except that the list must be an ArrayList.
                return (first as ListItemLambda).invoke((second as ArrayList<*>).get(index))
            }

            24 -> {
                val index = (value as Number).toInt()
                return (first as ListItemLambda).invoke((second as List<*>).get(index))
            }

            25 -> {
                val receiver = value as ConnectionNode
                (first as ReflectSupport).link(second as ConnectionNode, receiver)
                return Unit
            }

            26 -> {
                val consumingItem = value as Throwable
                (first as RequestQueue).cancel(second as PendingRequest)
                return Unit
            }

            27 -> {
                val index = (value as Number).toInt()
                return (first as RowItemLambda).invoke((second as List<*>).get(index))
            }

            28 -> {
                val columnInfo = value as ColumnInfo
                (first as Function2<ColumnInfo, ColumnStyle, Any?>).invoke(columnInfo, second as ColumnStyle)
                return Unit
            }

            else -> {
                val index = (value as Number).toInt()
                // Every switchId without its own case lands here, passing the index and the list
                // element.
                return (first as IndexedItemLambda).invoke(index, (second as List<*>).get(index))
            }
        }
    }
}
