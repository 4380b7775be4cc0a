package standin.docserver.handlers;

import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRowImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process instances of the stand-in document server, which runs no process engine: an
 * instance is a long-lived invocation id, registered when a task that carries it is created, with
 * the id of its process instance, its state and start time, and the messages, notes and log entries
 * recorded with it. A purged instance is forgotten.
 */
final class ProcessRegistry {

    static final String RUNNING = "RUNNING";
    static final String SUSPENDED = "SUSPENDED";
    static final String STALLED = "STALLED";
    static final String COMPLETED = "COMPLETED";
    static final String TERMINATED = "TERMINATED";

    private static final Map<String, String> STATES = new ConcurrentHashMap<String, String>();
    private static final Map<String, String> BY_PROCESS_ID = new ConcurrentHashMap<String, String>();
    private static final Map<String, String> NAMES = new ConcurrentHashMap<String, String>();
    private static final Map<String, Date> STARTED = new ConcurrentHashMap<String, Date>();
    private static final Map<String, List<Object>> RECORDS = new ConcurrentHashMap<String, List<Object>>();

    private ProcessRegistry() {
    }

    /** Registers a running instance, unless it is known already. */
    static void start(String invocationId, long processInstanceId, String processName) {
        if (STATES.putIfAbsent(invocationId, RUNNING) == null) {
            BY_PROCESS_ID.put(Long.toString(processInstanceId), invocationId);
            STARTED.put(invocationId, new Date());
            if (processName != null) {
                NAMES.put(invocationId, processName);
            }
        }
    }

    /** The state of the instance, null for none. */
    static String state(String invocationId) {
        return invocationId == null ? null : STATES.get(invocationId);
    }

    static void setState(String invocationId, String state) {
        STATES.put(invocationId, state);
    }

    static boolean ended(String invocationId) {
        String state = state(invocationId);
        return COMPLETED.equals(state) || TERMINATED.equals(state);
    }

    /** The invocation id of the process instance id, null for none. */
    static String invocationIdOf(String processInstanceId) {
        return BY_PROCESS_ID.get(processInstanceId);
    }

    /** The ended instances of the process. */
    static List<String> endedInstancesOf(String processName) {
        List<String> ids = new ArrayList<String>();
        for (Map.Entry<String, String> e : NAMES.entrySet()) {
            if (e.getValue().equals(processName) && ended(e.getKey())) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** The rows of the known instances: process name, instance id, status, invocation id, start time. */
    static List<ProcessInstanceRow> instances() {
        List<ProcessInstanceRow> rows = new ArrayList<ProcessInstanceRow>();
        for (Map.Entry<String, String> e : BY_PROCESS_ID.entrySet()) {
            String state = state(e.getValue());
            if (state == null) {
                continue;
            }
            ProcessInstanceRowImpl row = new ProcessInstanceRowImpl();
            row.setProcessInstanceId(Long.parseLong(e.getKey()));
            row.setInvocationId(e.getValue());
            row.setProcessName(NAMES.get(e.getValue()));
            row.setProcessStartTime(STARTED.get(e.getValue()));
            row.setProcessInstanceStatus(COMPLETED.equals(state) ? ProcessInstanceRow.STATUS_COMPLETED
                : TERMINATED.equals(state) ? ProcessInstanceRow.STATUS_TERMINATED
                : SUSPENDED.equals(state) ? ProcessInstanceRow.STATUS_SUSPENDED : ProcessInstanceRow.STATUS_RUNNING);
            rows.add(row);
        }
        return rows;
    }

    /** The row of the instance with the id, null for none. */
    static ProcessInstanceRow instance(long processInstanceId) {
        for (ProcessInstanceRow row : instances()) {
            if (row.getProcessInstanceId() == processInstanceId) {
                return row;
            }
        }
        return null;
    }

    /** The names of the processes of the known instances. */
    static Set<String> processNames() {
        return new LinkedHashSet<String>(NAMES.values());
    }

    static void record(String invocationId, Object entry) {
        List<Object> records = RECORDS.get(invocationId);
        if (records == null) {
            records = new ArrayList<Object>();
            RECORDS.put(invocationId, records);
        }
        records.add(entry);
    }

    static void purge(String invocationId) {
        STATES.remove(invocationId);
        NAMES.remove(invocationId);
        STARTED.remove(invocationId);
        RECORDS.remove(invocationId);
        BY_PROCESS_ID.values().remove(invocationId);
    }
}
