/*
 * Three webview height options: full, tall and compact.
 */
package unnamed;

public enum WebviewHeightRatio {
    WebviewHeightRatioFull,
    WebviewHeightRatioTall,
    WebviewHeightRatioCompact
}
