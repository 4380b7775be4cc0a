package generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class APSAuditEventTest {

    @Test
    void marshalsAndUnmarshalsAnAuditEvent() throws Exception {
        Calendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(2024, Calendar.MARCH, 5, 14, 30, 15);
        APSAuditEvent event = new ObjectFactory().createAPSAuditEvent();
        event.setEventID("ev-1");
        event.setEventNamespace("urn:audit");
        event.setEventType("DocumentOpen");
        event.setEventDate(date);
        event.setPrincipalName("alice");
        event.setWasAllowed(true);
        event.setPolicyID("policy-7");

        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(event, xml);
        assertTrue(xml.toString().contains("<EventDate>2024-03-05T14:30:15Z</EventDate>"), xml.toString());

        APSAuditEvent back = (APSAuditEvent) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals("ev-1", back.getEventID());
        assertEquals("DocumentOpen", back.getEventType());
        assertEquals(date.getTimeInMillis(), back.getEventDate().getTimeInMillis());
        assertEquals("alice", back.getPrincipalName());
        assertTrue(back.isWasAllowed());
        assertFalse(back.isWasOnline());
        assertEquals("policy-7", back.getPolicyID());
    }

    @Test
    void offsetDatesAndAbsentElementsReadBack() throws Exception {
        JAXBContext context = JAXBContext.newInstance(APSAuditEvent.class);
        APSAuditEvent back = (APSAuditEvent) context.createUnmarshaller().unmarshal(
            new StringReader("<APSAuditEvent><EventID>e</EventID><EventDate>2024-03-05T15:30:15+01:00</EventDate></APSAuditEvent>"));
        assertEquals("e", back.getEventID());
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2024, Calendar.MARCH, 5, 14, 30, 15);
        assertEquals(utc.getTimeInMillis(), back.getEventDate().getTimeInMillis());
        assertFalse(back.isWasAllowed());
        assertNull(back.getLicenseID());

        StringWriter xml = new StringWriter();
        back.setEventDate(null);
        context.createMarshaller().marshal(back, xml);
        assertFalse(xml.toString().contains("EventDate"), xml.toString());
        assertTrue(xml.toString().contains("<WasAllowed>false</WasAllowed>"), xml.toString());
    }
}
