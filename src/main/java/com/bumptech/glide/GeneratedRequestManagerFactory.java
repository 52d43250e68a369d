package com.bumptech.glide;

import android.content.Context;

import app.analytics.AppRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * What Glide's annotation processor writes beside GeneratedAppGlideModuleImpl: builds the app's request
 * manager type, AppRequestManager, for every Glide.with(...).
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
