package app.main.handlers;

import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

/**
 * Holds a reference to the main screen.
 */
public final class MainActivityHolder {

  public final MainActivity activity;

  /**
   * Stores the activity as given. A null is not rejected here.
   */
  public MainActivityHolder(MainActivity activity) {
    this.activity = activity;
  }
}
