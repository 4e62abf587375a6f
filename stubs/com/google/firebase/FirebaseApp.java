package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app object, which is not served here: initializing only keeps one
 * instance, since the Crashlytics stand-in needs no setup. Only the member the app calls.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
