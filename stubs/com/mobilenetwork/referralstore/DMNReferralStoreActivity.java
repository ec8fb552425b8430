// Stand-in for the referral store SDK's activity, which ReferralStore loads by name. The SDK is not
// rebuilt here: this is a plain Activity.
package com.mobilenetwork.referralstore;

import android.app.Activity;

public class DMNReferralStoreActivity extends Activity {
}
