/*
 * One Kotlin no-argument function type that runs one of many unrelated lazy computations, chosen
 * by kind and applied to the target given at construction. Most cases cast the target, then return
 * it, wrap it in a new object, or derive reflection data from it: return and parameter types,
 * callers, annotation argument maps, report-level descriptions and package member scopes. Some
 * cases also change the target, such as clearing the builtins initializer or filling the shared
 * package scope cache. A target whose type does not match its kind fails with a ClassCastException
 * at the cast.
 */
package unnamed;

import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment;
import com.pk.feature.login.password_reset.PasswordResetFragment;
import com.pk.feature.login.phone_binding.PhoneBindingFragment;
import com.pk.feature.order.OrderFragment;
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment;
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SwitchCallable implements Function0{
   /**
    * Values 0 to 28 each have their own case; any other value takes the default branch.
    */
   public final int kind;
   public final Object target;

   public SwitchCallable(int kind,Object target){super();this.kind=kind;this.target=target;}

   /**
    * The middle argument is accepted but not stored.
    */
   public SwitchCallable(int kind,Object ignored,Object target){super();this.kind=kind;this.target=target;}

   @Override
   public final Object invoke(){
      // Starts as null so that cases 4 and 5 can tell whether a map was built; cases that break
      // early after reporting a problem return this null.
      Object result=null;
      switch(this.kind){
         case 0:
            // Kinds 0, 20, 22, 23, 26 and 27 return the target itself, after checking its fragment
            // type through the cast.
            result=(GuardianSeatPurchaseBottomSheetDialogFragment)this.target;
            break;
         case 1:{
            AnnotationMethodDescriptor descriptor=(AnnotationMethodDescriptor)this.target;
            Type returnType=descriptor.method.getGenericReturnType();
            // Here and in other cases, getClass serves only to fail with a NullPointerException on
            // a null value.
            returnType.getClass();
            EmptyMap emptyMap=EmptyMap.INSTANCE;
            emptyMap.getClass();
            // Maps the method's generic return type with an empty type-parameter map and non-null
            // nullability.
            result=JavaTypeMapper.mapType(returnType,emptyMap,Nullability.NOT_NULL,true,false,null,24);
            break;
         }
         case 2:{
            ReflectProperty property=(ReflectProperty)this.target;
            result=new ReflectPropertyGetter(property);
            break;
         }
         case 3:{
            AccessorDescriptor accessor=(AccessorDescriptor)this.target;
            result=CallerFactory.createCaller(accessor,true);
            break;
         }
         case 4:{
            JavaAnnotationDescriptor annotation=(SingleEnumAnnotation)this.target;
            Map mapping=AnnotationArgumentMapper.mapping;
            AnnotationArgument argument=annotation.argument;
            EnumArgument enumArgument;
            if(argument instanceof EnumArgument){
               enumArgument=(EnumArgument)argument;
            }else{
               enumArgument=null;
            }

            TargetKind targetKind;
            EnumEntryValue entryValue;
            // Only an enum argument whose entry name is found in kindsByName yields a TargetKind;
            // any other argument leaves the entry value null.
            if(enumArgument!=null && (targetKind=(TargetKind)AnnotationArgumentMapper.kindsByName.get(ClassIdentifier.fromString(enumArgument.value.name()).asString()))!=null){
               FqName enumName=BuiltinNames.targetEnumName;
               enumName.getClass();
               FqName parent=enumName.parent();
               ClassIdentifier shortName=enumName.raw.shortName();
               // Splits the target enum's fully qualified name into parent and short name to form
               // its class id, and names the entry after the TargetKind.
               ChatSession classId=new ChatSession(parent,shortName);
               ClassIdentifier entryName=ClassIdentifier.fromString(targetKind.name());
               entryValue=new EnumEntryValue(classId,entryName);
            }else{
               entryValue=null;
            }

            if(entryValue!=null){
               ClassIdentifier valueName=AnnotationParameterNames.enumValueName;
               // Gives a one-entry map from the value parameter name to the enum entry; when no
               // entry was built, the result stays null and becomes the empty map below.
               result=MapUtils.mapOf(new Pair(valueName,entryValue));
            }

            if(result==null){
               result=EmptyMap.INSTANCE;
               result.getClass();
            }
            break;
         }
         case 5:{
            AnnotationArgument argument=((EnumArrayAnnotation)this.target).argument;
            ArrayValue arrayValue;
            // An array argument maps all its elements, and a single enum argument is wrapped in a
            // one-element list so that both shapes become an array value; any other argument gives
            // the empty map.
            if(argument instanceof ArrayArgument){
               Map mapping=AnnotationArgumentMapper.mapping;
               arrayValue=AnnotationArgumentMapper.mapArguments(((ArrayArgument)argument).elements());
            }else if(argument instanceof EnumArgument){
               Map mapping=AnnotationArgumentMapper.mapping;
               arrayValue=AnnotationArgumentMapper.mapArguments(kotlin.collections.a.c(argument));
            }else{
               arrayValue=null;
            }

            if(arrayValue!=null){
               ClassIdentifier valueName=AnnotationParameterNames.arrayValueName;
               result=MapUtils.mapOf(new Pair(valueName,arrayValue));
            }

            if(result==null){
               result=EmptyMap.INSTANCE;
               result.getClass();
            }
            break;
         }
         case 6:{
            AnnotationReportSettings settings=(AnnotationReportSettings)this.target;
            MutableList descriptions=kotlin.collections.a.b();
            // Descriptions come in order: the global level, then "under-migration:" with the
            // migration level when one is set, then "@" with each user key and its level. For
            // example, a global level, a migration level and two user entries give four strings.
            descriptions.add(settings.globalLevel.getDescription());
            ReportLevel migrationLevel=settings.migrationLevel;
            if(migrationLevel!=null){
               descriptions.add("under-migration:"+migrationLevel.getDescription());
            }

            for(Map.Entry entry:(Set<Map.Entry>)settings.userLevels.entrySet()){
               descriptions.add("@"+entry.getKey()+":"+((ReportLevel)entry.getValue()).getDescription());
            }

            result=(String[])kotlin.collections.a.a(descriptions).toArray(new String[0]);
            break;
         }
         case 7:{
            JvmBuiltinsProvider provider=(JvmBuiltinsProvider)this.target;
            BuiltinsInitializer initializer=provider.initializer;
            // The initializer runs at most once: it is cleared after its result is taken, so a
            // later call on the same provider finds it null and throws, unless it is set again.
            if(initializer!=null){
               BuiltinsSettings settings=(BuiltinsSettings)initializer.invoke();
               provider.initializer=null;
               result=settings;
               break;
            }

            throw new AssertionError("JvmBuiltins instance has not been initialized properly");
         }
         case 8:{
            PackageFragmentScope scope=(PackageFragmentScope)this.target;
            PackageFragment fragment=scope.fragment;
            // Reads the fragment's binary classes from its lazily computed map, builds a member
            // scope for each class, drops nulls, and returns the scopes as an array.
            Iterable kotlinClasses=(Iterable)((Map)SqlCounter.getValue(fragment.binaryClasses,PackageFragment.properties[0])).values();
            ArrayList scopes=new ArrayList();

            for(KotlinClass kotlinClass:(Iterable<KotlinClass>)kotlinClasses){
               PackageMemberScope memberScope=((JavaComponents)scope.context.components).resolver.createScope(fragment,kotlinClass);
               if(memberScope!=null){
                  scopes.add(memberScope);
               }
            }

            result=(MemberScope[])DateUtils.toList(scopes).toArray(new MemberScope[0]);
            break;
         }
         case 9:{
            // Returns the member scope for a package facade class, building it once and sharing it
            // through a cache keyed by class id; a package without a Kotlin class gets the empty
            // scope.
            PackageImpl packageImpl=(PackageImpl)this.target;
            LazyValue classHolder=packageImpl.kotlinClassHolder;
            PropertyReference classProperty=PackageImpl.properties[0];
            KotlinClass kotlinClass=(KotlinClass)classHolder.invoke();
            MemberScope memberScope;
            if(kotlinClass!=null){
               Class klass=kotlinClass.klass;
               LazyValue dataHolder=packageImpl.moduleDataHolder;
               PropertyReference dataProperty=DeclarationContainer.properties[0];
               Object moduleData=dataHolder.invoke();
               moduleData.getClass();
               ActionCallback2 scopeCache=((RuntimeModuleData)moduleData).packageScopes;
               ScopeResolver resolver=(ScopeResolver)scopeCache.resolver;
               ConcurrentHashMap cache=(ConcurrentHashMap)scopeCache.cache;
               ChatSession classId=ReflectClassUtils.classId(klass);
               Object cached=cache.get(classId);
               // On a cache miss the scope is built, and putIfAbsent keeps whichever value was
               // stored first, so concurrent callers end up with the same scope for a class id.
               if(cached==null){
                  FqName packageName=ReflectClassUtils.classId(klass).packageName;
                  ClassHeader header=kotlinClass.header;
                  ClassKind headerKind=header.kind;
                  ClassKind multifileKind=ClassKind.MULTIFILE_CLASS;
                  List parts;
                  // A multifile facade contributes one scope for each part named in its header;
                  // any other class contributes only itself.
                  if(headerKind==multifileKind){
                     String[] partNames=header.partNames;
                     if(headerKind!=multifileKind){
                        partNames=null;
                     }

                     Object partList=null;
                     if(partNames!=null){
                        partList=Arrays.asList(partNames);
                        partList.getClass();
                     }

                     // Missing part names give an empty list, so such a facade yields an empty
                     // chain.
                     Iterable names=(Iterable)(partList==null?EmptyList2.INSTANCE:partList);
                     ArrayList partClasses=new ArrayList();
                     parts=partClasses;

                     // Each part of a multifile facade is looked up as its own Kotlin class
                     for(String name:(Iterable<String>)names){
                        JvmClassName className=JvmClassName.byInternalName(name);
                        FqName partName=new FqName(className.internalName.replace('/','.'));
                        FqName partParent=partName.parent();
                        ClassIdentifier partShortName=partName.raw.shortName();
                        ChatSession partClassId=new ChatSession(partParent,partShortName);
                        ClassFinder finder=(ClassFinder)scopeCache.classFinder;
                        resolver.components().configuration.getClass();
                        KotlinClass partClass=KotlinClassFinders.findKotlinClass(finder,partClassId,MetadataVersion.DEFAULT);
                        // Parts that cannot be found are skipped rather than treated as an error.
                        if(partClass!=null){
                           partClasses.add(partClass);
                        }
                     }
                  }else{
                     parts=kotlin.collections.a.c(kotlinClass);
                  }

                  ModuleHandle module=resolver.components().module;
                  // Every part scope is built against one package fragment stub for this package
                  // name in the resolver's module.
                  PackageFragmentStub packageFragment=new PackageFragmentStub(module,packageName,0);
                  Iterable partIterable=(Iterable)parts;
                  ArrayList partScopes=new ArrayList();

                  for(KotlinClass part:(Iterable<KotlinClass>)partIterable){
                     PackageMemberScope partScope=resolver.createScope(packageFragment,part);
                     if(partScope!=null){
                        partScopes.add(partScope);
                     }
                  }

                  List scopeList=CollectionsKt.h0(partScopes);
                  // The chain's name holds the package name and the facade class, which helps tell
                  // scopes apart when debugging.
                  MemberScope chained=ToastUtils.chain("package "+packageName+" ("+kotlinClass+")",(Iterable)scopeList);
                  cached=cache.putIfAbsent(classId,chained);
                  if(cached==null){
                     cached=chained;
                  }
               }

               cached.getClass();
               memberScope=(MemberScope)cached;
            }else{
               memberScope=EmptySetProvider.empty;
            }

            result=memberScope;
            break;
         }
         case 10:{
            ObservedProperty property=(ObservedProperty)this.target;
            result=new DelegatingObserver(property);
            break;
         }
         case 11:{
            MutableProperty property=(MutableProperty)this.target;
            result=new PropertyAccessor(property);
            break;
         }
         case 12:{
            SourceProperty property=(SourceProperty)this.target;
            result=new DelegatingSource(property);
            break;
         }
         case 13:{
            ReflectCallable callable=(PropertyDescriptorImpl)this.target;
            // Prefers the return type found from the callable itself and falls back to its
            // caller's return type when none is found.
            Type type=VoiceRoomComposables.findReturnType(callable);
            if(type==null){
               result=callable.getCaller().getReturnType();
            }else{
               result=type;
            }
            break;
         }
         case 14:{
            CallableSignatureMapper parameter=(CallableSignatureMapper)this.target;
            CallableImpl callable=parameter.containingDeclaration;
            // The parameter type is read by index from the caller unless the container is not a
            // ClassContainer and the callable is not a constructor; that case is reported as
            // unsupported.
            if(!(callable.getContainer() instanceof ClassContainer) && !AnimationSpec.isConstructor(callable)){
               ThrowHelper.throwUnsupported(new StringBuilder("Only constructors and top-level callables are supported for now: ").append(callable.getContainer()),callable.getName(),parameter.name);
            }else{
               result=(Type)callable.getCaller().getParameterTypes().get(parameter.index);
            }
            break;
         }
         case 15:
            result=ComposeUtils4.createCaller((PropertyGetter)this.target,true);
            break;
         case 16:{
            CachedTypeElement element=(CachedTypeElement)this.target;
            result=new ScopeHolder2(element);
            break;
         }
         case 17:{
            ScopeOwner owner=(ScopeOwner)this.target;
            // Only checks that the settings are non-null, then returns null.
            owner.context.settings.getClass();
            result=null;
            break;
         }
         case 18:{
            LazyTypeHolder holder=(LazyTypeHolder)this.target;
            // Runs the holder's computation; a null value fails at getClass before the cast.
            Value value=(Value)holder.computation.invoke();
            value.getClass();
            result=(AbstractTypeWrapper)value;
            break;
         }
         case 19:{
            ListSupplier listSupplier=(ListSupplier)this.target;
            Function0 supplier=listSupplier.supplier;
            // A null supplier gives a null list instead of an exception.
            if(supplier!=null){
               result=(List)supplier.invoke();
            }else{
               result=null;
            }
            break;
         }
         case 20:{
            OrderFragment fragment=(OrderFragment)this.target;
            result=fragment;
            break;
         }
         case 21:{
            CancellableJob job=(CancellableJob)this.target;
            // Cancels the job with no cause and returns Unit.
            job.cancel(null);
            result=Unit.INSTANCE;
            break;
         }
         case 22:{
            PasswordResetFragment fragment=(PasswordResetFragment)this.target;
            result=fragment;
            break;
         }
         case 23:{
            PhoneBindingFragment fragment=(PhoneBindingFragment)this.target;
            result=fragment;
            break;
         }
         case 24:{
            ParameterDescriptor parameter=(ParameterDescriptor)this.target;
            // Metadata-backed callables take parameter annotations from their annotation protos,
            // converted against the container's Java class; all others read annotations by
            // reflection from the underlying Java member.
            if(AnimationSpec.isMetadataBacked(parameter.getCallable())){
               if(!(parameter instanceof CallableSignatureMapper)){
                  // A parameter that is not a CallableSignatureMapper has no protos to read, so it
                  // gets the empty list.
                  result=EmptyList2.INSTANCE;
               }else{
                  CallableSignatureMapper mapper=(CallableSignatureMapper)parameter;
                  ArrayList protoAnnotations=mapper.proto.annotationProtos;
                  ArrayList annotations=new ArrayList(CollectionUtils.collectionSizeOrDefault(protoAnnotations,10));
                  result=annotations;

                  for(AnnotationProto proto:(ArrayList<AnnotationProto>)protoAnnotations){
                     annotations.add(ShapeDefaults.createAnnotation(proto,ReflectClassUtils.convert(mapper.containingDeclaration.getContainer().getJClass())));
                  }
               }
            }else{
               Member member=parameter.getCallable().getCaller().getMember();
               FieldBuilder indexed;
               if(member instanceof Method){
                  // Instance methods are reported as unsupported and the case ends with a null
                  // result, as does a member that is neither a method nor a constructor.
                  if(!Modifier.isStatic(((Method)member).getModifiers())){
                     Logger4.reportUnsupported(member,"Only static methods are supported for now: ");
                     break;
                  }

                  int index=parameter.getIndex();
                  indexed=new FieldBuilder((Executable)member,index,7);
               }else{
                  if(!(member instanceof Constructor)){
                     ErrorReporter2.reportUnsupported(member,"Unsupported parameter owner: ");
                     break;
                  }

                  Constructor constructor=(Constructor)member;
                  Class declaringClass=constructor.getDeclaringClass();
                  declaringClass.getClass();
                  // Shift the index for inner-class constructors on pre-9 JVMs and for enum constructors
                  int offset=0;
                  String version;
                  if(ReflectionFactory.INSTANCE.getKotlinClass(declaringClass).isInner() && (version=System.getProperty("java.version"))!=null && kotlin.text.c.o(version,"1.",false)){
                     offset=-1;
                  }else if(constructor.getDeclaringClass().isEnum()){
                     // For example, an enum constructor with 4 parameter types and 2 annotation
                     // arrays gets 2 - 4 + 2 = 0, which leaves the index as it is; with 3
                     // annotation arrays the index moves up by one.
                     offset=constructor.getParameterAnnotations().length-constructor.getParameterTypes().length+2;
                  }

                  int index=parameter.getIndex()+offset;
                  indexed=new FieldBuilder((Executable)member,index,7);
               }

               // Reads the index and executable back from the builder's number and payload fields,
               // then takes the annotations in that parameter slot; an executable of any other
               // kind gives no annotations.
               int parameterIndex=indexed.number;
               Executable executable=(Executable)indexed.payload;
               List annotationList;
               if(executable instanceof Method){
                  Annotation[] methodAnnotations=((Method)executable).getParameterAnnotations()[parameterIndex];
                  methodAnnotations.getClass();
                  annotationList=ArrayLength.toList(methodAnnotations);
               }else if(executable instanceof Constructor){
                  Annotation[] constructorAnnotations=((Constructor)executable).getParameterAnnotations()[parameterIndex];
                  constructorAnnotations.getClass();
                  annotationList=ArrayLength.toList(constructorAnnotations);
               }else{
                  annotationList=EmptyList2.INSTANCE;
               }

               result=AnnotationMapper.mapAll(annotationList);
            }
            break;
         }
         case 25:{
            ScopeFactoryHolder holder=(ScopeFactoryHolder)this.target;
            // Asks the holder's factory for a scope with the default request.
            result=(MemberScope)holder.factory.invoke(MessageRequest.DEFAULT);
            break;
         }
         case 26:{
            SkillApplyStepFragment fragment=(SkillApplyStepFragment)this.target;
            result=fragment;
            break;
         }
         case 27:{
            SkillModifyFragment fragment=(SkillModifyFragment)this.target;
            result=fragment;
            break;
         }
         case 28:{
            TypedValueHolder holder=(TypedValueHolder)this.target;
            TypeArgument argument=(TypeArgument)holder.value;
            // Decodes the type argument held in the holder.
            result=WorkStateCodec.decode(argument);
            break;
         }
         default:{
            // The default branch wraps the same state in a new StateSnapshot.
            SnapshotState state=((StateSnapshot)this.target).state;
            result=new StateSnapshot(state);
         }
      }

      return result;
   }
}
