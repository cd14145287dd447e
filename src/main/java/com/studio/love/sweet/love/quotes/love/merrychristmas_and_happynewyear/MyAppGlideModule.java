package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.content.Context;

import java.io.InputStream;

import unnamed.qr4;
import unnamed.ro;
import unnamed.wy;
import unnamed.xo;
import unnamed.zw;

/**
 * Registers wy.a so qr4 references can be loaded as an InputStream.
 */
public class MyAppGlideModule extends zw {
    @Override
    public void b(Context context, ro glide, xo registry) {
        registry.c(qr4.class, InputStream.class, new wy.a());
    }
}
