/*
 * Turns numeric task event IDs into string event-type names. Each ID in TaskEventIDs is a short
 * code, and each group class (operational, attachment, timer, reassignment, out-of-office) holds a
 * GROUP_NAME, its event-name strings and an ALL_EVENTS array of those names. A static initializer
 * fills a private map from every TaskEventIDs code to one group's name when the class loads.
 * getEventTypeByID only reads that map, so callers can go from a code to its name without knowing
 * which group it belongs to.
 */
package com.adobe.idp.taskmanager.dsc.client.events;

import java.util.HashMap;
import java.util.Map;

/**
 * This object contains different constants used to publish events pertaining to
 * Tasks.
 * 
 * @exclude
 * 
 */

public class EventConstants {
	/**
	 * Plain string constants; callers match on the literal values, so changing a value changes
	 * which name every user of the constant sends or looks for.
	 */
	public static final String TASK_ID_PARAM = "TaskID";

	public static final String ACTION_ID_PARAM = "ActionID";

	public static final String LONG_LIVED_JOB_ID = "LongLivedJobId";

	public static final String REMINDER_INSTRUCTIONS = "ReminderInstructions";

	public static final String REMINDER_REPEAT = "ReminderRepeat";

	public static final String REMINDER_REPEAT_BUS_CAL = "ReminderRepeatBusCal";

	public static final String DEADLINE_INSTRUCTIONS = "DeadlineInstructions";

	public static final String DEADLINE_ROUTE_NAME = "DeadlineRouteName";

	public static final String ESCALATION_QUEUE_ID = "EscalationQueueId";

	public static final String ESCALATION_USES_OOO = "EscalationUsesOOO";

	public static final String EVENT_TYPE_PARAM = "TaskEventType";

	public static final String ASSIGNED_USER_ID = "AssignedUser";

	public static final String ASSIGNED_GROUP_ID = "AssignedGroup";

	public static final String SHARED_USER_ID = "SharedUser";

	public static final String QUEUE_ID = "QueueId";

	public static final String ATTACHMENT_ID = "AttachmentId";

	public static final String ATTACHMENT_TYPE = "AttachmentType";

	public static final String EVENT_GROUP_OWNER = "TaskManager DSC";

	public static final String PROCESS_INSTANCE_ID = "ProcessInstanceID";

	public static final String PROCESS_NAME = "ProcessName";

	public static final String STEP_NAME = "StepName";

	public static final String CLASS_OF_TASK = "TaskClass";

	public static final String SELECTED_ROUTE = "SelectedRoute";

	/**
	 * Codes fall in three ranges: 1–18 for operational and reassignment events, 50–52 for timers,
	 * 100–103 for attachments. Each code is a map key, so two equal codes would make the later put
	 * overwrite the earlier name.
	 */
	public static final class TaskEventIDs {

		public static final short TASK_CREATED_EVENT = 1;

		public static final short TASK_COMPLETED_EVENT = 2;

		public static final short TASK_REASSIGNED_EVENT = 3;

		public static final short TASK_FORWARDED_EVENT = 4;

		public static final short TASK_CLAIMED_EVENT = 5;

		public static final short TASK_REJECTED_EVENT = 6;

		public static final short TASK_CANCELED_EVENT = 7;

		public static final short TASK_DEADLINED_EVENT = 8;

		public static final short TASK_REMINDER_EVENT = 9;

		public static final short TASK_ESCALATED_EVENT = 10;

		public static final short TASK_TERMINATED_EVENT = 11;

		/**
		 * Visibility change is 17 even though it is declared between 11 and 12; the map is keyed
		 * by value, so declaration order does not matter.
		 */
		public static final short TASK_VISIBILITY_CHANGED_EVENT = 17;

		public static final short FORMDATA_SAVED_EVENT = 12;

		public static final short TASK_SAVED_AND_COMPLETED = 13;

		public static final short TASK_LOCKED_EVENT = 14;

		public static final short TASK_UNLOCKED_EVENT = 15;

		public static final short TASK_CONSULTED_EVENT = 16;

		public static final short TASK_SHARED_EVENT = 18;

		/**
		 * Timer codes start at 50, leaving a gap after the operational and reassignment codes.
		 */
		public static final short TASK_DEADLINE_TIMER = 50;

		public static final short TASK_REMINDER_TIMER = 51;

		public static final short TASK_ESCALATION_TIMER = 52;

		/**
		 * Attachment codes start at 100 and map to names in TaskAttachmentEvents.
		 */
		public static final short ATTACHMENT_INFOUPDATED_EVENT = 100;

		public static final short ATTACHMENT_ADDED_EVENT = 101;

		public static final short ATTACHMENT_DELETED_EVENT = 102;

		public static final short ATTACHMENT_CONTENTUPDATED_EVENT = 103;

	}

	/**
	 * Raw Map with Short keys and String values; the unchecked warning comes from the raw type. It
	 * is written only in the static block below, and after that getEventTypeByID only reads it.
	 */
	@SuppressWarnings("unchecked")
    private static final Map EVENT_NAME_MAPPINGS = new HashMap();

	static {
		// Keys are boxed as Short, and Short.equals compares values, so a fresh Short built in the
		// lookup still finds the entry. A key of any other box type, such as Integer, would not
		// match.
		EVENT_NAME_MAPPINGS.put(
				new Short(TaskEventIDs.TASK_CREATED_EVENT),
				TaskOperationalEvents.TASK_CREATED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_COMPLETED_EVENT),
				TaskOperationalEvents.TASK_COMPLETED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_CANCELED_EVENT),
				TaskOperationalEvents.TASK_CANCELED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.FORMDATA_SAVED_EVENT),
				TaskOperationalEvents.FORMDATA_SAVED_EVENT);
		EVENT_NAME_MAPPINGS.put(
				new Short(TaskEventIDs.TASK_SAVED_AND_COMPLETED),
				TaskOperationalEvents.TASK_SAVED_AND_COMPLETED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_LOCKED_EVENT),
				TaskOperationalEvents.TASK_LOCKED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_UNLOCKED_EVENT),
				TaskOperationalEvents.TASK_UNLOCKED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_TERMINATED_EVENT),
				TaskOperationalEvents.TASK_TERMINATED_EVENT);

		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_VISIBILITY_CHANGED_EVENT),
				TaskOperationalEvents.TASK_VISIBILITY_CHANGED_EVENT);

		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_SHARED_EVENT),
				TaskOperationalEvents.TASK_SHARED_EVENT);

		// Reassignment-type codes 3–6 and 16 map to names in TaskReassignmentEvents, not in
		// TaskOperationalEvents.
		EVENT_NAME_MAPPINGS.put(
				new Short(TaskEventIDs.TASK_REASSIGNED_EVENT),
				TaskReassignmentEvents.TASK_REASSIGNED_EVENT);
		EVENT_NAME_MAPPINGS.put(
				new Short(TaskEventIDs.TASK_FORWARDED_EVENT),
				TaskReassignmentEvents.TASK_FORWARDED_EVENT);
		EVENT_NAME_MAPPINGS.put(
				new Short(TaskEventIDs.TASK_CLAIMED_EVENT),
				TaskReassignmentEvents.TASK_CLAIMED_EVENT);
		EVENT_NAME_MAPPINGS.put(
				new Short(TaskEventIDs.TASK_REJECTED_EVENT),
				TaskReassignmentEvents.TASK_REJECTED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_CONSULTED_EVENT),
				TaskReassignmentEvents.TASK_CONSULTED_EVENT);

		// Deadline, reminder and escalation outcomes (8–10) map to operational names, while the
		// timers that trigger them (50–52) map to TaskTimerEvents names further down.
		EVENT_NAME_MAPPINGS.put(new Short(
				TaskEventIDs.TASK_DEADLINED_EVENT),
				TaskOperationalEvents.TASK_DEADLINED_EVENT);
		EVENT_NAME_MAPPINGS
				.put(
						new Short(TaskEventIDs.TASK_REMINDER_EVENT),
						TaskOperationalEvents.TASK_REMINDER_EVENT);
		EVENT_NAME_MAPPINGS
				.put(
						new Short(TaskEventIDs.TASK_ESCALATED_EVENT),
						TaskOperationalEvents.TASK_ESCALATED_EVENT);

		EVENT_NAME_MAPPINGS.put(new Short(TaskEventIDs.TASK_DEADLINE_TIMER),
				TaskTimerEvents.TASK_DEADLINE_TIMER);
		EVENT_NAME_MAPPINGS.put(new Short(TaskEventIDs.TASK_REMINDER_TIMER),
				TaskTimerEvents.TASK_REMINDER_TIMER);
		EVENT_NAME_MAPPINGS.put(new Short(TaskEventIDs.TASK_ESCALATION_TIMER),
				TaskTimerEvents.TASK_ESCALATION_TIMER);

		EVENT_NAME_MAPPINGS.put(new Short(TaskEventIDs.ATTACHMENT_INFOUPDATED_EVENT),
				TaskAttachmentEvents.ATTACHMENT_INFOUPDATED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(TaskEventIDs.ATTACHMENT_ADDED_EVENT),
				TaskAttachmentEvents.ATTACHMENT_ADDED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(TaskEventIDs.ATTACHMENT_DELETED_EVENT),
				TaskAttachmentEvents.ATTACHMENT_DELETED_EVENT);
		EVENT_NAME_MAPPINGS.put(new Short(TaskEventIDs.ATTACHMENT_CONTENTUPDATED_EVENT),
				TaskAttachmentEvents.ATTACHMENT_CONTENTUPDATED_EVENT);
	}

	/**
	 * Boxes the code and reads the map. For example, 3 gives "TaskReassigned", 50 gives
	 * "TaskDeadlineTimer", and a code with no entry, such as 19, gives null, so callers must
	 * handle a null result.
	 */
	public static String getEventTypeByID(short aEventId) {
		Short _eventId = new Short(aEventId);
		return (String) EVENT_NAME_MAPPINGS.get(_eventId);
	}

	/**
	 * Holds the names that codes 1, 2, 7–15, 17 and 18 map to, along with the group label in
	 * GROUP_NAME.
	 */
	public static final class TaskOperationalEvents {

		public static final String GROUP_NAME = "Task Operational Events";

		public static final String TASK_CREATED_EVENT = "TaskCreated";

		public static final String TASK_COMPLETED_EVENT = "TaskCompleted";

		/**
		 * The value spells "Cancelled" and is the string returned for code 7; lookups compare this
		 * exact string, not the constant name.
		 */
		public static final String TASK_CANCELED_EVENT = "TaskCancelled";

		public static final String TASK_TERMINATED_EVENT = "TaskTerminated";

		public static final String FORMDATA_SAVED_EVENT = "TaskFormDataSaved";

		/**
		 * Returned for code 13 (TASK_SAVED_AND_COMPLETED); the value differs from the constant's
		 * name.
		 */
		public static final String TASK_SAVED_AND_COMPLETED_EVENT = "TaskCompletedWithData";

		public static final String TASK_DEADLINED_EVENT = "TaskDeadlined";

		public static final String TASK_REMINDER_EVENT = "TaskReminderSent";

		public static final String TASK_ESCALATED_EVENT = "TaskEscalated";

		public static final String TASK_LOCKED_EVENT = "TaskLocked";

		public static final String TASK_UNLOCKED_EVENT = "TaskUnlocked";

		public static final String TASK_VISIBILITY_CHANGED_EVENT = "TaskVisibilityChange";

		public static final String TASK_SHARED_EVENT = "TaskShared";

		/**
		 * Lists all 13 event names of this group and leaves out GROUP_NAME. A name added to the
		 * group must also be added here to appear in this list.
		 */
		public static final String ALL_EVENTS[] = { TASK_CREATED_EVENT,
				TASK_COMPLETED_EVENT, TASK_CANCELED_EVENT,
				TASK_TERMINATED_EVENT, FORMDATA_SAVED_EVENT,
				TASK_SAVED_AND_COMPLETED_EVENT, TASK_DEADLINED_EVENT,
				TASK_REMINDER_EVENT, TASK_ESCALATED_EVENT, TASK_LOCKED_EVENT,
				TASK_UNLOCKED_EVENT, TASK_VISIBILITY_CHANGED_EVENT,
				TASK_SHARED_EVENT };

	}

	public static final class TaskAttachmentEvents {

		public static final String GROUP_NAME = "Task Attachment Events";

		public static final String ATTACHMENT_INFOUPDATED_EVENT = "TaskAttachmentInfoUpdated";

		public static final String ATTACHMENT_ADDED_EVENT = "TaskAttachmentAdded";

		public static final String ATTACHMENT_DELETED_EVENT = "TaskAttachmentDeleted";

		/**
		 * The value "TaskAttachmentUpdated" is what code 103 resolves to; it does not contain
		 * "Content".
		 */
		public static final String ATTACHMENT_CONTENTUPDATED_EVENT = "TaskAttachmentUpdated";

		public static final String ALL_EVENTS[] = { ATTACHMENT_INFOUPDATED_EVENT, ATTACHMENT_ADDED_EVENT,
				ATTACHMENT_DELETED_EVENT, ATTACHMENT_CONTENTUPDATED_EVENT };
	}

	/**
	 * The three timer names here are the map values for codes 50, 51 and 52.
	 */
	public static final class TaskTimerEvents {

		public static final String GROUP_NAME = "Task Timer Events";

		public static final String TASK_DEADLINE_TIMER = "TaskDeadlineTimer";

		public static final String TASK_REMINDER_TIMER = "TaskReminderTimer";

		public static final String TASK_ESCALATION_TIMER = "TaskEscalationTimer";

		public static final String ALL_EVENTS[] = { TASK_DEADLINE_TIMER,
				TASK_REMINDER_TIMER, TASK_ESCALATION_TIMER };

	}

	/**
	 * No TaskEventIDs code maps to these names, so getEventTypeByID never returns either of them.
	 */
	public static final class OOOTimerEvents {

		public static final String GROUP_NAME = "OutOfOffice Timer Events";

		public static final String OUT_OF_OFFICE_START_TIMER = "OutOfOfficeStart";

		public static final String OUT_OF_OFFICE_END_TIMER = "OutOfOfficeEnd";

		public static final String ALL_EVENTS[] = {
				OUT_OF_OFFICE_START_TIMER, OUT_OF_OFFICE_END_TIMER };

	}

	public static final class TaskReassignmentEvents {

		public static final String GROUP_NAME = "Task Reassignment Events";

		public static final String TASK_REASSIGNED_EVENT = "TaskReassigned";

		public static final String TASK_FORWARDED_EVENT = "TaskForwarded";

		public static final String TASK_CLAIMED_EVENT = "TaskClaimed";

		public static final String TASK_REJECTED_EVENT = "TaskRejected";

		public static final String TASK_CONSULTED_EVENT = "TaskConsulted";

		/**
		 * Five names, one for each of codes 3, 4, 5, 6 and 16 in the map.
		 */
		public static final String ALL_EVENTS[] = { TASK_REASSIGNED_EVENT,
				TASK_FORWARDED_EVENT, TASK_CLAIMED_EVENT, TASK_REJECTED_EVENT,
				TASK_CONSULTED_EVENT };

	}

}
