package standin.docserver.tasks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerService;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfo;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentNotFoundException;
import com.adobe.idp.taskmanager.dsc.client.task.CompleteTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotFoundException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskNotRunningException;

import java.util.Date;

import org.junit.jupiter.api.Test;

import standin.docserver.StandInServer;

/**
 * Job 1: the task manager client through ServiceClientFactory and SOAP against the stand-in
 * server: a task is created, claimed, forwarded, given an attachment, a note and a reminder, and
 * completed.
 */
class TaskManagerClientTest {

    private final TaskManager tm = TypedTaskManagerService.getInstance(StandInServer.factory());

    private long newTask(String assignee) throws TaskManagerException {
        CreateTaskInfo info = tm.getEmptyCreateTaskInfo();
        info.setInstructions("Approve the order");
        ParticipantInfo to = new ParticipantInfo();
        to.setSpecifiedUserId(assignee);
        info.setAssignTo(to);
        return tm.createTask(info).getTaskId();
    }

    @Test
    void taskIsCreatedClaimedForwardedAnnotatedAndCompleted() throws Exception {
        long id = newTask("alice");
        TaskInfo created = tm.getTaskInfo(id);
        assertEquals("Approve the order", created.getInstructions());
        assertEquals("alice", created.getAssignedTo().getSpecifiedUserId());

        tm.claimTask(id);
        assertEquals(StandInServer.USER, tm.getTaskInfo(id).getAssignedTo().getSpecifiedUserId());

        AttachmentInfo attachment = tm.newAttachmentInfo();
        attachment.setFileName("order.txt");
        AttachmentInfo added = tm.addAttachment(id, attachment, "order 42".getBytes("UTF-8"));
        attachment = tm.newAttachmentInfo();
        attachment.setDescription("looks fine");
        tm.addNote(id, attachment);
        assertEquals(2, tm.getAllAttachments(id).length);
        assertArrayEquals("order 42".getBytes("UTF-8"), tm.readAttachmentBytes(id, added.getId()));

        tm.forwardTask(id, "bob");
        assertEquals("bob", tm.getTaskInfo(id).getAssignedTo().getSpecifiedUserId());
        Date reminder = new Date(1893456000000L);
        tm.changeReminder(id, reminder);
        assertEquals(reminder, tm.getTaskInfo(id).getNextReminder());

        CompleteTaskResult result = tm.completeTask(id);
        assertEquals(id, result.getTaskId());
        assertEquals(100, tm.getTaskInfo(id).getTaskStatus());
    }

    @Test
    void serverSideTaskExceptionsReachTheCallerWithTheirOwnType() throws Exception {
        long id = newTask("alice");
        tm.completeTask(id);
        TaskNotRunningException notRunning = assertThrows(TaskNotRunningException.class, () -> tm.completeTask(id));
        assertEquals(id, notRunning.getTaskId());
        assertThrows(TaskNotFoundException.class, () -> tm.claimTask(-5));
        assertThrows(AttachmentNotFoundException.class, () -> tm.readAttachmentBytes(id, 1));
    }

    @Test
    void rejectingReturnsTheTaskToItsPreviousAssignee() throws Exception {
        long id = newTask("alice");
        tm.forwardTask(id, "bob");
        tm.rejectTask(id);
        TaskInfo task = tm.getTaskInfo(id);
        assertEquals("alice", task.getAssignedTo().getSpecifiedUserId());
        assertTrue(task.getTaskStatus() < 100);
    }
}
