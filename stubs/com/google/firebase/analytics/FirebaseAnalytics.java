package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Stand-in for Firebase Analytics (play-services-measurement), which sends events to Google.
 * Here events are recorded locally: logged under the tag "FirebaseAnalytics" and kept in memory,
 * where a run can read them back (getLoggedEvents). Only the members the app calls.
 */
public final class FirebaseAnalytics {
    /** One logged event: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        events.add(new Event(name, copy));
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + copy);
    }

    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
