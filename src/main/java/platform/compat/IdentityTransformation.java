/*
 * Glide Transformation that returns the input resource unchanged at any requested size, shared
 * through one static instance.
 */
package platform.compat;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation instance = new IdentityTransformation();

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes nothing into the digest, so the disk cache key stays as computed without this
     * transformation.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
