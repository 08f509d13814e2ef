package app.billing.tracks;

import androidx.room.RoomDatabase;

import app.billing2.BillingManager;
import app.billing2.PurchasesCallback;

import java.util.ArrayList;

/**
 * DAO of the SongTag table: the database and its insertion adapter. Kind 11 (second constructor):
 * BillingManager's callback for the in-app purchases, which then asks for the subscriptions.
 */
public final class SongDatabase implements PurchasesCallback {
    public final RoomDatabase db;
    public final OnlineSongInsertion onlineSongInsertion;
    public final int kind;
    public final Object first;
    public final Object second;

    public SongDatabase(RoomDatabase db) {
        this.db = db;
        this.onlineSongInsertion = new OnlineSongInsertion(db, 2);
        this.kind = 0;
        this.first = null;
        this.second = null;
    }

    public SongDatabase(int kind, Object first, Object second) {
        this.db = null;
        this.onlineSongInsertion = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 11: the in-app purchases join the list, then the subscriptions are queried into it. */
    @Override
    public void onPurchases(ArrayList purchases) {
        ArrayList all = (ArrayList) first;
        all.addAll(purchases);
        BillingManager manager = (BillingManager) second;
        BillingManager.queryPurchases(manager, manager.billingClient, "subs", new MultiTypeHolder(12, all, manager));
    }
}
