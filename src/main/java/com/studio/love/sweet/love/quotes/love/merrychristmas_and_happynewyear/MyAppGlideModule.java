/*
 * Glide configuration module that adds a loader, so a Firebase Storage reference can be passed
 * straight to Glide's load call.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/**
 * Registers FirebaseImageLoader.Factory so StorageReference references can be loaded as an InputStream.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append places this factory after any loader already registered for the same model and
        // data types, and those earlier loaders are tried first.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
