/*
 * Describes one value parameter of a function: its position, default-value and flag bits, an
 * optional element type, and a link to the parameter it was derived from. getOriginal walks that
 * link to the root, and copy makes a fresh root for a new owner. getOverriddenDescriptors finds
 * the parameter at the same index in each overridden function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public class ValueParameterDescriptorImpl extends ValueParameterBase implements ValueParameterDescriptor {
   public final int index;
   public final boolean declaresDefault;
   public final boolean optionFlag;
   public final boolean modifierFlag;
   public final AbstractTypeWrapper elementType;
   /**
    * Never null: a parameter built without an original points at itself, which ends the
    * getOriginal walk.
    */
   public final ValueParameterDescriptorImpl original;

   public ValueParameterDescriptorImpl(@org.jetbrains.annotations.NotNull FunctionDescriptor owner, @org.jetbrains.annotations.Nullable ValueParameterDescriptorImpl original, int index, @org.jetbrains.annotations.NotNull Annotations2 annotations, @org.jetbrains.annotations.NotNull ClassIdentifier name, @org.jetbrains.annotations.NotNull AbstractTypeWrapper type, boolean declaresDefault, boolean optionFlag, boolean modifierFlag, @org.jetbrains.annotations.Nullable AbstractTypeWrapper elementType, @org.jetbrains.annotations.NotNull Visibilities source) {
      super(owner, annotations, name, type, source);
      this.index = index;
      this.declaresDefault = declaresDefault;
      this.optionFlag = optionFlag;
      this.modifierFlag = modifierFlag;
      this.elementType = elementType;
      this.original = original == null ? this : original;
   }

   @Override
   public final ValueParameterDescriptorImpl getOriginal() {
      // Follows original links recursively until a descriptor is its own original; for a chain a
      // to b where b points at itself, b is returned.
      ValueParameterDescriptorImpl next = this.original;
      if (next == this) {
         return this;
      } else {
         return next.getOriginal();
      }
   }

   @Override
   @org.jetbrains.annotations.NotNull
   public final Kind getKind() {
      return ScopeResolver.DEFAULT_KIND;
   }

   public ValueParameterDescriptorImpl copy(TypeParamSubstitutor newOwner, @org.jetbrains.annotations.NotNull ClassIdentifier newName, int newIndex) {
      Annotations2 annotations = Objects.requireNonNull(this.getAnnotations());
      AbstractTypeWrapper type = Objects.requireNonNull(this.getType());
      boolean declaresDefault = this.declaresDefaultValueImpl();
      AbstractTypeWrapper elementType = this.elementType;
      FlexibleTypeHelper source = Visibilities.DEFAULT;
      // Passing null as original makes the copy its own root; the default flag is recomputed
      // rather than copied.
      return new ValueParameterDescriptorImpl(newOwner, null, newIndex, annotations, newName, type, declaresDefault, this.optionFlag, this.modifierFlag, elementType, source);
   }

   public final boolean declaresDefaultValueImpl() {
      // True only when the flag is set and the owning member's kind reports isReal; otherwise
      // false even if a default was declared.
      if (this.declaresDefault) {
         ClassDescriptor member = (ClassDescriptor)this.normalize();
         if (member.getMemberKind().isReal()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean isSuspend() {
      return false;
   }

   @Override
   @org.jetbrains.annotations.NotNull
   public final FunctionDescriptor normalize() {
      return (FunctionDescriptor)super.normalize();
   }

   @Override
   public final FunctionDescriptor simplify() {
      // Simplifying yields the root original, not the immediate one.
      return this.getOriginal();
   }

   @Override
   public final Object transform(Transformer visitor, Object data) {
      return visitor.visitValueParameter(this, data);
   }

   @Override
   public final ValueWrapper2 getCompileTimeInitializer() {
      return null;
   }

   @Override
   public final SubstitutionResult substitute(@org.jetbrains.annotations.NotNull SubstitutorParams params) {
      // An empty substitution returns this unchanged.
      if (params.substitution.isEmpty()) {
         return this;
      } else {
         com.appsflyer.internal.m.a();
         return null;
      }
   }

   @Override
   public final Collection getOverriddenDescriptors() {
      Collection overridden = this.normalize().getOverriddenDescriptors();
      // The result keeps the order of the owner's overridden functions, with one entry per
      // function.
      ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(overridden, 10));
      Iterator iterator = overridden.iterator();

      while(iterator.hasNext()) {
         FunctionDescriptor descriptor = (FunctionDescriptor)iterator.next();
         // Each overridden function must have a parameter at this index, and it must be a
         // ValueParameterDescriptorImpl, or the call throws.
         ValueParameterDescriptorImpl parameter = (ValueParameterDescriptorImpl)descriptor.getValueParameters().get(this.index);
         result.add(parameter);
      }

      return result;
   }
}
