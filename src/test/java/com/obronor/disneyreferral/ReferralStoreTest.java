/*
 * Checks that opening the referral store from a plain Robolectric activity starts the store
 * activity, identified by the class name in the started intent's component.
 */
package com.obronor.disneyreferral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mobilenetwork.referralstore.DMNReferralStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferralStoreTest {

    @Test
    public void openStoreStartsTheStoreActivity() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        // Instance takes the calling activity and openStore is expected to start the store from
        // it, so that activity's shadow records the intent.
        ReferralStore.Instance(activity).openStore();

        assertEquals(DMNReferralStoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
