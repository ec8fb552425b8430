/*
 * Drives the custom player activity under Robolectric and checks how it handles storage
 * permission, locale and new intents, judged only by what it shows, starts and logs. Each test
 * launches a fresh activity. Dialogs are read through ShadowAlertDialog, and permission requests
 * and started intents through ShadowActivity. Messages meant for Unity are read from the log lines
 * that the UnityPlayer class in use writes under the tag "UnitySendMessage". The notice texts are
 * static fields on the activity, so setUp resets them to English and tearDown restores the default
 * locale, which keeps one test's language from leaking into the next.
 */
package com.obronor.customactivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyCustomNativePlayerActivityTest {

    /**
     * Expected English title and description; setUp also writes them into the activity's static
     * fields before every test.
     */
    private static final String ENGLISH_TITLE = "Storage permission required.";
    private static final String ENGLISH_DESC = "In order to upload and save content from this app to your device, this app needs to access STORAGE.";
    private static final String[] READ_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The JVM-wide default locale from before the test, put back in tearDown because
     * launchAndGetTitle changes it.
     */
    private Locale savedLocale;

    @Before
    public void setUp() {
        savedLocale = Locale.getDefault();
        // The texts are static and only de and fr overwrite them: start each test from English.
        MyCustomNativePlayerActivity.titleText = ENGLISH_TITLE;
        MyCustomNativePlayerActivity.descText = ENGLISH_DESC;
    }

    @After
    public void tearDown() {
        Locale.setDefault(savedLocale);
    }

    private static MyCustomNativePlayerActivity launch() {
        return Robolectric.setupActivity(MyCustomNativePlayerActivity.class);
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_STORAGE);
    }

    /**
     * Collects, in log order, the text of every "UnitySendMessage" entry; each reads
     * "gameObject.methodName: message", so object AndroidIntentHandler, method HandleNewIntent and
     * message {"id":7} give "AndroidIntentHandler.HandleNewIntent: {"id":7}".
     */
    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnitySendMessage")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Sets the locale before launching, so the dialog this launch opens is the one whose title is
     * read; the locale stays set until tearDown.
     */
    private static String launchAndGetTitle(Locale locale) {
        Locale.setDefault(locale);
        launch();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void launchWithoutStorageShowsEnglishNotice() {
        // Storage is not granted by default, so launch is expected to open the notice dialog with
        // both English texts.
        MyCustomNativePlayerActivity activity = launch();

        assertEquals("com.prinonor.findingdory_goo", activity.getPackageName());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(ENGLISH_TITLE, dialog.getTitle().toString());
        assertEquals(ENGLISH_DESC, dialog.getMessage().toString());
    }

    @Test
    public void noticeLanguageFollowsLocaleRules() {
        // German is expected to give the German title, and Canada French the French title, so a
        // country variant still matches by its language.
        assertEquals("Zugriffserlaubnis auf den Speicher wird benötigt.", launchAndGetTitle(Locale.GERMAN));
        assertEquals("Permission d'accès au stockage requise.", launchAndGetTitle(Locale.CANADA_FRENCH));
        // The French launch left the French title in the static field and a Japanese locale is
        // expected to keep whatever is there, so the field is reset to English first.
        MyCustomNativePlayerActivity.titleText = ENGLISH_TITLE;
        assertEquals(ENGLISH_TITLE, launchAndGetTitle(Locale.JAPAN));
    }

    @Test
    public void launchWithStorageShowsNoDialog() {
        // Granting READ_EXTERNAL_STORAGE on the application's shadow before launch is expected to
        // suppress the notice, so no dialog exists at all.
        grantStorage();
        launch();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newIntentHandsNotificationDataToUnity() {
        MyCustomNativePlayerActivity activity = launch();

        // An intent without "notificationData" must send nothing to Unity; one with it sends the
        // extra's string unchanged as the HandleNewIntent message.
        activity.onNewIntent(new Intent());
        assertTrue(unityMessages().isEmpty());

        activity.onNewIntent(new Intent().putExtra("notificationData", "{\"id\":7}"));
        assertEquals(List.of("AndroidIntentHandler.HandleNewIntent: {\"id\":7}"), unityMessages());
    }

    @Test
    public void checkStorageRequestsPermissionWhenNotGranted() {
        MyCustomNativePlayerActivity activity = launch();

        // CheckStorage returns an empty string whether or not storage is granted; its effect shows
        // only in the permission request or the Unity message.
        assertEquals("", MyCustomNativePlayerActivity.CheckStorage(activity));

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Without the permission, a request is expected with code 3 for READ_EXTERNAL_STORAGE
        // alone, and Unity hears nothing until a result arrives.
        assertEquals(3, request.requestCode);
        assertArrayEquals(READ_STORAGE, request.requestedPermissions);
        assertTrue(unityMessages().isEmpty());
    }

    @Test
    public void checkStorageReportsToUnityWhenGranted() {
        grantStorage();
        MyCustomNativePlayerActivity activity = launch();

        assertEquals("", MyCustomNativePlayerActivity.CheckStorage(activity));

        // With the permission already held, no request is made and the reply goes to Unity at
        // once, carrying the same 3.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(List.of("AndroidIntentHandler.HandleReadExternalResponse: 3"), unityMessages());
    }

    @Test
    public void grantedResultReportsToUnity() {
        MyCustomNativePlayerActivity activity = launch();

        // Calls the result callback directly, as the system would after the user answers, with a
        // single granted result.
        activity.onRequestPermissionsResult(3, READ_STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(List.of("AndroidIntentHandler.HandleReadExternalResponse: 3"), unityMessages());
    }

    @Test
    public void deniedResultOpensSettingsPopupThatFinishes() {
        MyCustomNativePlayerActivity activity = launch();

        // A denied result is expected to show a popup that cannot be cancelled and to tell Unity
        // nothing.
        activity.onRequestPermissionsResult(3, READ_STORAGE, new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(popup).isCancelable());
        assertTrue(unityMessages().isEmpty());
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so the click is fully handled before the started
        // intent and the finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The button is expected to open this app's details screen in system settings as a new
        // task and to finish the activity.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.prinonor.findingdory_goo", settings.getDataString());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledRequestDoesNothing() {
        MyCustomNativePlayerActivity activity = launch();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();

        // Empty permission and result arrays must not message Unity, show another dialog or finish
        // the activity.
        activity.onRequestPermissionsResult(3, new String[0], new int[0]);

        assertTrue(unityMessages().isEmpty());
        // Comparing with the notice from launch shows that no newer dialog was created.
        assertEquals(notice, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }
}
