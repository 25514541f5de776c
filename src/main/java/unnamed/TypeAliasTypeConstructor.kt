/*
 * Presents a type alias descriptor as an item collection source. Items come from the underlying
 * type's constructor, the header is the descriptor itself, and entries are its constructor
 * parameters. State comes from the module's platform properties, and the source is always enabled.
 */
package unnamed

internal class TypeAliasTypeConstructor(private val typeAliasDescriptor: TypeAliasDescriptor) : ItemCollectionSource {
    override fun getItems(): Collection<ItemsView.ItemView> {
        return typeAliasDescriptor.getUnderlyingType().getConstructor().getItems()
    }

    override fun getHeader(): ChatHeader {
        return typeAliasDescriptor
    }

    override fun getEntries(): List<PagerStateEntry> {
        return typeAliasDescriptor.typeConstructorParameters
    }

    override fun isEnabled(): Boolean = true
    override fun getState(): PlatformProperties {
        return DescriptorUtils.getModule(typeAliasDescriptor).getPlatformProperties()
    }

    /**
     * An alias named Foo prints as "[typealias Foo]".
     */
    override fun toString(): String = "[typealias ${typeAliasDescriptor.name.asString()}]"
}
