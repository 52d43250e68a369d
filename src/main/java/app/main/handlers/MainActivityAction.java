/*
 * Runs one navigation action for MainActivity when invoke is called, chosen by the caseIndex fixed
 * at construction. The actions open device search, subscription, FAQ or store screens, share the
 * store link, open web pages or open the side drawer. Indexes 0 to 19 each pick a case, and any
 * other value opens the terms page. Each branch that completes returns Unit.INSTANCE to satisfy
 * Function0. Branches that hand an intent to another app wrap it in try/catch, so a failed start
 * is printed rather than thrown.
 */
package app.main.handlers;

import android.content.Intent;
import android.net.Uri;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.DrawerContentBinding;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.ui.faq.FaqActivity;
import ldyt.tvremote.free.universal.control.ui.main.MainActivity;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class MainActivityAction implements Function0 {
    /**
     * Chooses the branch in invoke; 0 to 19 have their own case, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.caseIndex) {
            // Cases 0, 1, 5 to 9, 11, 13, 14 and 18 all start SearchDeviceActivity with no extras,
            // so eleven indexes lead to the same screen.
            case 0:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 2:
                {
                    // Opens SubscribeActivity with the ProSource value remote_icon in the extra
                    // "proSource"; case 4 differs only in sending settings.
                    ProSource remoteIcon = ProSource.remote_icon;
                    Intent intent = new Intent(mainActivity, SubscribeActivity.class);
                    intent.putExtra("proSource", remoteIcon);
                    mainActivity.startActivity(intent);
                    return unit;
                }
            case 3:
                {
                    // Opens the app's store page
                    String url = "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                    // Parsing and starting both sit inside the try, so when no app can handle the
                    // VIEW intent the exception is printed and invoke still returns Unit.
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, so the viewer
                        // starts in its own task; cases 17 and 19 and the default branch set the
                        // same flag.
                        intent.setFlags(268435456);
                        mainActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return unit;
                }
            case 4:
                {
                    ProSource settings = ProSource.settings;
                    Intent intent = new Intent(mainActivity, SubscribeActivity.class);
                    intent.putExtra("proSource", settings);
                    mainActivity.startActivity(intent);
                    return unit;
                }
            case 5:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 6:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 7:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 8:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 9:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 10:
                AppUtils.start(mainActivity);
                return unit;
            case 11:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 12:
                // Opens the subscription management page of the store
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions?package="
                            + mainActivity.getPackageName()));
                    // Limits the intent to the package com.android.vending; if that package is not
                    // installed, startActivity throws and the catch prints the error instead of
                    // falling back to another app.
                    intent.setPackage("com.android.vending");
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 13:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 14:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 15:
                mainActivity.startActivity(new Intent(mainActivity, FaqActivity.class));
                return unit;
            case 16:
                {
                    // Both binding and its drawerLayout are null-checked, so this case does
                    // nothing when either is null.
                    DrawerContentBinding contentBinding = mainActivity.binding;
                    if (contentBinding != null) {
                        DrawerLayout drawer = (DrawerLayout) contentBinding.drawerLayout;
                        if (drawer != null) {
                            // 8388611 is Gravity.START
                            drawer.openDrawer(8388611);
                        }
                    }
                    return unit;
                }
            case 17:
                try {
                    // Opens the privacy policy page through a VIEW intent in a new task; the
                    // default branch does the same for the terms of use page.
                    Uri uri = Uri.parse("http://app-site.example/privacypolicy.html");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(268435456);
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 18:
                mainActivity.startActivity(new Intent(mainActivity, SearchDeviceActivity.class));
                return unit;
            case 19:
                // Shares the store link as plain text
                try {
                    Intent intent = new Intent();
                    // Passes a plain SEND intent straight to startActivity without a chooser; if
                    // no app accepts text/plain, the catch prints the failure.
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT",
                            "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                    intent.setType("text/plain");
                    intent.setFlags(268435456);
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            default:
                try {
                    Uri uri = Uri.parse("http://app-site.example/termsofuse.html");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(268435456);
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
