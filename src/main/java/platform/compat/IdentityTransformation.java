package platform.compat;

import transform.GlideTransformation;

import resource.GlideResource;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

/**
 * Returns the input untouched for any target size; the one shared instance suffices.
 */
public final class IdentityTransformation implements GlideTransformation {
    public static final IdentityTransformation instance = new IdentityTransformation();

    @Override
    public GlideResource transform(f_2 context, GlideResource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Adds no bytes to the digest, so this transformation never alters a computed key.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }
}
