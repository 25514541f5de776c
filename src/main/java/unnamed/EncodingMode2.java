/*
 * Three encoding modes, NUMERIC, ALPHA and ISO_IEC_646, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum EncodingMode2 {
   NUMERIC,
   ALPHA,
   ISO_IEC_646;
}
