package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.Document;
import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.idp.businesscalendar.client.BusinessCalendarException;
import com.adobe.idp.businesscalendar.client.BusinessCalendarManagerServiceClient;
import com.adobe.idp.businesscalendar.client.BusinessCalendarMapping;
import com.adobe.idp.businesscalendar.client.BusinessCalendarServiceClient;
import com.adobe.idp.businesscalendar.client.BusinessHours;
import com.adobe.idp.businesscalendar.client.NonBusinessDay;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.livecycle.processmanagement.client.ProcessManagementClientFactory;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;
import standin.docserver.um.UserManagementData;

/**
 * Job 2: business calendars are managed through the manager client, and dates are computed by
 * the calendar service, both through SOAP against the stand-in server.
 */
class BusinessCalendarClientTest {

    private final BusinessCalendarManagerServiceClient manager = new BusinessCalendarManagerServiceClient(StandInServer.factory());

    @Test
    void calendarIsCreatedRenamedExportedAndUsedForDates() throws Exception {
        String name = "ops-" + System.nanoTime();
        BusinessCalendar calendar = BusinessCalendarManagerServiceClient.newCalendar(name);
        calendar.setWorkingHours(new BusinessHours(9, 0, 17, 30));
        calendar.addNonBusinessDay("Sundays", NonBusinessDay.TYPE_DAYOFWEEK, NonBusinessDay.DAYOFWEEK_SUNDAY);
        manager.createCalendar(calendar);

        BusinessCalendar read = manager.getCalendar(name);
        assertEquals(17, read.getWorkingHours().getEndHour());
        assertEquals(NonBusinessDay.DAYOFWEEK_SUNDAY, ((NonBusinessDay) read.getNonBusinessDays().get(0)).getValue());

        manager.renameCalendar(name, name + "-2");
        assertTrue(manager.getCalendarNames().contains(name + "-2"));

        Document exported = manager.exportCalendars(Arrays.asList(name + "-2"));
        List<?> extracted = manager.extractCalendars(exported);
        assertEquals(name + "-2", ((BusinessCalendar) extracted.get(0)).getName());

        Calendar friday = Calendar.getInstance();
        friday.set(2026, Calendar.DECEMBER, 18, 10, 0, 0);
        Date due = new BusinessCalendarServiceClient(StandInServer.factory()).getDateByCalendar(1, name + "-2", null,
                friday.getTime());
        Calendar c = Calendar.getInstance();
        c.setTime(due);
        assertEquals(Calendar.MONDAY, c.get(Calendar.DAY_OF_WEEK));
    }

    @Test
    void datesSkipTheNonBusinessDaysOfTheNamedOrMappedCalendar() throws Exception {
        String east = "East-" + System.nanoTime();
        BusinessCalendar calendar = BusinessCalendarManagerServiceClient.newCalendar(east);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2030, Calendar.JUNE, 3);
        calendar.addNonBusinessDay("Holiday", NonBusinessDay.TYPE_DATE, day.getTime());
        manager.createCalendar(calendar);
        manager.setMappings(BusinessCalendarMapping.TYPE_USER,
                Arrays.asList(new BusinessCalendarMapping(BusinessCalendarMapping.TYPE_USER, "alice", east)));
        assertTrue(ProcessManagementClientFactory.getProcessManagementBusinessCalendarService(StandInServer.factory())
                .getUniqueUserKeys().contains("alice"));

        BusinessCalendarServiceClient dates = new BusinessCalendarServiceClient(StandInServer.factory());
        day.set(2030, Calendar.MAY, 31);
        Date friday = day.getTime();
        day.set(2030, Calendar.JUNE, 4);
        // 31 May 2030 is a Friday, and one business day later skips the weekend of 1 and 2 June
        // and the holiday on 3 June, giving Tuesday 4 June.
        assertEquals(day.getTime(), dates.getDateByCalendar(1, east, null, friday));
        assertEquals(day.getTime(), dates.getDateByUser(1, "alice", null, friday));
        assertThrows(BusinessCalendarException.class, () -> dates.getDateByCalendar(1, "no-" + east, null, friday));
        // the server's built-in Default calendar skips weekends alone
        day.set(2030, Calendar.JUNE, 3);
        assertEquals(day.getTime(), dates.getDateByCalendar(1, "Default", null, friday));
    }

    @Test
    void datesByUserFollowTheMappingResolutionType() throws Exception {
        String n = "" + System.nanoTime();
        BusinessCalendar west = BusinessCalendarManagerServiceClient.newCalendar("West-" + n);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2030, Calendar.JUNE, 3);
        west.addNonBusinessDay("Holiday", NonBusinessDay.TYPE_DATE, day.getTime());
        manager.createCalendar(west);
        UserManagementData um = UserManagementData.of(StandInServer.get());
        String group = um.createLocalGroup(UMBaseLibrary.createGroup("west-" + n, "DefaultDom", Group.GROUPTYPE_PRINCIPALS));
        um.addToGroup(um.createLocalUser(UMBaseLibrary.createUser("walt-" + n, "DefaultDom", "walt"), "pw"), group, true);
        List<?> groupMappings = manager.getMappings(BusinessCalendarMapping.TYPE_GROUP);
        int type = manager.getMappingResolutionType();
        BusinessCalendarServiceClient dates = new BusinessCalendarServiceClient(StandInServer.factory());
        day.set(2030, Calendar.MAY, 31);
        Date friday = day.getTime();
        try {
            // The group mappings and resolution type read above are restored in the finally block,
            // because they are server-wide and other tests depend on them.
            manager.setMappings(BusinessCalendarMapping.TYPE_GROUP, Arrays.asList(
                    new BusinessCalendarMapping(BusinessCalendarMapping.TYPE_GROUP, "west-" + n, "West-" + n)));
            manager.setMappingResolutionType(BusinessCalendarMapping.TYPE_GROUP);
            day.set(2030, Calendar.JUNE, 4);
            assertEquals(day.getTime(), dates.getDateByUser(1, "walt-" + n, null, friday));
            // by user mappings, the group's calendar is not the user's: the default one is
            manager.setMappingResolutionType(BusinessCalendarMapping.TYPE_USER);
            day.set(2030, Calendar.JUNE, 3);
            assertEquals(day.getTime(), dates.getDateByUser(1, "walt-" + n, null, friday));
        } finally {
            manager.setMappings(BusinessCalendarMapping.TYPE_GROUP, groupMappings);
            manager.setMappingResolutionType(type);
        }
    }

    @Test
    void theDefaultCalendarIsNotDeleted() throws Exception {
        String name = "West-" + System.nanoTime();
        manager.createCalendar(BusinessCalendarManagerServiceClient.newCalendar(name));
        String previous = manager.getDefaultCalendar().getName();
        manager.setDefaultCalendar(name);
        try {
            BusinessCalendarException e = assertThrows(BusinessCalendarException.class, () -> manager.deleteCalendar(name));
            assertInstanceOf(BusinessCalendarException.class, e.getCause().getCause());
            assertTrue(e.getCause().getCause().getMessage().contains("is the default calendar"));
        } finally {
            manager.setDefaultCalendar(previous);
        }
        manager.deleteCalendar(name);
    }

    @Test
    void calendarNamesAreUniqueAndMustExist() throws Exception {
        String name = "dup-" + System.nanoTime();
        manager.createCalendar(BusinessCalendarManagerServiceClient.newCalendar(name));
        BusinessCalendarException dup = assertThrows(BusinessCalendarException.class,
                () -> manager.createCalendar(BusinessCalendarManagerServiceClient.newCalendar(name)));
        assertInstanceOf(Exception.class, dup.getCause());
        assertThrows(BusinessCalendarException.class, () -> manager.getCalendar("no-" + name));
        assertThrows(BusinessCalendarException.class, () -> manager.renameCalendar("no-" + name, name));
    }

    @Test
    void businessHoursRejectOutOfRangeEndTimes() {
        BusinessHours hours = new BusinessHours();
        assertThrows(BusinessCalendarException.class, () -> hours.setEndHour(24));
        assertThrows(BusinessCalendarException.class, () -> hours.setEndMinute(60));
        assertEquals(0, hours.getEndHour());
    }
}
