/*
 * Builds twelve extension descriptors once at class initialisation, each from a76.g or a76.h with
 * a container, a default, a field number, a beh type and a value class. registerAllExtensions then
 * adds each of them to a caller-supplied tu4 with one call apiece.
 */
package unnamed;

public abstract class ExtensionRegistryInit {
    /**
     * The only INT32 descriptor, number 151 on rcc.k with default 0; as a field initialiser it
     * runs before the static block.
     */
    public static final y66 intExtension = a76.h(rcc.k, 0, null, 151, beh.INT32, Integer.class);
    public static final y66 messageExtension;
    public static final y66 messageExtensionC;
    public static final y66 messageExtensionD;
    public static final y66 messageExtensionE;
    public static final y66 messageExtensionF;
    public static final y66 messageExtensionG;
    public static final y66 messageExtensionH;
    public static final y66 messageExtensionI;
    public static final y66 messageExtensionJ;
    public static final y66 messageExtensionK;
    public static final y66 messageExtensionL;

    static {
        xbc container = xbc.G;
        ubc defaultMessage = ubc.g;
        beh fieldType = beh.MESSAGE;
        messageExtension = a76.g(container, defaultMessage, 150, fieldType, ubc.class);
        messageExtensionC = a76.g(acc.k, defaultMessage, 150, fieldType, ubc.class);
        messageExtensionD = a76.g(ncc.y, defaultMessage, 150, fieldType, ubc.class);
        // The four descriptors on ucc.E use the distinct numbers 150, 152, 153 and 151; each other
        // container in this block gets a single descriptor at 150.
        ucc sharedContainer = ucc.E;
        messageExtensionE = a76.g(sharedContainer, defaultMessage, 150, fieldType, ubc.class);
        messageExtensionF = a76.g(sharedContainer, defaultMessage, 152, fieldType, ubc.class);
        messageExtensionG = a76.g(sharedContainer, defaultMessage, 153, fieldType, ubc.class);
        rbc otherDefault = rbc.p;
        // Built by a76.h with rbc.p passed twice and rbc.class, where the others use ubc.g and
        // ubc.class.
        messageExtensionH = a76.h(sharedContainer, otherDefault, otherDefault, 151, fieldType, rbc.class);
        messageExtensionI = a76.g(icc.h, defaultMessage, 150, fieldType, ubc.class);
        messageExtensionJ = a76.g(ndc.n, defaultMessage, 150, fieldType, ubc.class);
        messageExtensionK = a76.g(fdc.u, defaultMessage, 150, fieldType, ubc.class);
        messageExtensionL = a76.g(kdc.n, defaultMessage, 150, fieldType, ubc.class);
    }

    public static void registerAllExtensions(tu4 registry) {
        // Registers in declaration order; a field added above is registered only if it is also
        // added here.
        registry.a(intExtension);
        registry.a(messageExtension);
        registry.a(messageExtensionC);
        registry.a(messageExtensionD);
        registry.a(messageExtensionE);
        registry.a(messageExtensionF);
        registry.a(messageExtensionG);
        registry.a(messageExtensionH);
        registry.a(messageExtensionI);
        registry.a(messageExtensionJ);
        registry.a(messageExtensionK);
        registry.a(messageExtensionL);
    }
}
