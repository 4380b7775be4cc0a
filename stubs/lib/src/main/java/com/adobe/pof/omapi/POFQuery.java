package com.adobe.pof.omapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a query of the persistence framework: an object type, filters on attributes (of
 * the object or of a joined object), inner joins along relation attributes and sorts. Operator 0
 * is equality, 10 is membership in an array of values.
 */
public class POFQuery {

    public static final int OP_EQUALS = 0;
    public static final int OP_IN = 10;

    final String type;
    final List<Object[]> filters = new ArrayList<Object[]>();
    final List<Object[]> sorts = new ArrayList<Object[]>();
    /** join name -> {relation attribute, join it starts from or null} */
    final Map<String, String[]> joins = new LinkedHashMap<String, String[]>();

    POFQuery(String type) {
        this.type = type;
    }

    public void addFilter(String attribute, int operator, Object value) {
        addFilter(null, attribute, operator, value);
    }

    public void addFilter(String join, String attribute, int operator, Object value) {
        filters.add(new Object[] {join, attribute, Integer.valueOf(operator), value});
    }

    public void addFilter(String attribute, int operator, int value) {
        addFilter(null, attribute, operator, Integer.valueOf(value));
    }

    public void addFilter(String join, String attribute, int operator, int value) {
        addFilter(join, attribute, operator, Integer.valueOf(value));
    }

    public POFJoin addInnerJoin(String name, String relation) {
        return addInnerJoin(null, relation, name);
    }

    /** A join from an earlier join along its relation attribute. */
    public POFJoin addInnerJoin(String from, String relation, String name) {
        joins.put(name, new String[] {relation, from});
        return new POFJoin(name);
    }

    public void addSort(String attribute, int direction) {
        sorts.add(new Object[] {attribute, Boolean.valueOf(direction != 0)});
    }

    public void addSortDesc(String attribute) {
        sorts.add(new Object[] {attribute, Boolean.TRUE});
    }
}
