package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailServerSettings;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailSettingService;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.impl.EmailSettingServiceClient;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.GroupQueue;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManagerClient;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.UserDef;
import com.adobe.idp.taskmanager.dsc.client.queuemanager.UserQueue;
import com.adobe.idp.taskmanager.dsc.client.userlist.UserlistServiceClient;
import com.adobe.idp.um.api.impl.UMBaseLibrary;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.workflow.dsc.type.ServiceCall;
import com.adobe.idp.workflow.dsc.type.ServiceCallParameterMapping;
import com.adobe.livecycle.procmgmt.userlist.impl.Userlist;
import com.adobe.livecycle.userlist.IUserlist;
import com.adobe.livecycle.userlist.serializer.UserlistSerializer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.docserver.StandInServer;
import standin.docserver.um.UserManagementData;

/**
 * Job 1, the other task manager clients through SOAP against the stand-in server: queues and
 * out-of-office, e-mail settings and user lists.
 */
class TaskServicesClientTest {

    private final ServiceClientFactory factory = StandInServer.factory();

    @Test
    void queuesAreSharedAndOutOfOfficeSettingsKept() throws Exception {
        QueueManager qm = QueueManagerClient.getInstance(factory);
        UserQueue queue = qm.getEmptyUserQueue();
        queue.setTitle("overflow");
        long id = qm.createUserQueue(queue);
        qm.grantQueueAccess(id, "carol");
        UserDef[] shared = qm.listSharedUsersForQueue(id);
        assertEquals(1, shared.length);
        assertEquals("carol", shared[0].getId());
        assertTrue(qm.getUserQueues().length >= 2);

        // the caller's group queues are those of the groups it belongs to
        UserManagementData um = UserManagementData.of(StandInServer.get());
        String reviewers = um.createLocalGroup(UMBaseLibrary.createGroup("reviewers", "DefaultDom", Group.GROUPTYPE_PRINCIPALS));
        um.addToGroup(um.findPrincipal("DefaultDom", StandInServer.USER).getOid(), reviewers, true);
        GroupQueue[] groupQueues = qm.getGroupQueuesForUser();
        assertEquals(1, groupQueues.length);
        assertEquals("reviewers", groupQueues[0].getCommonName());

        OutOfOfficeInfo ooo = qm.getNewOutOfOfficeInfo();
        ooo.setOutOfOffice(true);
        qm.saveOutOfOfficeSettings(ooo);
        assertTrue(qm.getOutOfOfficeSettings().isOutOfOffice());
    }

    @Test
    void emailServerSettingsAreSavedAndReadBack() throws Exception {
        EmailSettingService email = EmailSettingServiceClient.getInstance(factory);
        EmailServerSettings settings = email.newEmailServerSettings();
        settings.setSmtpServer("mail.example.test");
        email.saveServerSettings(settings);
        assertEquals("mail.example.test", email.getServerSettings().getSmtpServer());
        assertTrue(email.getTaskNotificationEncodings().contains("UTF-8"));
    }

    @Test
    void userListIsReadFromItsPath(@TempDir Path dir) throws Exception {
        Userlist list = new Userlist();
        ServiceCallParameterMapping out = new ServiceCallParameterMapping("approvers", "list", "variable", null, "/process_data/approvers");
        list.setServiceCall(new ServiceCall("ApproverLookup", "findApprovers", new ServiceCallParameterMapping[] {
            new ServiceCallParameterMapping("group", "java.lang.String", "literal", "clerks", null) }, new ServiceCallParameterMapping[] { out }));
        Files.write(dir.resolve("approvers.xml"), UserlistSerializer.serialize(list).getBytes(StandardCharsets.UTF_8));
        String before = System.getProperty("standin.userlists");
        System.setProperty("standin.userlists", dir.toString());
        try {
            IUserlist read = new UserlistServiceClient(factory).getUserlist("approvers.xml");
            assertEquals("ApproverLookup", ((ServiceCall) read.getServiceCall()).getServiceId());
            assertEquals(out, ((ServiceCall) read.getServiceCall()).getOutputParameterMappings().get("approvers"));
            assertThrows(Exception.class, () -> new UserlistServiceClient(factory).getUserlist("missing.xml"));
        } finally {
            if (before == null) {
                System.clearProperty("standin.userlists");
            } else {
                System.setProperty("standin.userlists", before);
            }
        }
    }
}
