package app.changes;

/**
 * Type of PurchaseHelper.changes. AnalyticsTracker reads that field only so that PurchaseHelper is
 * initialised before a purchase is reported (an R8 class-initialisation read); nothing in the first
 * commit creates a ChangeList or calls a member of it, so it has none.
 */
public final class ChangeList {
    private ChangeList() {
    }
}
