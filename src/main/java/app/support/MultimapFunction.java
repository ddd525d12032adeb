/*
 * Function whose delegate and mode are fixed at construction. Each apply passes the delegate and
 * the key to a static helper chosen by the mode and returns what that helper gives back, so
 * nothing is computed here.
 */
package app.support;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;

import java.util.function.Function;

/**
 * Mode 0 delegates to the list multimap helper, any other mode to the set multimap helper.
 */
public final class MultimapFunction implements Function {

    public MultimapFunction(Function delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public final int mode;
    public final Function delegate;

    @Override
    public final Object apply( Object key) {
        switch (mode) {
            case 0:
                return ImmutableListMultimap.h(delegate, key);
            default:
                return ImmutableSetMultimap.g(delegate, key);
        }
    }
}
