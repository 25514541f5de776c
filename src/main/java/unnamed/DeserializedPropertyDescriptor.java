/*
 * Function descriptor that keeps the serialized proto, a name resolver, a type table, version
 * requirements and a container source next to the usual descriptor data. createSubstitutedCopy
 * builds a new instance that carries over all five of these along with attachedData, so a
 * substituted copy keeps its link to the same serialized source.
 */
package unnamed;

public final class DeserializedPropertyDescriptor extends SimpleFunctionDescriptor implements Declaration {
   public final ProtoMessage proto;
   public final ReturnType nameResolver;
   public final DispatchReceiver typeTable;
   public final ContextParameters versionRequirements;
   public final Visibility2 containerSource;

   public DeserializedPropertyDescriptor(Annotations owner, SimpleFunctionDescriptor original, Annotations2 annotations, ClassIdentifier name, CallableMemberKind kind, ProtoMessage proto, ReturnType nameResolver, DispatchReceiver typeTable, ContextParameters versionRequirements, Visibility2 containerSource, Visibilities source) {
      // A null source is replaced by Visibilities.NONE, so the superclass never receives null
      // here.
      super(owner, original, annotations, name, kind, source == null ? Visibilities.NONE : source);
      this.proto = proto;
      this.nameResolver = nameResolver;
      this.typeTable = typeTable;
      this.versionRequirements = versionRequirements;
      this.containerSource = containerSource;
   }

   @Override
   public final Visibility2 getContainerSource() {
      return this.containerSource;
   }

   @Override
   public final AbstractSurfaceHandler getProto() {
      return this.proto;
   }

   @Override
   public final DispatchReceiver getTypeTable() {
      return this.typeTable;
   }

   @Override
   public final ReturnType getNameResolver() {
      return this.nameResolver;
   }

   @Override
   public final FunctionDescriptor createSubstitutedCopy(Annotations2 annotations, CallableMemberKind kind, Annotations newOwner, DeclarationDescriptor original, ClassIdentifier newName, Visibilities source) {
      SimpleFunctionDescriptor originalFunction = (SimpleFunctionDescriptor)original;
      ClassIdentifier resolvedName;
      if (newName == null) {
         resolvedName = this.getName();
      } else {
         resolvedName = newName;
      }

      ContextParameters requirements = this.versionRequirements;
      Visibility2 container = this.containerSource;
      FunctionDescriptor copy = new DeserializedPropertyDescriptor(newOwner, originalFunction, annotations, resolvedName, kind, this.proto, this.nameResolver, this.typeTable, requirements, container, source);
      // The copy refers to the same attachedData as this descriptor.
      copy.attachedData = this.attachedData;
      return copy;
   }
}
