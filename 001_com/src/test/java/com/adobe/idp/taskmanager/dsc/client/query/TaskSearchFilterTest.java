/*
 * Checks task query helpers that are built locally. TaskSearchFilter collects conditions and
 * result-set attributes and raises a join flag whenever one of them names a property that needs a
 * join. TaskSearchingUtil maps property names to column names, join names and numeric codes.
 * TaskFilterImpl and its SortOrder turn sort criteria into column ids, and TaskListFilterImpl
 * starts with default statuses. The tests show that the flags accumulate: a later property without
 * a join leaves them set, and setResultsetAttributes raises none.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskListFilterImpl;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Job 6: task search filters built locally record the conditions and the joins their properties
 * need.
 */
class TaskSearchFilterTest
{
    @Test
    void conditionsAndResultAttributesFlagTheJoinsTheyNeed()
    {
        TaskSearchFilter _filter = new TaskSearchFilter();
        // addCondition returns the Condition it recorded, so the property can be read back from
        // it. Status needs no join, so both flags stay false after it.
        Condition _condition = _filter.addCondition(TaskSearchingConstants.pSTATUS, Operator.EQUALS, 3);
        assertEquals(TaskSearchingConstants.pSTATUS, _condition.getProperty());
        assertEquals(1, _filter.getConditionList().size());
        assertFalse(_filter.isGenericAssignmentJoin());
        assertFalse(_filter.isProcessJoin());

        // Assignment type raises the generic assignment join, process start time the process join,
        // and notification type the task notification join. One condition or one result attribute
        // is enough to raise a flag.
        _filter.addCondition(TaskSearchingConstants.pASSIGNMENT_TYPE, Operator.EQUALS, 1);
        _filter.addResultsetAttribute(TaskSearchingConstants.pPROCESS_START_TIME);
        _filter.addResultsetAttribute(TaskSearchingConstants.pNOTIFICATION_TYPE);

        assertTrue(_filter.isGenericAssignmentJoin());
        assertTrue(_filter.isProcessJoin());
        assertTrue(_filter.isTaskNotificationJoin());
        // Result attributes come back in the order they were added.
        assertEquals(Arrays.asList(TaskSearchingConstants.pPROCESS_START_TIME,
                TaskSearchingConstants.pNOTIFICATION_TYPE), _filter.getResultsetAttributes());
    }

    @Test
    void aLaterPropertyWithoutJoinKeepsEarlierFlags()
    {
        TaskSearchFilter _filter = new TaskSearchFilter();
        // The value is a plain string; only the join that the property implies is checked here.
        _filter.addCondition(TaskSearchingConstants.pPROCESS_START_TIME, Operator.GREATER_THAN, "2020");
        // Status has no join, so adding it after the process property must not reset the process
        // flag.
        _filter.addCondition(TaskSearchingConstants.pSTATUS, Operator.EQUALS, 3);
        assertTrue(_filter.isProcessJoin());

        // setResultsetAttributes stores the names without looking at their joins.
        TaskSearchFilter _other = new TaskSearchFilter();
        _other.setResultsetAttributes(Arrays.asList(TaskSearchingConstants.pASSIGNMENT_TYPE));
        assertFalse(_other.isGenericAssignmentJoin());
    }

    @Test
    void searchingUtilMapsPropertiesToColumnsJoinsAndCodes()
    {
        // Status maps to the column "status" and has no join, so getJoinName gives null for it.
        assertEquals("status", TaskSearchingUtil.getPofProperty(TaskSearchingConstants.pSTATUS));
        assertNull(TaskSearchingUtil.getJoinName(TaskSearchingConstants.pSTATUS));
        assertEquals(TaskSearchingUtil.jPROCESS_INSTANCE_JOIN,
                TaskSearchingUtil.getJoinName(TaskSearchingConstants.pPROCESS_START_TIME));
        assertEquals(TaskSearchingUtil._STATUS, TaskSearchingUtil.getPropertyCode(TaskSearchingConstants.pSTATUS));
        // An unknown property name gives -1 rather than an exception.
        assertEquals(-1, TaskSearchingUtil.getPropertyCode("NoSuchProperty"));
        // isRegularAssigmentJoin is false for a property that has no join at all.
        assertFalse(TaskSearchingUtil.isRegularAssigmentJoin(TaskSearchingConstants.pSTATUS));
    }

    @Test
    void plainAssignmentPropertiesHaveTheAssignmentCodes()
    {
        // Assignment type and queue id each resolve to their own code, even though assignment type
        // raises the generic join in a filter.
        assertEquals(TaskSearchingUtil._ASSIGNMENT_TYPE,
                TaskSearchingUtil.getPropertyCode(TaskSearchingConstants.pASSIGNMENT_TYPE));
        assertEquals(TaskSearchingUtil._ASSIGNMENT_QUEUE_ID,
                TaskSearchingUtil.getPropertyCode(TaskSearchingConstants.pASSIGNMENT_QUEUE_ID));
    }

    @Test
    void aTaskFilterSortedByInstructionsNamesTheInstructionsColumn()
    {
        TaskFilterImpl _filter = new TaskFilterImpl();
        // The sort order comes from the filter itself, and the test casts the one read back to
        // SortOrderImpl, so setSortOrder is expected to keep that implementation.
        SortOrder _sort = _filter.newSortOrder();
        _sort.setPrimarySortCriteria(SortOrder.INSTRUCTIONS, SortOrder.ASCENDING);
        _sort.setSecondarySortCriteria(SortOrder.ID, SortOrder.DESCENDING);
        _filter.setSortOrder(_sort);

        SortOrderImpl _read = (SortOrderImpl) _filter.getSortOrder();
        // The INSTRUCTIONS and ID sort constants map to the ColumnInfo columns of the same names,
        // as primary and secondary.
        assertEquals(ColumnInfo.INSTRUCTIONS, _read.getPrimaryColumn().getColumnId());
        assertEquals(ColumnInfo.ID, _read.getSecondaryColumn().getColumnId());
    }

    @Test
    void taskListFilterDefaultsToTheOpenStatuses()
    {
        TaskListFilterImpl _filter = new TaskListFilterImpl();
        // A new filter lists the created and assigned statuses, each followed by its saved
        // variant, in this order, and returns claimable tasks.
        assertArrayEquals(new TaskStatus[] { TaskStatus.Created, TaskStatus.CreatedSaved, TaskStatus.Assigned,
                TaskStatus.AssignedSaved }, _filter.getStatus());
        assertTrue(_filter.isReturnClaimableTasks());

        // Calling setStatus with no arguments leaves an empty status array, not null.
        _filter.setStatus();
        assertEquals(0, _filter.getStatus().length);
    }
}
