package intents;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Builds the Intent that opens an activity with one Serializable extra (e.g. the subscribe screen
 * with the "proSource" it was opened from).
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(Serializable extra, String key, Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(key, extra);
        return intent;
    }
}
