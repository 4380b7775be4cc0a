package com.adobe.pof.omapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cursor over the objects a persistence query found; each row holds the object
 * and the objects it was joined to.
 */
public class POFObjectSet {

    private final List<Object> objects;
    private int position = -1;

    POFObjectSet(List<Object> objects) {
        this.objects = objects;
    }

    public boolean next() {
        if (position < objects.size()) {
            position++;
        }
        return position < objects.size();
    }

    public Object getBOIObject() {
        return ((Object[]) objects.get(position))[0];
    }

    /** The object the current row is joined to under the given join name. */
    public Object getBOIObject(String join) {
        return ((Map<?, ?>) ((Object[]) objects.get(position))[1]).get(join);
    }

    public int size() {
        return objects.size();
    }

    public List getBOIObjects() {
        List<Object> list = new ArrayList<Object>();
        for (Object row : objects) {
            list.add(((Object[]) row)[0]);
        }
        return list;
    }
}
