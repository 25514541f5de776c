package unnamed;

/**
 * Constant order fixes each ordinal. CENTER_X and CENTER_Y are separate constants from CENTER.
 */
public enum ConstraintSide {
    NONE, // 未指定/無邊
    LEFT, // 左
    TOP, // 上
    RIGHT, // 右
    BOTTOM, // 下
    BASELINE, // 文字基線
    CENTER, // 中心（另有 X/Y 版）
    CENTER_X, // 水平中心
    CENTER_Y // 垂直中心
}
