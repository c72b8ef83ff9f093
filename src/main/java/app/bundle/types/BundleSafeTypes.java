/*
 * Keeps one shared list of the Java classes that Bundle values are matched against. The list is
 * built once, when the class is first loaded, by passing a class array to k_2.m0.
 */
package app.bundle.types;

import U5.k_2;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Abstract and holding only a static field, so it is never instantiated. Its 29 entries use
 * primitive forms such as int.class, which differ from boxed classes such as Integer.class, so a
 * getClass() lookup on a boxed value won't match them.
 */
public abstract class BundleSafeTypes {

    /**
     * Classes whose values can be put into a Bundle.
     */
    public static final ArrayList supportedTypes = k_2.m0(new Class[] {
            boolean.class,
            boolean[].class,
            double.class,
            double[].class,
            int.class,
            int[].class,
            long.class,
            long[].class,
            String.class,
            String[].class,
            Binder.class,
            Bundle.class,
            byte.class,
            byte[].class,
            char.class,
            char[].class,
            CharSequence.class,
            CharSequence[].class,
            ArrayList.class,
            float.class,
            float[].class,
            Parcelable.class,
            Parcelable[].class,
            Serializable.class,
            short.class,
            short[].class,
            SparseArray.class,
            Size.class,
            SizeF.class
    });
}
