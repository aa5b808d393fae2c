package com.byazt.query;

import android.util.SparseArray;

/** A selection by id and type: each withId is paired with the type given after it; toSparseArray lists the pairs. */
public final class Selector {

    private final SparseArray<Class<?>> selected = new SparseArray<>();
    private int id;

    private Selector() {
    }

    /** A new, empty selection. */
    public static Selector getInstance() {
        return new Selector();
    }

    public Selector withId(int id) {
        this.id = id;
        return this;
    }

    public Selector ofType(Class<?> type) {
        selected.put(id, type);
        return this;
    }

    public SparseArray<Class<?>> toSparseArray() {
        return selected.clone();
    }
}
