/*
 * Builds a ClassInfo from Kotlin class metadata. The data and d2 strings are read into a string
 * table and a class message, which toClassInfo then combines. A metadata version such as 1.3.70
 * sets the compatibility flag, while 1.4.0 and later do not.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.Pair;

public final class VersionCheckedHolder extends PlaceholderComponents {
    public final ClassInfo holder;

    public VersionCheckedHolder(Metadata metadata) {
        super();
        Pair pair = MetadataReader.readClassData(AnimationRunner.getData(metadata), metadata.d2());
        StringTable stringTable = (StringTable) pair.getFirst();
        ClassMessage classMessage = (ClassMessage) pair.getSecond();
        // Metadata older than 1.4.0 is read in compatibility mode.
        ClassInfo classInfo = AsyncKt.toClassInfo(classMessage, stringTable, new SemanticVersion(metadata.mv()).compareTo(new SemanticVersion(1, 4, 0)) < 0, 4);
        new SemanticVersion(metadata.mv());
        metadata.xi();
        this.holder = classInfo;
    }
}
