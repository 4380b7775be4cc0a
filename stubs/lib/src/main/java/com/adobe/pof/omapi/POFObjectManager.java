/*
 * Keeps each type's objects as attribute maps in an insertion-ordered table keyed by oid, and
 * hands out Row-backed proxies over copies of those maps, so a change made through a proxy reaches
 * the store only when the object is written. find expands each stored object into one binding per
 * combination of joined related rows and keeps the bindings whose filters match. It then sorts by
 * the last sort key first; because the sort is stable, the first key decides the final order.
 * Methods that read or change the tables synchronize on the manager, as do relation getters on
 * proxies.
 */
package com.adobe.pof.omapi;

import com.adobe.pof.POFException;
import com.adobe.pof.POFRuntimeException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.ServerException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the persistence framework's object manager: an in-memory store of business
 * objects. Each object type is given with the interface its objects implement; an object is a
 * proxy over its attribute values, where a getter or setter name in camel case names the
 * attribute in lower case with underscores (getResourceIdInLca: resource_id_in_lca), addX appends
 * to the list attribute xs, and an attribute may hold another business object (a relation that
 * queries join along). Writing an object stores a copy of its values under a generated oid; reads
 * hand out copies. Attribute sets declared unique are enforced the way the database reports a
 * broken constraint through the server layer.
 */
public class POFObjectManager {

    private final Map<String, Class<?>> types;
    private final Map<String, Map<Long, Map<String, Object>>> tables = new HashMap<String, Map<Long, Map<String, Object>>>();
    private final Map<String, List<String[]>> uniques = new HashMap<String, List<String[]>>();
    /** type + "." + relation -> {attribute, target type, target attribute} */
    private final Map<String, String[]> relations = new HashMap<String, String[]>();
    private long nextOid = 1;

    public POFObjectManager(Map<String, Class<?>> types) {
        this.types = types;
    }

    /** Declares that no two stored objects of the type hold equal values in these attributes. */
    public synchronized void addUniqueConstraint(String type, String... attributes) {
        List<String[]> list = uniques.get(type);
        if (list == null) {
            list = new ArrayList<String[]>();
            uniques.put(type, list);
        }
        list.add(attributes);
    }

    /**
     * Declares a relation of a type: the objects of the target type whose target attribute equals
     * the attribute of an object are related to it under the relation name. Queries join along
     * it, and a getter of the relation name reads it.
     */
    public synchronized void addRelation(String type, String relation, String attribute, String targetType, String targetAttribute) {
        relations.put(type + "." + relation, new String[] {attribute, targetType, targetAttribute});
    }

    /** A query of a type kept in another store (schema); the store is not told apart here. */
    public POFQuery newQuery(String store, String type) throws POFException {
        return newQuery(type);
    }

    public POFQuery newQuery(String type) throws POFException {
        typeOf(type);
        return new POFQuery(type);
    }

    public Object newBOIObject(String type) throws POFException {
        return proxy(type, null, new HashMap<String, Object>());
    }

    public synchronized Object writeObject(Object object) throws POFException {
        Row row = row(object);
        Map<Long, Map<String, Object>> table = table(row.type);
        for (String[] unique : uniques.getOrDefault(row.type, Collections.<String[]>emptyList())) {
            for (Map.Entry<Long, Map<String, Object>> e : table.entrySet()) {
                if (e.getKey().equals(row.oid)) {
                    continue;
                }
                boolean same = true;
                for (String a : unique) {
                    same &= sameValue(e.getValue().get(a), row.values.get(a));
                }
                if (same) {
                    SQLException sql = new SQLException("duplicate key in " + row.type + " " + Arrays.toString(unique), "23505");
                    throw new POFRuntimeException("write failed",
                            new ServerException("write failed", new POFRuntimeException("write failed", sql)));
                }
            }
        }
        if (row.oid == null) {
            row.oid = Long.valueOf(nextOid++);
            if (!row.values.containsKey("id")) {
                row.values.put("id", row.oid);
            }
            row.values.put("create_time", new java.util.Date());
        }
        row.values.put("update_time", new java.util.Date());
        Map<String, Object> stored = new HashMap<String, Object>(row.values);
        // a to-many relation is read from its target type, never stored as a column
        stored.entrySet().removeIf(e -> e.getValue() instanceof List && relations.containsKey(row.type + "." + e.getKey()));
        table.put(row.oid, stored);
        return proxy(row.type, row.oid, new HashMap<String, Object>(row.values));
    }

    public synchronized void lockObject(Object object, int mode) throws POFException {
        row(object);
    }

    public synchronized void deleteObject(Object object) throws POFException {
        Row row = row(object);
        if (row.oid != null) {
            table(row.type).remove(row.oid);
        }
    }

    public synchronized void deleteObjects(POFQuery query) throws POFException {
        for (Object[] r : find(query)) {
            table(query.type).remove(((Row) r[0]).oid);
        }
    }

    public synchronized void deleteObjects(List objects) throws POFException {
        for (Object o : objects) {
            deleteObject(o);
        }
    }

    public synchronized Object retrieveBOIObject(POFQuery query) throws POFException {
        List list = retrieveBOIObjects(query);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized List retrieveBOIObjects(POFQuery query) throws POFException {
        List<Object> list = new ArrayList<Object>();
        List<Long> seen = new ArrayList<Long>();
        for (Object[] r : find(query)) {
            Row row = (Row) r[0];
            if (!seen.contains(row.oid)) {
                seen.add(row.oid);
                list.add(copy(row));
            }
        }
        return list;
    }

    /** The found objects from the given offset on, at most size of them. */
    public synchronized List retrieveBOIObjects(POFQuery query, int offset, int size) throws POFException {
        List all = retrieveBOIObjects(query);
        return new ArrayList<Object>(all.subList(Math.min(offset, all.size()), Math.min(offset + size, all.size())));
    }

    public synchronized POFObjectSet retrieveObjectSet(POFQuery query) throws POFException {
        List<Object> rows = new ArrayList<Object>();
        for (Object[] r : find(query)) {
            Map<String, Object> bound = new HashMap<String, Object>();
            for (Map.Entry<String, Row> e : ((Map<String, Row>) r[1]).entrySet()) {
                bound.put(e.getKey(), copy(e.getValue()));
            }
            rows.add(new Object[] {copy((Row) r[0]), bound});
        }
        return new POFObjectSet(rows);
    }

    public synchronized int sizeOf(POFQuery query) throws POFException {
        return retrieveBOIObjects(query).size();
    }

    private List<Object[]> find(POFQuery query) throws POFException {
        List<Object[]> found = new ArrayList<Object[]>();
        for (Map.Entry<Long, Map<String, Object>> e : table(query.type).entrySet()) {
            Row base = new Row(query.type, e.getKey(), e.getValue());
            List<Map<String, Row>> bindings = new ArrayList<Map<String, Row>>();
            bindings.add(new LinkedHashMap<String, Row>());
            for (Map.Entry<String, String[]> join : query.joins.entrySet()) {
                List<Map<String, Row>> next = new ArrayList<Map<String, Row>>();
                for (Map<String, Row> b : bindings) {
                    Row from = join.getValue()[1] == null ? base : b.get(join.getValue()[1]);
                    for (Row related : related(from, join.getValue()[0])) {
                        Map<String, Row> nb = new LinkedHashMap<String, Row>(b);
                        nb.put(join.getKey(), related);
                        next.add(nb);
                    }
                }
                bindings = next;
            }
            for (Map<String, Row> b : bindings) {
                if (matches(query, base, b)) {
                    found.add(new Object[] {base, b});
                }
            }
        }
        for (int i = query.sorts.size() - 1; i >= 0; i--) {
            final String attribute = (String) query.sorts.get(i)[0];
            final boolean desc = ((Boolean) query.sorts.get(i)[1]).booleanValue();
            Collections.sort(found, (a, b) -> {
                int c = compare(((Row) a[0]).values.get(attribute), ((Row) b[0]).values.get(attribute));
                return desc ? -c : c;
            });
        }
        return found;
    }

    private List<Row> related(Row from, String relation) {
        List<Row> list = new ArrayList<Row>();
        if (from == null) {
            return list;
        }
        String[] rel = relations.get(from.type + "." + relation);
        if (rel != null) {
            Object key = from.values.get(rel[0]);
            for (Map.Entry<Long, Map<String, Object>> e : table(rel[1]).entrySet()) {
                if (key != null && sameValue(key, e.getValue().get(rel[2]))) {
                    list.add(new Row(rel[1], e.getKey(), e.getValue()));
                }
            }
            return list;
        }
        Object value = from.values.get(relation);
        Collection<?> values = value instanceof Collection ? (Collection<?>) value
                : value == null ? Collections.emptyList() : Collections.singletonList(value);
        for (Object v : values) {
            if (v != null && Proxy.isProxyClass(v.getClass()) && Proxy.getInvocationHandler(v) instanceof Row) {
                Row r = (Row) Proxy.getInvocationHandler(v);
                Map<String, Object> stored = r.oid == null ? null : table(r.type).get(r.oid);
                list.add(stored == null ? r : new Row(r.type, r.oid, stored));
            }
        }
        return list;
    }

    private static boolean matches(POFQuery query, Row base, Map<String, Row> bindings) {
        for (Object[] f : query.filters) {
            Row row = f[0] == null ? base : bindings.get(f[0]);
            if (row == null) {
                return false;
            }
            Object actual = row.values.get(f[1]);
            if (((Integer) f[2]).intValue() == POFQuery.OP_IN) {
                boolean any = false;
                for (Object v : (Object[]) f[3]) {
                    any |= sameValue(actual, v);
                }
                if (!any) {
                    return false;
                }
            } else if (!sameValue(actual, f[3])) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    private Map<Long, Map<String, Object>> table(String type) {
        Map<Long, Map<String, Object>> table = tables.get(type);
        if (table == null) {
            table = new LinkedHashMap<Long, Map<String, Object>>();
            tables.put(type, table);
        }
        return table;
    }

    private Class<?> typeOf(String type) throws POFException {
        Class<?> c = types.get(type);
        if (c == null) {
            throw new POFException("unknown object type " + type);
        }
        return c;
    }

    private static Row row(Object object) throws POFException {
        if (object == null || !Proxy.isProxyClass(object.getClass()) || !(Proxy.getInvocationHandler(object) instanceof Row)) {
            throw new POFException("not a business object: " + object);
        }
        return (Row) Proxy.getInvocationHandler(object);
    }

    private Object copy(Row row) throws POFException {
        return proxy(row.type, row.oid, new HashMap<String, Object>(row.values));
    }

    private Object proxy(String type, Long oid, Map<String, Object> values) throws POFException {
        Class<?> c = typeOf(type);
        Row row = new Row(type, oid, values);
        row.manager = this;
        return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, row);
    }

    static String attribute(String property) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < property.length(); i++) {
            char ch = property.charAt(i);
            if (Character.isUpperCase(ch) && i > 0) {
                sb.append('_');
            }
            sb.append(Character.toLowerCase(ch));
        }
        return sb.toString();
    }

    /** A stored number as the type its getter declares, as a database column is read. */
    static Object column(Number value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value.intValue());
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value.longValue());
        } else if (type == short.class || type == Short.class) {
            return Short.valueOf(value.shortValue());
        }
        return value;
    }

    /** The values of one business object and the oid it is stored under (null until written). */
    static final class Row implements InvocationHandler {

        final String type;
        Long oid;
        final Map<String, Object> values;
        POFObjectManager manager;

        Row(String type, Long oid, Map<String, Object> values) {
            this.type = type;
            this.oid = oid;
            this.values = values;
        }

        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            int n = args == null ? 0 : args.length;
            if (name.equals("equals") && n == 1) {
                return Boolean.valueOf(args[0] != null && Proxy.isProxyClass(args[0].getClass())
                        && Proxy.getInvocationHandler(args[0]) instanceof Row
                        && (proxy == args[0] || oid != null && oid.equals(((Row) Proxy.getInvocationHandler(args[0])).oid)));
            }
            if (name.equals("hashCode") && n == 0) {
                return Integer.valueOf(oid == null ? System.identityHashCode(proxy) : oid.hashCode());
            }
            if (name.equals("toString") && n == 0) {
                return type + values;
            }
            if (name.startsWith("set") && n == 1) {
                values.put(attribute(name.substring(3)), args[0]);
                return null;
            }
            if (name.startsWith("add") && n == 1) {
                String key = attribute(name.substring(3)) + "s";
                List<Object> list = (List<Object>) values.get(key);
                list = list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
                list.add(args[0]);
                values.put(key, list);
                return null;
            }
            String property = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : null;
            if (property != null && n == 0) {
                String attribute = attribute(property);
                Object value = values.get(attribute);
                Class<?> r = method.getReturnType();
                if (value == null && manager != null && manager.relations.containsKey(type + "." + attribute)) {
                    List<Object> list = new ArrayList<Object>();
                    synchronized (manager) {
                        try {
                            for (Row related : manager.related(this, attribute)) {
                                list.add(manager.copy(related));
                            }
                        } catch (POFException e) {
                            throw new POFRuntimeException(e.getMessage(), e);
                        }
                    }
                    return list;
                }
                if (value == null && r.isPrimitive()) {
                    return r == boolean.class ? (Object) Boolean.FALSE : column(Integer.valueOf(0), r);
                }
                if (value == null && List.class.isAssignableFrom(r)) {
                    return new ArrayList<Object>();
                }
                return value instanceof Number ? column((Number) value, r) : value;
            }
            throw new UnsupportedOperationException(type + "." + name);
        }
    }
}
