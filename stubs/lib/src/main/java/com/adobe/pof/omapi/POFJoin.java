package com.adobe.pof.omapi;

/**
 * Stand-in for a join of a persistence query: the name under which the joined object's
 * attributes are filtered.
 */
public class POFJoin {

    private final String name;

    POFJoin(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
