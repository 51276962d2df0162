/*
 * Loads the whole JSON asset into one UTF-8 string by copying it through an 8 KB buffer;
 * try-with-resources closes the stream even when a read fails, and any IOException reaches the
 * caller.
 */
package com.app.core.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's JSON asset, whose keys are the home screen's data keys.
 */
public class AssetReader {

    public static String read(Context context) throws IOException {
        try (InputStream in = context.getAssets().open("beauty_tips.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Decoding happens once, after all the bytes are gathered, so a multi-byte character
            // split across two reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
