/*
 * Two-way choice between hardware and software decoding.
 */
package unnamed;

public enum DecodeMode {
    HARDWARE_DECODE,
    SOFTWARE_DECODE;

    DecodeMode() {
    }
}
