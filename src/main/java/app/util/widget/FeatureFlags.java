package app.util.widget;

/**
 * Static final primitives are inlined, so callers must be recompiled after edits.
 */
public class FeatureFlags {
    public static final boolean DEBUG_MODE = false;

    public static final int DEFAULT_RADIUS_DP = 2;

    /**
     * Whether the novel detail page loads and shows the work's game cards.
     */
    public static boolean cardsEnabled = true;
}
