// Stand-in for Minecraft's DefaultedList: a fixed-size list whose clear() refills the default.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private final E fallback;

    private class_2371(int size, E fallback) {
        this.list = new ArrayList<>(Collections.nCopies(size, fallback));
        this.fallback = fallback;
    }

    public static <E> class_2371<E> method_10213(int size, E fallback) { return new class_2371<>(size, fallback); }

    @Override public E get(int index) { return list.get(index); }

    /**
     * Accepts null, unlike the game's list, which rejects null elements.
     */
    @Override public E set(int index, E element) { return list.set(index, element); }

    @Override public int size() { return list.size(); }

    @Override public void clear() { Collections.fill(list, fallback); }
}
