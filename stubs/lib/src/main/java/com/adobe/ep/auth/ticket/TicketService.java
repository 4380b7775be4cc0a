package com.adobe.ep.auth.ticket;

import java.util.Map;

/**
 * Stand-in for the content platform's ticket service (outside code no registry serves): issues a
 * ticket for a user id, with optional attributes.
 */
public interface TicketService {

	Ticket issueTicket(String userId, Map<String, Object> attributes);
}
