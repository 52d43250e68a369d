package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import ldyt.tvremote.free.universal.control.util.MyAppGlideModule;

/**
 * What Glide's annotation processor writes for the app's {@code @GlideModule} (the build runs no annotation
 * processing): Glide finds this class by name, runs MyAppGlideModule through it, and takes its request manager
 * factory, so that Glide.with(...) hands out AppRequestManager (the app's generated GlideRequests).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
