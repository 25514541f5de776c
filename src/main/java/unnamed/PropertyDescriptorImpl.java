/*
 * A descriptor backed by a NamedNode. Type parameters, value parameters, the visibility node and
 * the name are read straight from the node. Modality, return kind and the boolean modifiers are
 * read through PropertyFlags delegates, each paired with a fixed entry of
 * PropertyFlags.properties. The getter and setter are built lazily on first access. copy makes a
 * new instance over the same node.
 */
package unnamed;

import java.util.List;

public final class PropertyDescriptorImpl extends DescriptorImplBase {
    /**
     * Shared unchanged by every copy made through copy(), so all copies read the same flags and
     * lists.
     */
    public final NamedNode data;
    /**
     * Filled on the first getGetter call; the constructor only registers the initializer.
     */
    public final LazyValue getterValue;
    public final LazyValue setterValue;

    @Override
    public FlexibleTypeImpl copy(Name newName, Visitor types) {
        newName.getClass();
        types.getClass();
        EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
        return new PropertyDescriptorImpl(newName, this.declaredName, annotations, this.data, types);
    }

    @Override
    public List getTypeParameters() {
        return this.data.typeParameters;
    }

    @Override
    public Modality getModality() {
        NamedNode node = this.data;
        node.getClass();
        // Index 23 pairs the modality delegate with its property entry; the value read is cast to
        // Modality.
        return (Modality) PropertyFlags.modality.getValue(node, PropertyFlags.properties[23]);
    }

    @Override
    public TypeTreeNode getVisibility() {
        return this.data.typeNode;
    }

    @Override
    public List getValueParameters() {
        return this.data.valueParameters;
    }

    @Override
    public FunctionDescriptorKind getReturnType() {
        NamedNode node = this.data;
        node.getClass();
        // The raw return-type value is a PropertyModifier, which MemberScopes.toKind converts to a
        // FunctionDescriptorKind.
        return MemberScopes.toKind((PropertyModifier) PropertyFlags.returnType.getValue(node, PropertyFlags.properties[22]));
    }


    @Override
    public String getName() {
       return this.data.name;
    }


    @Override
    public boolean isConst() {
        NamedNode node = this.data;
        node.getClass();
        // Each flag getter passes its delegate a fixed properties index: const 24, lateinit 25,
        // inline 26, suspend 28 and external 29.
        return PropertyFlags.isConst.isSet(node, PropertyFlags.properties[24]);
    }

    @Override
    public boolean isLateinit() {
        NamedNode node = this.data;
        node.getClass();
        return PropertyFlags.isLateinit.isSet(node, PropertyFlags.properties[25]);
    }

    @Override
    public boolean isExternal() {
        NamedNode node = this.data;
        node.getClass();
        return PropertyFlags.isExternal.isSet(node, PropertyFlags.properties[29]);
    }

    @Override
    public boolean isInline() {
        NamedNode node = this.data;
        node.getClass();
        return PropertyFlags.isInline.isSet(node, PropertyFlags.properties[26]);
    }

    @Override
    public boolean isSuspend() {
        NamedNode node = this.data;
        node.getClass();
        return PropertyFlags.isSuspend.isSet(node, PropertyFlags.properties[28]);
    }

    @Override
    public Getter getGetter() {
        return (Getter) this.getterValue.getValue();
    }

    @Override
    public Setter getSetter() {
        return (Setter) this.setterValue.getValue();
    }

    @Override
    public ProtoSignature getSignature() {
        NamedNode node = this.data;
        node.getClass();
        // The signature is looked up afresh on each call through FeatureHelper.signatureInfo.
        ProtoSignature signature = FeatureHelper.signatureInfo(node).signature;
        if (signature != null) {
            return signature;
        }
        // A missing signature goes to PropertyNameHelper.fail; null is returned only if that call
        // returns.
        PropertyNameHelper.fail(this, "No signature for function: ");
        return null;
    }

    public PropertyDescriptorImpl(Name containingDeclaration, String name,
                                  Object kind, NamedNode simpleProperty,
                                  Visitor proto) {
        // name, simpleProperty and proto are null-checked, while containingDeclaration and kind
        // are not.
        name.getClass();
        simpleProperty.getClass();
        proto.getClass();
        super(containingDeclaration, name, kind, proto);
        this.data = simpleProperty;
        // Both LazyInit objects receive the same two values in opposite order. They run only on
        // the first getGetter or getSetter call, after data has been assigned.
        this.getterValue = LazyFactory2.create(LazyMode.PUBLICATION, new LazyInit(containingDeclaration, this));
        this.setterValue = LazyFactory2.create(LazyMode.PUBLICATION, new LazyInit(this, containingDeclaration));
    }
}
