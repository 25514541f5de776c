/*
 * Builds, once at class initialisation, an int table indexed by hx7 ordinal that gives each listed
 * constant a case number from 1 to 49 in listing order. The table length equals
 * hx7.values().length, so every ordinal has a slot, and constants not listed keep the default 0.
 * Each assignment sits in its own try block that catches NoSuchFieldError. If a named constant is
 * absent at run time, its slot stays 0 and the rest of the table is still filled, so class
 * initialisation does not fail.
 */
package unnamed;

public abstract class EditorActionSwitchMap {
    // Maps the ordinal of each hx7 constant to its case index
    public static final int[] switchMap;

    static {
        // Sized from values() so that every constant, including any added later, has a slot
        // holding 0 until it is mapped.
        int[] ordinals = new int[hx7.values().length];
        try {
            // COPY, PASTE and CUT take 1 to 3.
            ordinals[hx7.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.PASTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.CUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // LEFT_CHAR through END take 4 to 19 in the order written.
            ordinals[hx7.LEFT_CHAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.RIGHT_CHAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.LEFT_WORD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.RIGHT_WORD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.PREV_PARAGRAPH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.NEXT_PARAGRAPH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.UP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.DOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.PAGE_UP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.PAGE_DOWN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.LINE_START.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.LINE_END.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.LINE_LEFT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.LINE_RIGHT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.HOME.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.END.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // The DELETE_ constants take 20 to 25, followed by NEW_LINE at 26 and TAB at 27.
            ordinals[hx7.DELETE_PREV_CHAR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.DELETE_NEXT_CHAR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.DELETE_PREV_WORD.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.DELETE_NEXT_WORD.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.DELETE_FROM_LINE_START.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.DELETE_TO_LINE_END.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.NEW_LINE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.TAB.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // SELECT_ALL takes 28 and SELECT_LEFT_CHAR through SELECT_END take 29 to 44; this
            // order differs from 4 to 19, because the SELECT_LINE_ entries come before SELECT_UP
            // and SELECT_DOWN here. DESELECT takes 45.
            ordinals[hx7.SELECT_ALL.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_LEFT_CHAR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_RIGHT_CHAR.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_LEFT_WORD.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_RIGHT_WORD.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_PREV_PARAGRAPH.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_NEXT_PARAGRAPH.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_LINE_START.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_LINE_END.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_LINE_LEFT.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_LINE_RIGHT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_UP.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_DOWN.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_PAGE_UP.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_PAGE_DOWN.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_HOME.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.SELECT_END.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.DESELECT.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // UNDO, REDO, CHARACTER_PALETTE and CENTER close the list at 46 to 49; a new entry
            // needs its own try block so that one absent constant cannot stop the others.
            ordinals[hx7.UNDO.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.REDO.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.CHARACTER_PALETTE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[hx7.CENTER.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot has been written.
        switchMap = ordinals;
    }
}
