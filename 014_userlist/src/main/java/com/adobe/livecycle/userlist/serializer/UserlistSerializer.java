/*
 * Converts an IUserlist to a text string and back, using the platform's shared default text
 * serializer in both directions so that deserialize can read what serialize writes.
 */
package com.adobe.livecycle.userlist.serializer;

import com.adobe.idp.dsc.datatype.TextSerializer;
import com.adobe.idp.dsc.datatype.impl.DefaultTextSerializer;
import com.adobe.livecycle.userlist.IUserlist;

public class UserlistSerializer {
    /**
     * @return the xml string of the user list
     */
    public static String serialize(IUserlist thisUserSelection) {
	TextSerializer serializer = DefaultTextSerializer.getDefaultInstance();
	return serializer.serializeValue(thisUserSelection);
    }

    /**
     * @return Object instance of IUserlist
     */
    public static IUserlist deserialize(String theUserList) {

	TextSerializer serializer = DefaultTextSerializer.getDefaultInstance();
	// This class's loader is passed to the serializer for deserialization, and the result is cast,
	// so text that yields another type throws ClassCastException.
	return (IUserlist) serializer.deserializeValue(IUserlist.class, theUserList, UserlistSerializer.class
		.getClassLoader());
    }

}
