/*
 * Names seven encoding modes; their declared order fixes each constant's ordinal.
 */
package unnamed;

public enum EncodingMode {
    PAD_ENCODE,
    ASCII_ENCODE,
    C40_ENCODE,
    TEXT_ENCODE,
    ANSIX12_ENCODE,
    EDIFACT_ENCODE,
    BASE256_ENCODE
}
