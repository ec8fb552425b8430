/*
 * Hosts the Unity player and connects it to Android's storage permission and to notification
 * intents. onCreate stores this instance in static fields, picks the dialog text for the device
 * language through GetLocalizationFromAvailable, and shows an informational dialog if read access
 * to storage is missing. Unity calls the static CheckStorage, which requests the permission
 * through the stored activity. The answer arrives in onRequestPermissionsResult, which either
 * reports back to Unity's AndroidIntentHandler object or shows a dialog leading to the app's
 * system settings. CheckStorage needs onCreate to have run first, since it reads the static fields
 * that onCreate sets.
 */
package com.obronor.customactivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.util.Locale;

public class MyCustomNativePlayerActivity extends UnityPlayerNativeActivity {

    /**
     * Set in onCreate and read by the static CheckStorage, which has no instance of its own.
     */
    static Activity MyActivity;
    static Context MyContext;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. Its
     * string form, "3", is also the payload sent to Unity when access is granted.
     */
    static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 3;
    static int SETTINGS_REQUEST_CODE = 4;
    /**
     * English defaults, overwritten in onCreate on German or French devices. Both dialogs read
     * these two fields.
     */
    static String titleText = "Storage permission required.";
    static String descText = "In order to upload and save content from this app to your device, this app needs to access STORAGE.";

    /**
     * Candidates for GetLocalizationFromAvailable, checked in order, so the first entry with a
     * matching language wins.
     */
    private static String[] _availableLocales = {"en_us", "de", "fr"};
    private static String _defaultLang = "en_us";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // declare activity and context
        MyActivity = this;
        MyContext = this;

        // get the Android phone's current localization, pull language specific text strings
        String[] localeParts = Locale.getDefault().toString().split("_");
        String currLocal = "";
        for (int j = 0; j < localeParts.length; j++){
            currLocal += localeParts[j];
            if (j+1 < localeParts.length)
                currLocal += "_";
        }

        // The result is always an entry of _availableLocales or _defaultLang, so only the two
        // branches below change the text and any other language keeps English.
        currLocal = GetLocalizationFromAvailable(currLocal);

        if (currLocal=="de")
        {
            titleText = "Zugriffserlaubnis auf den Speicher wird benötigt.";
            descText = "Um den Inhalt dieser App zu laden und auf deinem Gerät zu speichern, benötigt die App Zugriff auf dessen SPEICHER.";
        }
        else if (currLocal=="fr")
        {
            titleText = "Permission d'accès au stockage requise.";
            descText = "Pour charger et sauvegarder du contenu de cette application sur votre appareil, cette application doit pouvoir accéder au STOCKAGE.";
        }
        // Runtime permission checks exist from Android M on. This dialog only informs the user,
        // and its OK button just dismisses it without requesting access.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (MyContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog_Alert))
                        .setTitle(titleText)
                        .setMessage(descText)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();

            }
        }
    }

    private String GetLocalizationFromAvailable(String _currentOSLocale) {
        String currentOSLocaleLowerCase = _currentOSLocale.toLowerCase();
        // first test for exact match between Language_Country
        for (int i = 0; i < _availableLocales.length; i++) {
            String lowerCase = _availableLocales[i].toLowerCase();

            if (lowerCase.equals(currentOSLocaleLowerCase)) {
                return _availableLocales[i];
            }
        }

        // if we didn't get an exact match, test for Language only and break at first instance. So if French_Canada isn't found
        // but French_Switzerland is, it will pick that one.
        String[] currentOSLocaleSplitArray = _currentOSLocale.split("_");
        // Example: "fr_CA" has no exact match, gives the language "fr" and returns "fr". "en_GB"
        // returns "en_us". "es_ES" matches nothing and falls through to the default.
        String currentOSLocaleLanguage = currentOSLocaleSplitArray[0].toLowerCase();

        for (int i = 0; i < _availableLocales.length; i++) {
            String[] availableLocaleSplitArray = _availableLocales[i].split("_");
            String availableLocaleSplitLowerCase = availableLocaleSplitArray[0].toLowerCase();
            if (availableLocaleSplitLowerCase.equals(currentOSLocaleLanguage))
                return _availableLocales[i];

        }
        return _defaultLang;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("Unity", "New FindingDory Intent");
        HandleNewIntent(intent);
    }


    /**
     * Forwards the notificationData string extra to the Unity object AndroidIntentHandler. Intents
     * without that extra are ignored.
     */
    private void HandleNewIntent(Intent _intent) {
        if (_intent.hasExtra("notificationData")) {
            UnityPlayer.UnitySendMessage("AndroidIntentHandler", "HandleNewIntent", _intent.getStringExtra("notificationData"));
        }
    }

    public static String CheckStorage(Context context) {

        // When access is missing, the answer comes later through onRequestPermissionsResult. When
        // it is already granted, Unity is told at once with the same payload as a grant.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (MyContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.i("Unity", "AlertForExternalStorage step1");
                MyActivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

            } else {
                UnityPlayer.UnitySendMessage("AndroidIntentHandler", "HandleReadExternalResponse", String.valueOf(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE));
            }
        }
        return "";
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("Unity", "onRequestPermissionsResult requestCode =" + String.valueOf(requestCode));
        // If request is cancelled, the result arrays are empty.

        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            Log.i("Unity", "onRequestPermissionsResult inside MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE");
            // grantResults is read at the same index as permissions, so the two arrays are taken
            // to be of equal length. An empty array after a cancel sends nothing to Unity.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                Log.i("Unity", "i:permission:grantResult " + i + ":" + permission + ":" + grantResult);
                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        // return a success message
                        Log.i("Unity", "call back to Unity, all is good");
                        UnityPlayer.UnitySendMessage("AndroidIntentHandler", "HandleReadExternalResponse", String.valueOf(requestCode));
                    } else {
                        Log.i("Unity", "create settings popup");
                        // A denial leads to the settings dialog instead of a message to Unity.
                        createSettingsPopup();
                    }
                }
            }
        } else {
            if (requestCode == SETTINGS_REQUEST_CODE) {
            }
        }
    }


    private void createSettingsPopup() {

        // The dialog can't be dismissed. Its only button opens this app's details page in system
        // settings as a new task and then finishes this activity.
        new AlertDialog.Builder(this)
                .setTitle(titleText)
                .setMessage(descText)
                .setCancelable(false)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                })
                .show();
    }
}
