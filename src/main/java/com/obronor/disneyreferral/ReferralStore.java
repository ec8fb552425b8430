/*
 * Opens a store activity that is found by class name at run time, through one shared instance made
 * on first request; the looked-up class is kept in a static field so later opens skip the lookup.
 */
package com.obronor.disneyreferral;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class ReferralStore {
    static Class referralStoreActivityClass;
    private static boolean _looperPrepared = false;
    private static ReferralStore instance = null;
    private Context context;

    public ReferralStore(Context c) {
        this.context = c;
    }

    /**
     * Only the first call creates the store, so later calls get the context passed first and their
     * own argument is ignored.
     */
    public static ReferralStore Instance(Context c) {
        if (instance == null) {
            instance = new ReferralStore(c);
        }
        return instance;
    }

    public void openStore() {
        // Resolve the store activity by name once and cache it
        if (referralStoreActivityClass == null) {
            referralStoreActivityClass = loadClass("com.mobilenetwork.referralstore.DMNReferralStoreActivity");
        }
        Intent intent = new Intent(this.context, referralStoreActivityClass);
        this.context.startActivity(intent);
    }

    public static void sendImpression() {
        Map<String, String> map = new HashMap<>();
        map.put("data/placement", "More_Disney");
        map.put("data/creative", "Main_Button");
        map.put("data/type", "Impression");
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrows the checked lookup failure as an unchecked error with the original
            // exception as its cause, so openStore needs no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
