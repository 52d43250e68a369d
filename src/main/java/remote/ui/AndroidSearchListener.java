package remote.ui;

import app.search.SearchListener;

/**
 * The callback of the search dialog that the Android TV remote page opens (RemoteButtonClickListener
 * case 8). The app builds it with no arguments, so it holds no session to type on: the Android TV
 * remote protocol the app speaks (com.kunal52) carries key presses and app links, not text, and
 * what is typed in this dialog stays in the dialog.
 */
public final class AndroidSearchListener implements SearchListener {
    @Override
    public void onCharAdded(char c) {
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onQuery(String str) {
    }
}
