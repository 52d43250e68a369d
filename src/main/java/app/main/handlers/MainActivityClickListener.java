/*
 * Forwards each click to MainMenu.run for the owning MainActivity, translating caseIndex into a
 * different number through a fixed table. The clicked View itself is ignored. Every branch passes
 * the activity twice, the string "this$0" and then the mapped number.
 */
package app.main.handlers;

import android.view.View;

import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Index into the table in onClick; 0 to 19 have their own branch, and any other value takes
     * the default.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.caseIndex) {
            // The table is one-to-one: the 21 branches pass each number from 0 to 20 exactly once,
            // so no two indexes reach the same target. For example, 0 gives 16, 6 gives 0 and 17
            // gives 20.
            case 0:
                MainMenu.run(mainActivity, "this$0", mainActivity, 16);
                return;
            case 1:
                MainMenu.run(mainActivity, "this$0", mainActivity, 15);
                return;
            case 2:
                MainMenu.run(mainActivity, "this$0", mainActivity, 11);
                return;
            case 3:
                MainMenu.run(mainActivity, "this$0", mainActivity, 13);
                return;
            case 4:
                MainMenu.run(mainActivity, "this$0", mainActivity, 8);
                return;
            case 5:
                MainMenu.run(mainActivity, "this$0", mainActivity, 7);
                return;
            case 6:
                MainMenu.run(mainActivity, "this$0", mainActivity, 0);
                return;
            case 7:
                MainMenu.run(mainActivity, "this$0", mainActivity, 18);
                return;
            case 8:
                MainMenu.run(mainActivity, "this$0", mainActivity, 5);
                return;
            case 9:
                MainMenu.run(mainActivity, "this$0", mainActivity, 6);
                return;
            case 10:
                MainMenu.run(mainActivity, "this$0", mainActivity, 14);
                return;
            case 11:
                MainMenu.run(mainActivity, "this$0", mainActivity, 4);
                return;
            case 12:
                MainMenu.run(mainActivity, "this$0", mainActivity, 9);
                return;
            case 13:
                MainMenu.run(mainActivity, "this$0", mainActivity, 10);
                return;
            case 14:
                MainMenu.run(mainActivity, "this$0", mainActivity, 3);
                return;
            case 15:
                MainMenu.run(mainActivity, "this$0", mainActivity, 19);
                return;
            case 16:
                MainMenu.run(mainActivity, "this$0", mainActivity, 17);
                return;
            case 17:
                MainMenu.run(mainActivity, "this$0", mainActivity, 20);
                return;
            case 18:
                MainMenu.run(mainActivity, "this$0", mainActivity, 12);
                return;
            case 19:
                MainMenu.run(mainActivity, "this$0", mainActivity, 2);
                return;
            // Any index outside 0 to 19, negative ones included, passes 1.
            default:
                MainMenu.run(mainActivity, "this$0", mainActivity, 1);
                return;
        }
    }
}
