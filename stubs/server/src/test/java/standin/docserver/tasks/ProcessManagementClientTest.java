package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.businesscalendar.client.BusinessCalendarManagerServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.livecycle.processmanagement.client.ProcessManagementClientFactory;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementOutOfOfficeService;
import com.adobe.livecycle.processmanagement.client.ProcessManagementQueueService;
import com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService;
import com.adobe.livecycle.processmanagement.client.outofoffice.OutOfOfficeInfo;
import com.adobe.livecycle.processmanagement.client.permissions.PermissionType;
import com.adobe.livecycle.processmanagement.client.permissions.Permissions;
import com.adobe.livecycle.processmanagement.client.permissions.PermissionsClient;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import standin.docserver.DocumentServer;
import standin.docserver.StandInServer;

/**
 * Job 3: the process management services handed out by ProcessManagementClientFactory (through
 * CommonBase) and the permissions client (through ServiceClientBase) against the stand-in server.
 */
class ProcessManagementClientTest {

    private final ServiceClientFactory factory = StandInServer.factory();

    @Test
    void servicesOfTheClientFactoryAnswerThroughSoap() throws Exception {
        ProcessManagementQueueService queues = ProcessManagementClientFactory.getProcessManagementQueueService(factory);
        queues.grantAccessToUser(StandInServer.USER, Arrays.asList("erin"));
        assertEquals("erin", queues.getGrantedUsers().get(0).getUserid());
        assertEquals(StandInServer.USER, queues.getUsersForAccessibleQueues("erin").get(0).getUserid());
        queues.removeQueueAccess("erin");
        assertTrue(queues.getGrantedUsers().isEmpty());

        ProcessManagementOutOfOfficeService ooo = ProcessManagementClientFactory.getProcessManagementOutOfOfficeService(factory);
        OutOfOfficeInfo info = new OutOfOfficeInfo();
        info.isOutOfOffice = true;
        ooo.saveOutOfOfficeSettings(info, "frank");
        assertTrue(ooo.getOutOfOfficeSettings("frank").isOutOfOffice);
        assertTrue(ooo.listUsersInOOODateRange(new OutOfOfficeInfo()).stream().anyMatch(u -> "frank".equals(u.getUserid())));

        String name = "pm-" + System.nanoTime();
        assertEquals(name, ProcessManagementClientFactory.getProcessManagementBusinessCalendarService(factory)
                .createCalendar(BusinessCalendarManagerServiceClient.newCalendar(name)).getName());
        assertTrue(ProcessManagementClientFactory.getProcessManagementEmailSettingsService(factory)
                .getTaskNotificationEncodings().contains("UTF-8"));
        assertEquals(StandInServer.USER, ProcessManagementClientFactory.getProcessManagementUserProxyService(factory)
                .getUsers(null).get(0).getUserid());
    }

    @Test
    void serverFailuresReachTheCallerAsProcessManagementExceptions() {
        ProcessManagementException e = assertThrows(ProcessManagementException.class, () ->
                ProcessManagementClientFactory.getProcessManagementBusinessCalendarService(factory).updateCalendar(
                        BusinessCalendarManagerServiceClient.newCalendar("never-created-" + System.nanoTime())));
        assertTrue(e.getMessage().contains("updateCalendar"));
    }

    @Test
    void noTransactionModeSendsTheSuffixedOperations() throws Exception {
        PermissionsClient permissions = (PermissionsClient) PermissionsClient.getInstance(factory);
        permissions.setNoTX(true);
        assertFalse(permissions.verifyPermission("ApproveOrder", PermissionType.values()));
        assertEquals(PermissionType.values().length,
                permissions.getResourcesWithPermissions(PermissionType.values()).size());
    }

    @Test
    void permissionsAndUsersAreThoseOfTheUserManagementData() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("docserver.port", "0");
        settings.setProperty("docserver.user.zoe", "zoe-pw");
        settings.setProperty("docserver.user.yan", "yan-pw");
        settings.setProperty("um.user.zoe.name", "Zoe Zimmer");
        settings.setProperty("um.groups", "clerks");
        settings.setProperty("um.user.zoe.groups", "clerks");
        settings.setProperty("um.roles", "PROCESS_MANAGERS");
        settings.setProperty("um.role.PROCESS_MANAGERS.permissions", PermissionType.SERVICE_MANAGER.getRealPermission());
        settings.setProperty("um.user.zoe.roles", "PROCESS_MANAGERS");
        DocumentServer server = new DocumentServer(settings);
        server.start();
        try {
            Properties zoe = server.clientProperties("zoe", "zoe-pw");
            Permissions permissions = PermissionsClient.getInstance(ServiceClientFactory.createInstance(zoe));
            assertTrue(permissions.verifyPermission("Billing", PermissionType.SERVICE_MANAGER));
            assertFalse(permissions.verifyPermission("Billing", PermissionType.SERVICE_MANAGER, PermissionType.PROCESS_OWNER));

            Properties yan = server.clientProperties("yan", "yan-pw");
            ServiceClientFactory asYan = ServiceClientFactory.createInstance(yan);
            assertFalse(PermissionsClient.getInstance(asYan).verifyPermission("Billing", PermissionType.SERVICE_MANAGER));
            ProcessManagementUserProxyService users = ProcessManagementClientFactory.getProcessManagementUserProxyService(asYan);
            List<User> found = users.getUsers("zoe");
            assertEquals(1, found.size());
            assertEquals("zoe", found.get(0).getUserid());
            Group clerks = users.getGroups("cler").get(0);
            assertEquals("zoe", users.getUsersInGroup(clerks.getOid()).get(0).getUserid());
        } finally {
            server.stop();
        }
    }
}
