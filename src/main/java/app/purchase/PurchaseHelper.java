package app.purchase;

import app.changes.ChangeList;

/**
 * Holder that AnalyticsTracker.logPurchase reads only to have this class initialised before a
 * purchase is reported (an R8 class-initialisation read). Nothing in the first commit assigns
 * changes, so it stays null.
 */
public final class PurchaseHelper {
    public static ChangeList changes;

    private PurchaseHelper() {
    }
}
