package com.adobe.ep.auth.ticket;

/**
 * Stand-in for the content platform's authentication ticket (outside code no registry serves): a
 * name and the value that proves it.
 */
public interface Ticket {

	String getName();

	String getValue();
}
