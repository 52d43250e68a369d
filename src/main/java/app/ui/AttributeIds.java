package app.ui;

/**
 * Attribute resource IDs read from the theme.
 */
public abstract class AttributeIds {

    /**
     * Kept in ascending order, which Android theme attribute lookups expect.
     */
    public static final int[] attrIds = {2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746,
            2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754};
}
