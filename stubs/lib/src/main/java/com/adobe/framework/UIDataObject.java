package com.adobe.framework;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the outside admin UI framework's data object (no registry serves it): the admin
 * data of one deployed UI application, here only the set of keys of the users logged in to it
 * (see UIComponent.createKey).
 */
public class UIDataObject {

    private final Set<Object> users = Collections.synchronizedSet(new HashSet<Object>());

    /** Records a user as logged in to the admin application. */
    public void addUser(Object key) {
        users.add(key);
    }

    public void removeUser(Object key) {
        users.remove(key);
    }

    public boolean isUser(Object key) {
        return users.contains(key);
    }
}
