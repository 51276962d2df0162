/*
 * A TextView subclass that only stores a per-character delay value for callers.
 */
package com.velridor.beautytips.activity;

import android.widget.TextView;

public class Typewriter extends TextView {

    public long characterDelay;

    protected Typewriter() {
        super(null);
    }

    public void setCharacterDelay(long delay) {
        characterDelay = delay;
    }
}
